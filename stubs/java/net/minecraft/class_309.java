// Stand-in for Minecraft's Keyboard (the game cannot be had here): key events go to the open screen, else to the key bindings.
package net.minecraft;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) { this.client = client; }

    /** action: 1 pressed, 0 released. */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (client.field_1755 != null) {
            if (action == 1) client.field_1755.method_25404(key, scancode, modifiers);
        } else {
            class_304.method_1416(key, action != 0);
        }
    }
}
