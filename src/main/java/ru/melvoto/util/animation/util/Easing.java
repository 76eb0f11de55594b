package ru.melvoto.util.animation.util;

@FunctionalInterface
public interface Easing {
    /**
     * Maps an animation progress value to an eased value; usable as a lambda.
     */
    double ease(double value);
}
