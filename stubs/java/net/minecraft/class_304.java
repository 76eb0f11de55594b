// Stand-in for Minecraft's KeyBinding (the game cannot be had here): a key code, held or not, and its presses not yet handled.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** Mouse buttons are bound as this plus the button. */
    public static final int MOUSE = 1000;
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1434() { return pressed; }

    /** Takes one press not yet handled, if there is one. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public static void method_1416(int code, boolean pressed) {
        for (class_304 binding : ALL) {
            if (binding.code != code) continue;
            if (pressed) binding.timesPressed++;
            binding.pressed = pressed;
        }
    }
}
