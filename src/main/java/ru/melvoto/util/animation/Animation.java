package ru.melvoto.util.animation;

/**
 * A value and the value it is heading for.
 */
public class Animation {
    private double value;
    private double toValue;

    public Animation setValue(double value) {
        this.value = value;
        return this;
    }

    public Animation setToValue(double toValue) {
        this.toValue = toValue;
        return this;
    }
}
