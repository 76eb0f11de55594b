package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1041;

import ru.melvoto.Quantumclient;
import ru.melvoto.event.impl.EventRender2D;
import ru.melvoto.fonts.Font;
import ru.melvoto.fonts.Fonts;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.setting.BooleanSetting;
import ru.melvoto.util.KeyUtil;
import ru.melvoto.util.MathUtils;
import ru.melvoto.util.shader.Rounds;

@ModuleInfo(name = "HUD", desc = "2Д визуализация клиента")
public class HUD extends Module {
    int keyBindsMaxWidth = 80;
    int keyBindsLastHeight = 20;
    Module keyBindsMax;

    private final BooleanSetting waterMark = new BooleanSetting("WaterMark ", true, () -> true);
    private final BooleanSetting keyBinds = new BooleanSetting("Активные бинды", true, () -> true);
    private final BooleanSetting coords = new BooleanSetting("Координаты", true, () -> true);
    private final BooleanSetting moduleList = new BooleanSetting("Активные модули", true, () -> true);

    public HUD(){
        toggle();
        addSettings(waterMark, keyBinds, coords, moduleList);
    }

    @Subscribe
    public void onRender2D(EventRender2D e) {
        class_1041 window = mc.method_22683();
        if (waterMark.isToggle()) {
            int x = 10, y = 10;
            String text = "ChillVisuals BETA уsampleuser | FPS: " + MathUtils.getFps();
            Font f = Fonts.Cygra.get(18);
            Rounds.drawRound(x, y, f.getWidth(text) + 10, f.getHeight() + 5, 5, new Color(0xf0474777, true));
            f.draw(e.getMatrixStack(), text, x + 7, y + 3, -1);
        }

        if (moduleList.isToggle()){
            Font font = Fonts.Cygra.get(18);
            List<Module> modules = getSorted(font);
            float offset = 5;
            float x = window.method_4486() - 7;
            for (Module module : modules) {
                if (!module.isEnabled()) continue;
                float nameX = x - font.getWidth(module.getName());
                Rounds.drawRound(nameX - 2, offset, font.getWidth(module.getName()) + 6, font.getHeight() + 2, 3, new Color(0xf0474777, true));
                font.draw(module.getName(), nameX, offset+1, -1);
                offset += font.getHeight() + 2.5f;
            }
        }

        if (keyBinds.isToggle()){
            int x = 160;
            int y = 10;

            if (keyBindsMax != null){
                if (!keyBindsMax.isEnabled()){
                    keyBindsMax = null;
                    keyBindsMaxWidth = 80;
                }
            }
            Rounds.drawRound(x, y, keyBindsMaxWidth, keyBindsLastHeight, 6, new Color(0xf0474777, true));

            Font title = Fonts.Cygra.get(16);
            Font f = Fonts.Inter.get(14);

            title.draw("KeyBinds", x + (keyBindsMaxWidth - title.getWidth("KeyBinds")) / 2.0f, y + 4, -1);
            Rounds.drawRound(x + 15, y + 4 + title.getHeight(), keyBindsMaxWidth - 30, .5f, 2, Color.WHITE);

            int offset = 15;
            for (Module module : Quantumclient.getInstance().moduleStorage.getModules()) {
                if (!module.isEnabled() || module.getKey() == 0) continue;

                f.draw(module.getName(), x + 4, y + offset + 2, -1);

                f.draw(KeyUtil.getKeyName(module.getKey()), x + keyBindsMaxWidth - (f.getWidth(KeyUtil.getKeyName(module.getKey())) + 6), y + offset + 2, -1);
                offset += f.getHeight() + 4;

                if (f.getWidth(module.getName()) + f.getWidth(KeyUtil.getKeyName(module.getKey())) >= keyBindsMaxWidth) {
                    keyBindsMaxWidth = f.getWidth(module.getName()) + f.getWidth(KeyUtil.getKeyName(module.getKey())) + 20;
                    keyBindsMax = module;
                }
            }

            keyBindsLastHeight = offset + 2;

        }
        if (coords.isToggle()) {
            String coords = String.format("XYZ: %.1f / %.1f / %.1f",
                    mc.field_1724.method_23317(),
                    mc.field_1724.method_23318(),
                    mc.field_1724.method_23321());

            Font coordFont = Fonts.Inter.get(14);
            int x = 10, y = 30;

            Rounds.drawRound(x, y,
                    coordFont.getWidth(coords) + 10,
                    coordFont.getHeight() + 4,
                    5, new Color(0xf0474777, true));

            coordFont.draw(e.getMatrixStack(), coords, x + 5, y + 2, -1);
        }

    }

    private List<Module> getSorted(Font font) {
        List<Module> modules = new ArrayList<>(Quantumclient.getInstance().moduleStorage.getModules());
        modules.sort(Comparator.comparingDouble((module) -> -font.getWidth(module.getName())));
        return modules;
    }
}
