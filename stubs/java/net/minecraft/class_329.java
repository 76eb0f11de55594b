// Stand-in for Minecraft's InGameHud (the game cannot be had here): the overlay drawn over the world; the game's own parts are left out.
package net.minecraft;

public class class_329 {
    private final class_338 chatHud = new class_338();

    public void method_1753(class_4587 matrices, float tickDelta) {
    }

    public class_338 method_1743() { return chatHud; }
}
