package ru.melvoto.util.animation;

/**
 * Chooses which of the two curve kinds an animation uses.
 */
public enum AnimationType {
    BEZIER,
    EASING
}
