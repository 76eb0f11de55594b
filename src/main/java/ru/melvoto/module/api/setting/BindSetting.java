/*
 * Stores a module's bind, and saves it to and loads it from a JSON config under the setting's
 * name.
 */
package ru.melvoto.module.api.setting;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

/**
 * Holds a key code; 0 means unbound and 400 + n is mouse button n.
 */
public class BindSetting extends Setting {

    private int key;

    public BindSetting(String name, int key, Supplier<Boolean> visible) {
        super(name, visible);
        this.key = key;
    }

    @Override
    public void addConfig(JsonObject jsonObject) {
        JsonObject thisObject = new JsonObject();
        thisObject.addProperty("key", key);
        // The shape is {"<name>": {"key": code}}; two settings with the same name in one object
        // overwrite each other.
        jsonObject.add(getName(), thisObject);
    }

    @Override
    public void readFromConfig(JsonObject jsonObject) {
        // Expects the entry that addConfig writes; if the config lacks this name, get returns null
        // and the call fails here.
        JsonObject thisObject = jsonObject.get(getName()).getAsJsonObject();
        this.key = thisObject.get("key").getAsInt();
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
