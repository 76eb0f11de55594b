// Stand-in for Minecraft's ChatHud (the game cannot be had here): each line shown is printed as it reads.
package net.minecraft;

public class class_338 {
    public void method_1812(class_2561 message) {
        System.out.println("[CHAT] " + message.getString());
    }
}
