package ru.melvoto.util;

import java.lang.reflect.Field;

import org.lwjgl.glfw.GLFW;

public final class KeyUtil {
    /**
     * GLFW's own name of a key code ("RIGHT_SHIFT" for 344), "MOUSE" and the button's number for
     * a mouse bind (400 + button, so 403 is "MOUSE4"), and null for 0, which means unbound.
     */
    public static String getKeyName(int key) {
        if (key == 0) return null;
        if (key >= 400) return "MOUSE" + (key - 400 + 1);
        try {
            for (Field field : GLFW.class.getFields()) {
                if (field.getName().startsWith("GLFW_KEY_") && field.getType() == int.class && field.getInt(null) == key) {
                    return field.getName().substring("GLFW_KEY_".length());
                }
            }
        } catch (IllegalAccessException ignored) {
        }
        return "KEY" + key;
    }

    private KeyUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
