// Stand-in for Minecraft's KeyBinding (the game cannot be had here): a key code, held or not.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** Mouse buttons are bound as this plus the button. */
    public static final int MOUSE = 1000;
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private boolean pressed;

    public class_304(String translationKey, int code) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1434() { return pressed; }

    public static void method_1416(int code, boolean pressed) {
        for (class_304 binding : ALL) if (binding.code == code) binding.pressed = pressed;
    }
}
