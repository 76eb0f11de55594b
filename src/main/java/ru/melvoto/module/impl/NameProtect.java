package ru.melvoto.module.impl;

import ru.melvoto.Quantumclient;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;

@ModuleInfo(name = "NameProtect", desc = "Защищает ваш никнейм")
public class NameProtect extends Module{

    public static String getPatched(String input) {
        NameProtect nameProtect = Quantumclient.getInstance().moduleStorage.getModule(NameProtect.class);
        if (!nameProtect.isEnabled()) {
            return input;
        }
        return input.replaceAll(mc.method_1548().method_1676(), "Protected");
    }
}
