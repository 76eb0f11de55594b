package ru.melvoto.module.api.setting;

import java.util.function.Supplier;

import ru.melvoto.util.Configure;

public abstract class Setting implements Configure {
    private final String name;
    private final Supplier<Boolean> visible;

    public Setting(String name, Supplier<Boolean> visible) {
        this.name = name;
        this.visible = visible;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible.get();
    }

    /**
     * Height of the setting's row under its module in the ClickGUI; 22 fits a name and a slider.
     */
    public double getHeight() {
        return 22;
    }
}
