/*
 * Keeps one on/off value and saves it under the setting's name as an object with a "toggle" field,
 * reading the same shape back.
 */
package ru.melvoto.module.api.setting;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

public class BooleanSetting extends Setting {

    private boolean toggle;

    public BooleanSetting(String name, boolean toggle, Supplier<Boolean> visible) {
        super(name, visible);
        this.toggle = toggle;
    }

    @Override
    public void addConfig(JsonObject jsonObject) {
        JsonObject thisObject = new JsonObject();
        thisObject.addProperty("toggle", toggle);
        jsonObject.add(getName(), thisObject);
    }

    @Override
    public void readFromConfig(JsonObject jsonObject) {
        // Assumes both the named entry and its toggle field exist; if either is missing, Gson's
        // get returns null and the chained call throws.
        JsonObject thisObject = jsonObject.get(getName()).getAsJsonObject();
        this.toggle = thisObject.get("toggle").getAsBoolean();
    }

    public boolean isToggle() {
        return toggle;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

}
