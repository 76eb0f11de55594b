/*
 * Draws a boolean setting as its name with a 10-unit square near the row's right edge,
 * theme-coloured when on and black when off. A left click anywhere in the row flips the setting.
 * ModuleComponent sets offset before each render, so getScreenY follows scrolling and any hidden
 * settings above.
 */
package ru.melvoto.gui.component.setting;

import java.awt.Color;

import net.minecraft.class_4587;

import ru.melvoto.fonts.Font;
import ru.melvoto.fonts.Fonts;
import ru.melvoto.gui.component.ModuleComponent;
import ru.melvoto.module.api.ThemeManager;
import ru.melvoto.module.api.setting.BooleanSetting;
import ru.melvoto.module.api.setting.Setting;
import ru.melvoto.util.shader.Rounds;

public class BooleanSettingComponent extends SettingComponent {

    public BooleanSettingComponent(Setting setting, ModuleComponent parent, float offset) {
        super(setting, parent, offset);
    }

    @Override
    public void render(class_4587 matrixStack, int mouseX, int mouseY) {
        // ModuleComponent also skips hidden settings; this check covers any other caller.
        if (!setting.isVisible()) return;

        BooleanSetting booleanSetting = (BooleanSetting) setting;
        Font font = Fonts.Inter.get(14);

        // Название настройки
        font.draw(setting.getName(), x + 2, getScreenY() + 2, -1);

        // Переключатель: цвет темы, когда включено
        Color color = booleanSetting.isToggle() ? ThemeManager.getColor() : Color.BLACK;
        // The square sits 5 units in from the right edge and 2 units below the row's top.
        Rounds.drawRound(x + width - 15, getScreenY() + 2, 10, 10, 3, color);
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {
        BooleanSetting booleanSetting = (BooleanSetting) setting;
        // The hit area is the whole row: the parent's full width, and the setting's height from
        // getScreenY down.
        if (button == 0 && mouseX >= x && mouseX <= x + width &&
                mouseY >= getScreenY() && mouseY <= getScreenY() + setting.getHeight()) {
            booleanSetting.setToggle(!booleanSetting.isToggle());
        }
    }
}
