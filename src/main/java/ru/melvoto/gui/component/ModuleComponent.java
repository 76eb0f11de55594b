package ru.melvoto.gui.component;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_4587;

import ru.melvoto.fonts.Font;
import ru.melvoto.fonts.Fonts;
import ru.melvoto.gui.ClickGuiScreen;
import ru.melvoto.gui.component.setting.BindSettingComponent;
import ru.melvoto.gui.component.setting.BooleanSettingComponent;
import ru.melvoto.gui.component.setting.ModeSettingsComponent;
import ru.melvoto.gui.component.setting.NumberSettingComponent;
import ru.melvoto.gui.component.setting.SettingComponent;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ThemeManager;
import ru.melvoto.module.api.setting.BindSetting;
import ru.melvoto.module.api.setting.BooleanSetting;
import ru.melvoto.module.api.setting.ModeSettings;
import ru.melvoto.module.api.setting.NumberSetting;
import ru.melvoto.module.api.setting.Setting;
import ru.melvoto.util.shader.Rounds;

/**
 * One module's row in the ClickGUI panel, at the panel's top plus offset plus scroll. Its settings
 * open below the row, and height grows by the visible settings' heights.
 */
public class ModuleComponent extends Component {
    private static final float ROW_HEIGHT = 17;

    public float scrollOffset;
    private final Module module;
    private final ClickGuiScreen screen;
    private final List<SettingComponent> settingComponents = new ArrayList<>();
    private boolean open;

    public ModuleComponent(Module module, ClickGuiScreen screen, float offset) {
        super((float) screen.getX() + 5, (float) screen.getY(), (float) screen.getWidth() - 10, ROW_HEIGHT, offset);
        this.module = module;
        this.screen = screen;
        for (Setting setting : module.getSettings()) {
            if (setting instanceof NumberSetting) settingComponents.add(new NumberSettingComponent(setting, this, ROW_HEIGHT));
            else if (setting instanceof ModeSettings) settingComponents.add(new ModeSettingsComponent(setting, this, ROW_HEIGHT));
            else if (setting instanceof BindSetting) settingComponents.add(new BindSettingComponent(setting, this, ROW_HEIGHT));
            else if (setting instanceof BooleanSetting) settingComponents.add(new BooleanSettingComponent(setting, this, ROW_HEIGHT));
        }
    }

    @Override
    public void render(class_4587 matrices, int mouseX, int mouseY) {
        float rowY = y + offset + scrollOffset;
        Color background = module.isEnabled() ? ThemeManager.getColor().darker() : new Color(0xE419243C, true);
        Rounds.drawRound(x, rowY, width, ROW_HEIGHT, 4, background);
        Font font = Fonts.Cygra.get(18);
        font.draw(module.getName(), x + 5, rowY + (ROW_HEIGHT - font.getHeight()) / 2f, -1);

        // Hidden settings take no room, so the ones below move up in their place.
        height = ROW_HEIGHT;
        if (!open) return;
        for (SettingComponent component : settingComponents) {
            if (!component.setting.isVisible()) continue;
            component.offset = height;
            component.render(matrices, mouseX, mouseY);
            height += component.setting.getHeight();
        }
    }

    /**
     * A left click on the row toggles the module and any other button opens or closes its
     * settings; clicks elsewhere in the panel's clipped band go to the open settings.
     */
    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {
        if (isInside(mouseX, mouseY)) {
            if (button == 0) module.toggle();
            else open = !open;
        } else if (open && inBand(mouseY)) {
            for (SettingComponent component : settingComponents) {
                if (component.setting.isVisible()) component.mouseClicked(mouseX, mouseY, button);
            }
        }
    }

    @Override
    public void mouseReleased() {
        for (SettingComponent component : settingComponents) component.mouseReleased();
    }

    @Override
    public void keyPressed(int keyCode) {
        for (SettingComponent component : settingComponents) component.keyPressed(keyCode);
    }

    /**
     * Only the part of the row inside the panel's clipped band counts, as only that part is drawn.
     */
    public boolean isInside(double mouseX, double mouseY) {
        double rowY = y + offset + scrollOffset;
        return mouseX >= x && mouseX <= x + width && mouseY >= rowY && mouseY <= rowY + ROW_HEIGHT && inBand(mouseY);
    }

    private boolean inBand(double mouseY) {
        return mouseY >= screen.getY() + 20 && mouseY <= screen.getY() + screen.getHeight() - 10;
    }

    public Module getModule() {
        return module;
    }
}
