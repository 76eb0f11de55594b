// Stand-in for Minecraft's Mouse (the game cannot be had here): the cursor in window pixels, and its buttons and wheel.
package net.minecraft;

public class class_312 {
    private final class_310 client;
    private double x, y;

    public class_312(class_310 client) { this.client = client; }

    public void method_1600(long window, double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** On a screen the button clicks it at the cursor's GUI position; in game it is held as a key binding. */
    public void method_1601(long window, int button, int action, int mods) {
        class_437 screen = client.field_1755;
        if (screen == null) {
            class_304.method_1416(class_304.MOUSE + button, action != 0);
        } else if (action == 1) {
            screen.method_25402(guiX(), guiY(), button);
        } else {
            screen.method_25406(guiX(), guiY(), button);
        }
    }

    public void method_1598(long window, double horizontal, double vertical) {
        if (client.field_1755 != null) client.field_1755.method_25401(guiX(), guiY(), vertical);
    }

    public double guiX() { return x * client.method_22683().method_4486() / client.method_22683().method_4489(); }
    public double guiY() { return y * client.method_22683().method_4502() / client.method_22683().method_4506(); }
}
