package ru.melvoto.gui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import ru.melvoto.Quantumclient;
import ru.melvoto.fonts.Font;
import ru.melvoto.fonts.Fonts;
import ru.melvoto.gui.component.ModuleComponent;
import ru.melvoto.gui.component.ThemeComponent;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ThemeManager;
import ru.melvoto.util.MathUtils;
import ru.melvoto.util.Scissor;
import ru.melvoto.util.Wrapper;
import ru.melvoto.util.shader.Rounds;

public class ClickGuiScreen extends class_437 implements Wrapper {

    private double x, y, width, height;
    private List<ModuleComponent> moduleComponents;
    private float scroll;
    private float scrollAnimated;
    private List<ThemeComponent> themeComponents;
    private ThemeComponent selectedTheme = null;

    public ClickGuiScreen() {
        super(new class_2585(""));
        create();
    }

    @Override
    public void method_25410(class_310 client, int width, int height) {
        create();
        super.method_25410(client, width, height);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The module panel is drawn first; the theme panel starts 140 units to its left and is 30
        // narrower, so it is 100 wide at the default width of 130.
        Rounds.drawRound(x, y, width, height, 14, new Color(-263764105, true));
        Rounds.drawRound(x - 140, y, width - 30, height, 14, new Color(-263764105, true));

        Font f = Fonts.Cygra.get(24);
        String text = "Chill-Visuals BETA";
        // Centres the title in the module panel. For example, a title 70 wide in a 130-wide panel
        // starts at x + 30.
        double centeredX = x + (width - f.getWidth(text)) / 2;
        f.draw(text, centeredX, y + 4, -1);

        String themeText = "Theme";
        double themeCenteredX = x - 140 + (width - 30 - f.getWidth(themeText)) / 2;
        f.draw(themeText, themeCenteredX, y + 4, -1);

        for (ThemeComponent themeComponent : themeComponents) {
            themeComponent.render(matrices, mouseX, mouseY);
        }

        // Eases the drawn scroll toward the target a little each frame, so wheel steps slide
        // rather than jump.
        scrollAnimated = MathUtils.lerp(scrollAnimated, scroll, 8);
        // This local shadows the field. It sums component heights for the scroll limit, not the
        // panel height.
        float height = 10;

        Scissor.push();
        // Clips module rows to the band from y + 20 down to y + height - 10. Push and pop must
        // stay paired.
        Scissor.setFromComponentCoordinates(x, y + 20, width, this.height - 30);

        for (ModuleComponent component : moduleComponents) {
            component.scrollOffset = scrollAnimated;
            component.render(matrices, mouseX, mouseY);
            height += component.height;
        }

        Scissor.pop();
        // Clamped after rendering, so this frame already used the unclamped target. The range is
        // -(10 + total component height) to 0.
        scroll = class_3532.method_15363(scroll, -height, 0.0F);
        // The offsets computed here are used on the next frame.
        updateOffsets();

        for (ModuleComponent component : moduleComponents) {
            if (component.isInside(mouseX, mouseY)) {
                String desc = component.getModule().getDesc();
                Font descFont = Fonts.Cygra.get(16);
                double descX = x + (width - descFont.getWidth(desc)) / 2;
                double descY = y - 16;
                Rounds.drawRound(descX - 4, descY - 2, descFont.getWidth(desc) + 8, descFont.getHeight() + 4, 4, new Color(-1072491757, true));
                descFont.draw(desc, descX, descY, Color.WHITE.getRGB());
                // Only the first hovered module shows its description.
                break;
            }
        }

        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Every module gets the click; each decides for itself whether the click hit it.
        for (ModuleComponent moduleComponent : moduleComponents) {
            moduleComponent.mouseClicked(mouseX, mouseY, button);
        }
        for (ThemeComponent themeComponent : themeComponents) {
            if (themeComponent.isInside(mouseX, mouseY)) {
                // Clearing the previous selection keeps at most one theme selected.
                if (selectedTheme != null) selectedTheme.setSelected(false);
                themeComponent.setSelected(true);
                selectedTheme = themeComponent;
                // Обновляем глобальный цвет темы
                ThemeManager.setColor(themeComponent.getColor());
            }
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        for (ModuleComponent moduleComponent : moduleComponents) moduleComponent.mouseReleased();
        for (ThemeComponent themeComponent : themeComponents) themeComponent.mouseReleased();
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        // The wheel scrolls only while the cursor is over the module panel; elsewhere the event is
        // left unhandled.
        if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
            // One wheel unit moves the target by 12.
            scroll += amount * 12;
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        for (ModuleComponent moduleComponent : moduleComponents) {
            moduleComponent.keyPressed(keyCode);
        }

        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private void create() {
        class_1041 window = mc.method_22683();
        width = 130;
        height = 160;
        // Centres the panel, for example x = 175 in a 480-wide window.
        x = (window.method_4486() - width) / 2D;
        y = (window.method_4502() - height) / 2D;
        moduleComponents = new ArrayList<>();
        themeComponents = new ArrayList<>();

        // Theme rows start 25 below the panel top, 22 apart and 18 tall, leaving a 4-unit gap. The
        // last row ends at y + 153, inside the 160-tall panel.
        float themeOffsetY = (float) y + 25;
        float themeX = (float) (x - 140 + 5);
        float themeWidth = (float) (width - 40);
        float themeHeight = 18;

        themeComponents.add(new ThemeComponent(themeX, themeOffsetY + 0f, themeWidth, themeHeight, "Lime", new Color(0x55FF00)));
        themeComponents.add(new ThemeComponent(themeX, themeOffsetY + 22f, themeWidth, themeHeight, "Steel Blue", new Color(0x4682B4)));
        themeComponents.add(new ThemeComponent(themeX, themeOffsetY + 44f, themeWidth, themeHeight, "Deep Pink", new Color(0xFF1493)));
        themeComponents.add(new ThemeComponent(themeX, themeOffsetY + 66f, themeWidth, themeHeight, "Amber", new Color(0xFFBF00)));
        themeComponents.add(new ThemeComponent(themeX, themeOffsetY + 88f, themeWidth, themeHeight, "End Stone", new Color(0xE8E3A8)));
        themeComponents.add(new ThemeComponent(themeX, themeOffsetY + 110f, themeWidth, themeHeight, "Midnight", new Color(0x191970)));

        // Инициализация выбора текущей темы
        Color current = ThemeManager.getColor();
        for (ThemeComponent theme : themeComponents) {
            // Matching uses Color.equals, so the stored color must match exactly, alpha included.
            if (theme.getColor().equals(current)) {
                theme.setSelected(true);
                selectedTheme = theme;
                break;
            }
        }
        // With no match, the first theme is chosen and pushed to ThemeManager so the global color
        // is one of the listed themes.
        if (selectedTheme == null && !themeComponents.isEmpty()) {
            selectedTheme = themeComponents.get(0);
            selectedTheme.setSelected(true);
            ThemeManager.setColor(selectedTheme.getColor());
        }

        // These starting offsets only matter until the first render, when updateOffsets replaces
        // them.
        float offset = 20;
        for (Module module : Quantumclient.getInstance().moduleStorage.getModules()) {
            moduleComponents.add(new ModuleComponent(module, this, offset));
            offset += 21;
        }
    }

    /**
     * Stacks rows from 20, each below the previous one's current height plus a 4-unit gap, so
     * expanded modules push the rows beneath them down.
     */
    private void updateOffsets() {
        float offset = 20;
        for (ModuleComponent moduleComponent : moduleComponents) {
            moduleComponent.offset = offset;
            offset += moduleComponent.height + 4;
        }
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getWidth() { return width; }
    public double getHeight() { return height; }
}
