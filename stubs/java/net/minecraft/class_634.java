// Stand-in for Minecraft's ClientPlayNetworkHandler (the game cannot be had here): no server; each packet sent is printed.
package net.minecraft;

public class class_634 {
    public void method_2883(class_2596<?> packet) {
        System.out.println("packet: " + packet);
    }
}
