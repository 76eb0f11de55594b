package ru.melvoto.module.impl;

import org.lwjgl.glfw.GLFW;

import ru.melvoto.gui.ClickGuiScreen;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;

@ModuleInfo(name = "ClickGUI", desc = "Гуи настройки функций клиента")
public class ClickGUI extends Module {
    public ClickGUI() {
        setKey(GLFW.GLFW_KEY_RIGHT_SHIFT);
    }

    @Override
    public void onEnable() {
        mc.method_1507(new ClickGuiScreen());
        super.onEnable();
        toggle();
    }
}
