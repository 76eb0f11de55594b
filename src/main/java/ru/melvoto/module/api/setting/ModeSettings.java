/*
 * Keeps a list of named choices with one selected, cycles through them, saves the selection under
 * the setting's name, and sizes its panel from the choice count. The constructor puts the default
 * among the choices, so the selection starts valid. setSelectedMode and readFromConfig both ignore
 * names that are not in the list.
 */
package ru.melvoto.module.api.setting;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class ModeSettings extends Setting {

    private List<String> modes;
    private String selectedMode;

    public ModeSettings(String name, String defaultMode, Supplier<Boolean> visible, String... modes) {
        super(name, visible);
        this.modes = new ArrayList<>(Arrays.asList(modes));
        this.selectedMode = defaultMode;
        // A default missing from the varargs is appended at the end: modes A, B with default C
        // become A, B, C.
        if (!this.modes.contains(defaultMode)) {
            this.modes.add(defaultMode);
        }
    }

    public void setSelectedMode(String mode) {
        if (modes.contains(mode)) {
            this.selectedMode = mode;
        }
    }

    public void nextMode() {
        int currentIndex = modes.indexOf(selectedMode);
        // Wraps from the last entry back to index 0; a selection absent from the list gives
        // indexOf -1, which lands on the first mode.
        currentIndex = (currentIndex + 1) % modes.size();
        this.selectedMode = modes.get(currentIndex);
    }

    @Override
    public void addConfig(JsonObject jsonObject) {
        JsonObject thisObject = new JsonObject();
        thisObject.addProperty("selectedMode", selectedMode);
        jsonObject.add(getName(), thisObject);
    }

    @Override
    public void readFromConfig(JsonObject jsonObject) {
        JsonObject thisObject = jsonObject.get(getName()).getAsJsonObject();
        String mode = thisObject.get("selectedMode").getAsString();
        // An unknown saved mode is dropped and the current selection kept; a missing entry or
        // field throws instead.
        if (modes.contains(mode)) {
            this.selectedMode = mode;
        }
    }

    public Object getValue() {
        return selectedMode;
    }

    @Override
    public double getHeight() {
        int modeCount = getModes().size();
        float buttonHeight = 12.0f; // BUTTON_HEIGHT
        float padding = 4.0f;       // PADDING
        float nameHeight = 14.0f;   // NAME_HEIGHT
        // One title row plus one 16-unit row per mode: four modes give 14 + 4 × 16 = 78.
        return nameHeight + modeCount * (buttonHeight + padding);
    }

    public List<String> getModes() {
        return modes;
    }

    public String getSelectedMode() {
        return selectedMode;
    }

    /**
     * Replaces the list without checking that the current selection is in it.
     */
    public void setModes(List<String> modes) {
        this.modes = modes;
    }
}
