package ru.melvoto.gui.component.setting;

import ru.melvoto.gui.component.Component;
import ru.melvoto.gui.component.ModuleComponent;
import ru.melvoto.module.api.setting.Setting;

/**
 * A setting's row under its module; offset counts down from the module row's top.
 */
public abstract class SettingComponent extends Component {
    public final Setting setting;
    protected final ModuleComponent parent;

    public SettingComponent(Setting setting, ModuleComponent parent, float offset) {
        super(parent.x, parent.y, parent.width, (float) setting.getHeight(), offset);
        this.setting = setting;
        this.parent = parent;
    }

    /**
     * The row's top on screen: the module row's top, with its scroll, plus this offset.
     */
    public float getScreenY() {
        return parent.y + parent.offset + parent.scrollOffset + offset;
    }
}
