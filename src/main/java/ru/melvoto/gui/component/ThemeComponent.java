package ru.melvoto.gui.component;

import java.awt.Color;

import net.minecraft.class_4587;

import ru.melvoto.fonts.Font;
import ru.melvoto.fonts.Fonts;
import ru.melvoto.util.shader.Rounds;

public class ThemeComponent extends Component {

    private boolean isSelected = false;
    private String themeName;
    private Color color;

    public ThemeComponent(float x, float y, float width, float height, String themeName, Color color) {
        super(x, y, width, height, y);
        this.themeName = themeName;
        this.color = color;
    }

    @Override
    public void render(class_4587 matrices, int mouseX, int mouseY) {
        // With height 18 the box is 12 square, inset 3 from the top so it sits vertically centred.
        float boxSize = height - 6;
        float boxX = x + 5;
        float boxY = y + 3;

        // Подложка индикатора
        Color backgroundColor = new Color(0xE4405A8C, true);
        Rounds.drawRound(boxX, boxY, boxSize, boxSize, 3, backgroundColor);

        // Основной фон компонента
        Color bg = isSelected ? new Color(0xFF0B0B37, true) : new Color(0xE419243C, true);
        // The component background is painted after the box backing, over the same area.
        Rounds.drawRound(x, y, width, height, 6, bg);

        // Индикатор цвета темы
        // This is drawn last among the shapes, so the swatch stays on top. It is width/8 wide and
        // half the row height.
        Rounds.drawRound(x + 3, y + 4, width / 8, height / 2f, 2, color);

        // Текст с названием темы
        Font font = Fonts.Cygra.get(18);
        Color textColor = isSelected ? Color.GREEN : Color.WHITE; // Цвет текста зависит от того, выбрана ли тема
        // Text starts 5 past the box, at x + 22 for height 18, and is centred vertically.
        font.draw(themeName, boxX + boxSize + 5, y + (height - font.getHeight()) / 2f, textColor.getRGB());
    }

    @Override
    public void mouseReleased() {
    }

    // Метод для проверки, находится ли курсор внутри компонента
    public boolean isInside(double mouseX, double mouseY) {
        // Bounds are inclusive. Rows 22 apart with height 18 never share a point.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    // Метод для установки выбранной темы
    public void setSelected(boolean selected) {
        // Other themes are not cleared here; the caller must deselect them.
        this.isSelected = selected;
    }

    // Метод для получения названия темы
    public String getThemeName() {
        return themeName;
    }

    public Color getColor() {
        return color;
    }
}
