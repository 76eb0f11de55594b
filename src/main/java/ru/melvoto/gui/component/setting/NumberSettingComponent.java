package ru.melvoto.gui.component.setting;

import java.awt.Color;

import net.minecraft.class_4587;

import ru.melvoto.fonts.Font;
import ru.melvoto.fonts.Fonts;
import ru.melvoto.gui.component.ModuleComponent;
import ru.melvoto.module.api.setting.NumberSetting;
import ru.melvoto.module.api.setting.Setting;
import ru.melvoto.util.shader.Rounds;

public class NumberSettingComponent extends SettingComponent {

    private boolean sliding;

    public NumberSettingComponent(Setting setting, ModuleComponent parent, float offset) {
        super(setting, parent, offset);
    }

    @Override
    public void render(class_4587 matrixStack, int mouseX, int mouseY) {
        if (!setting.isVisible()) return;

        NumberSetting numberSetting = (NumberSetting) setting;
        Font font = Fonts.Inter.get(14);

        // Заголовок
        font.draw(setting.getName(), x + 2, getScreenY() + 2, -1);

        // Значение в правом углу
        String value = String.format("%.1f", numberSetting.getValue()).replaceAll(",", ".");
        double valueX = x + width - 7 - font.getWidth(value);
        Rounds.drawRound(valueX - 2, getScreenY() + 1, font.getWidth(value) + 6, font.getHeight() + 2, 4, Color.BLACK);
        font.draw(value, valueX, getScreenY() + 2, -1);

        // Ползунок
        double sliderX = x + 3;
        double sliderWidth = width - 6;
        int color = 0xC88503;
        int filledWidth = (int) (sliderWidth *
                (numberSetting.getValue() - numberSetting.getMin()) /
                (numberSetting.getMax() - numberSetting.getMin()));

        // Фон ползунка
        Rounds.drawRound(sliderX, getScreenY() + 18, sliderWidth, 2, 2, Color.BLACK);

        // Активная часть
        Rounds.drawRound(sliderX, getScreenY() + 18, filledWidth, 2, 2, new Color(color));

        // Обработка перетаскивания
        double diff = Math.min(sliderWidth, Math.max(0, mouseX - sliderX));

        if (sliding) {
            if (diff == 0) {
                numberSetting.resetValue(numberSetting.getMin());
            } else {
                double newValue = numberSetting.getMin() + (diff / sliderWidth) * (numberSetting.getMax() - numberSetting.getMin());
                numberSetting.resetValue(numberSetting.round(newValue, 2));  // 2 знака
            }
        }
    }
    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {
        double sliderX = x + 3;
        double sliderWidth = width - 6;

        if (button == 0 && setting.isVisible() &&
                mouseX >= sliderX && mouseX <= sliderX + sliderWidth &&
                mouseY >= getScreenY() + 11 && mouseY <= getScreenY() + 20) {
            sliding = true;
        }
    }

    @Override
    public void mouseReleased() {
        sliding = false;
        super.mouseReleased();
    }
}
