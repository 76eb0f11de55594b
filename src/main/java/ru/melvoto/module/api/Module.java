package ru.melvoto.module.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.melvoto.Quantumclient;
import ru.melvoto.module.api.setting.BindSetting;
import ru.melvoto.module.api.setting.Setting;
import ru.melvoto.util.Wrapper;

/**
 * Name and description come from the subclass's @ModuleInfo. The key lives in a BindSetting among
 * the settings, so editing that setting rebinds the module.
 */
public class Module implements Wrapper {
    private final String name;
    private final String desc;
    private final BindSetting bind = new BindSetting("Bind", 0, () -> true);
    private final List<Setting> settings = new ArrayList<>();
    private boolean enabled;

    public Module() {
        ModuleInfo info = getClass().getAnnotation(ModuleInfo.class);
        name = info.name();
        desc = info.desc();
        settings.add(bind);
    }

    /**
     * Enabled modules receive events, so registering and unregistering follow every toggle.
     */
    public void toggle() {
        enabled = !enabled;
        if (enabled) onEnable();
        else onDisable();
    }

    public void onEnable() {
        Quantumclient.getInstance().eventBus.register(this);
    }

    public void onDisable() {
        Quantumclient.getInstance().eventBus.unregister(this);
    }

    public void addSettings(Setting... settings) {
        this.settings.addAll(Arrays.asList(settings));
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getKey() {
        return bind.getKey();
    }

    public void setKey(int key) {
        bind.setKey(key);
    }
}
