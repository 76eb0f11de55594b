/*
 * A float setting kept inside min..max on a grid of increment steps counted from min. Every write,
 * whether from the constructor, a caller or the config, goes through resetValue, so the stored
 * value is always snapped and clamped.
 */
package ru.melvoto.module.api.setting;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.Supplier;

public class NumberSetting extends Setting {

    private float value;
    private final float min;
    private final float max;
    /**
     * Step size; resetValue divides by it to count the steps.
     */
    private final float increment;

    public NumberSetting(String name, float value, float min, float max, float increment, Supplier<Boolean> visible) {
        super(name, visible);
        this.min = min;
        this.max = max;
        this.increment = increment;
        resetValue(value);
    }

    /**
     * Snaps to the nearest step counted from min, then clamps: with min 5 and step 5, 12 becomes
     * 10 and 60 becomes max.
     */
    public void resetValue(double value) {
        double stepped = min + Math.round((value - min) / increment) * increment;
        // Rounding to 4 places removes the float step's error: three steps of 0.1f give
        // 0.30000000447, which becomes 0.3. Clamping after rounding keeps the result inside the
        // range.
        this.value = (float) Math.max(min, Math.min(max, round(stepped, 4)));
    }

    public double round(double value, int places) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so HALF_UP rounds the
        // written digits: 0.12345 becomes 0.1235.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Stored as {"<name>": {"value": value}}, the shape BooleanSetting uses.
     */
    @Override
    public void addConfig(JsonObject jsonObject) {
        JsonObject thisObject = new JsonObject();
        thisObject.addProperty("value", value);
        jsonObject.add(getName(), thisObject);
    }

    @Override
    public void readFromConfig(JsonObject jsonObject) {
        JsonObject thisObject = jsonObject.get(getName()).getAsJsonObject();
        // Loaded values are snapped and clamped again, so an edited or stale config still yields a
        // value on the grid.
        resetValue(thisObject.get("value").getAsFloat());
    }

    public float getValue() {
        return value;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }
}
