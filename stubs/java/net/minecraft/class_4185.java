// Stand-in for Minecraft's ButtonWidget (the game cannot be had here): a button that runs its action when clicked.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    protected void method_25348(double mouseX, double mouseY) {
        onPress.method_25345(this);
    }

    public interface class_4241 {
        void method_25345(class_4185 button);
    }
}
