/*
 * On each update tick, while mc.field_1687 exists, passes the time setting (0 to 24000, default
 * 18000, step 100) to method_8435.
 */
package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;

import net.minecraft.class_310;

import ru.melvoto.event.impl.EventUpdate;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.setting.NumberSetting;

@ModuleInfo(name = "WorldTime", desc = "Визуально устанавливает время на клиенте")
public class WorldTime extends Module {
    private final class_310 mc = class_310.method_1551();
    private final NumberSetting time = new NumberSetting("Время", 18000f, 0f, 24000f, 100f, () -> true);

    public WorldTime() {
        addSettings(time);
    }

    @Subscribe
    public void onUpdate(EventUpdate e) {
        if (mc.field_1687 != null) {
            // The cast truncates, so 18050.7 becomes 18050, and because this runs every tick, any
            // other change is overwritten on the next tick.
            mc.field_1687.method_8435((long) time.getValue());
        }
    }
}
