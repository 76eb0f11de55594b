package ru.melvoto.gui.component.setting;

import java.awt.Color;

import net.minecraft.class_4587;

import ru.melvoto.fonts.Font;
import ru.melvoto.fonts.Fonts;
import ru.melvoto.gui.component.ModuleComponent;
import ru.melvoto.module.api.setting.ModeSettings;
import ru.melvoto.module.api.setting.Setting;
import ru.melvoto.util.animation.Animation;
import ru.melvoto.util.shader.Rounds;

public class ModeSettingsComponent extends SettingComponent {


    private final Animation xAnim = new Animation();

    public ModeSettingsComponent(Setting setting, ModuleComponent parent, float offset) {
        super(setting, parent, offset);
        this.height = (float) setting.getHeight();
        double baseX = x + width - 20;
        xAnim.setValue(baseX).setToValue(baseX);
    }

    @Override
    public void render(class_4587 matrixStack, int mouseX, int mouseY) {
        x = parent.x;
        if (!setting.isVisible()) return;

        Font font = Fonts.Inter.get(14);
        double screenY = getScreenY();
        ModeSettings modeSetting = (ModeSettings) setting;
        String selectedMode = modeSetting.getSelectedMode();
        font.draw(setting.getName(), x + 5, screenY + 2, -1);

        double buttonX = x;
        double buttonY = screenY + 14;
        double buttonWidth = 60;
        double buttonHeight = 12;
        double spacing = 4;

        for (String mode : modeSetting.getModes()) {
            boolean selected = mode.equals(selectedMode);
            Color rectBg = selected ? Color.WHITE : new Color(0x333333);
            Color textColor = selected ? Color.BLACK : Color.WHITE;

            // Отрисовка фона
            Rounds.drawRound(buttonX, buttonY, buttonWidth, buttonHeight, 3, rectBg);

            // Отрисовка текста
            font.draw(mode, buttonX + 4, buttonY + 2, textColor.getRGB());

            buttonY += buttonHeight + spacing;
        }
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {
        if (!setting.isVisible()) return;

        double screenY = getScreenY();
        double buttonX = x;
        double buttonY = screenY + 14;
        double buttonWidth = 60;
        double buttonHeight = 12;
        double spacing = 4;

        ModeSettings modeSetting = (ModeSettings) setting;
        for (String mode : modeSetting.getModes()) {
            if (mouseX >= buttonX && mouseX <= buttonX + buttonWidth &&
                    mouseY >= buttonY && mouseY <= buttonY + buttonHeight) {
                modeSetting.setSelectedMode(mode);
                break;
            }
            buttonY += buttonHeight + spacing;
        }
        super.mouseClicked(mouseX, mouseY, button);
    }
}
