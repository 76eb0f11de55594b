/*
 * Holds one process-wide colour in a static field, starting at 0x55FF00, that renderers such as
 * AttackParticles read when drawing.
 */
package ru.melvoto.module.api;

import java.awt.Color;

public class ThemeManager {
    private static Color currentColor = new Color(0x55FF00);
    public static void setColor(Color color) { currentColor = color; }
    public static Color getColor() { return currentColor; }
}
