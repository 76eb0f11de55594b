package ru.melvoto.gui.component.setting;

import java.awt.Color;

import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

import ru.melvoto.fonts.Font;
import ru.melvoto.fonts.Fonts;
import ru.melvoto.gui.component.ModuleComponent;
import ru.melvoto.module.api.setting.BindSetting;
import ru.melvoto.module.api.setting.Setting;
import ru.melvoto.util.KeyUtil;
import ru.melvoto.util.shader.Rounds;

public class BindSettingComponent extends SettingComponent {

    private boolean binding;

    public BindSettingComponent(Setting setting, ModuleComponent parent, float offset) {
        super(setting, parent, offset);
    }

    @Override
    public void render(class_4587 matrixStack, int mouseX, int mouseY) {
        if (!setting.isVisible()) return;

        BindSetting bindSetting = (BindSetting) setting;
        Font font = Fonts.Inter.get(14);

        // Название настройки
        font.draw(setting.getName(), x + 2, getScreenY() + 2, -1);

        // Текст бинда
        String keyText = KeyUtil.getKeyName(bindSetting.getKey());
        String text = binding ? "..." : keyText == null ? "None" : keyText;
        double bindX = x + width - 7 - font.getWidth(text);

        // Фон кнопки
        Rounds.drawRound(bindX - 2, getScreenY() + 1, font.getWidth(text) + 6, font.getHeight() + 2, 4, Color.BLACK);
        font.draw(text, bindX, getScreenY() + 2, -1);
    }

    @Override
    public void keyPressed(int keyCode) {
        BindSetting bindSetting = (BindSetting) setting;
        if (binding) {
            if (keyCode == GLFW.GLFW_KEY_DELETE) {
                bindSetting.setKey(0);
            } else {
                bindSetting.setKey(keyCode);
            }
            binding = false; // Сбрасываем после установки
        }
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {
        BindSetting bindSetting = (BindSetting) setting;

        if (binding) {
            bindSetting.setKey(400 + button);
            binding = false;
            return;
        }

        // Расчёт кликабельной области
        Font font = Fonts.Inter.get(14);
        String keyText = KeyUtil.getKeyName(bindSetting.getKey());
        String text = binding ? "..." : keyText == null ? "None" : keyText;
        double bindX = x + width - 7 - font.getWidth(text);

        Rounds.drawRound(bindX - 2, getScreenY() + 1, font.getWidth(text) + 6, font.getHeight() + 2, 4, Color.BLACK);

        if (mouseX >= bindX - 2 && mouseY >= getScreenY() + 1 &&
                mouseX <= bindX - 2 + font.getWidth(text) + 6 &&
                mouseY <= getScreenY() + 1 + font.getHeight() + 2) {
            binding = true;
        }
    }
}
