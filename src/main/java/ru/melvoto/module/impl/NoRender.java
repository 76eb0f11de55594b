package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;

import net.minecraft.class_1294;

import ru.melvoto.event.impl.EventUpdate;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;

@ModuleInfo(name = "NoRender", desc = "Убирает все плохие эффекты с камеры")
public class NoRender extends Module {

    /*
    эффекты для отмены:
    BLINDNESS
    NAUSEA
     */

    @Subscribe
    public void onUpdate(EventUpdate e) {
        if (mc == null || mc.field_1724 == null) return;
        if (mc.field_1724.method_6059(class_1294.field_5919)) {
            mc.field_1724.method_6016(class_1294.field_5919);
        }

        if (mc.field_1724.method_6059(class_1294.field_5916)) {
            mc.field_1724.method_6016(class_1294.field_5916);
        }
    }
}
