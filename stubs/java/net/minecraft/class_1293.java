// Stand-in for Minecraft's StatusEffectInstance (the game cannot be had here).
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration;
    private final int amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1291 method_5579() { return type; }
    public int method_5578() { return amplifier; }

    /** Counts the duration down; false once it has run out. */
    public boolean method_5585() { return --duration > 0; }
}
