// Stand-in for Minecraft's ChatHud (the game cannot be had here): each line shown is printed as its styled visit reads it.
package net.minecraft;

import java.util.Optional;

public class class_338 {
    public void method_1812(class_2561 message) {
        StringBuilder line = new StringBuilder();
        message.method_27658((style, part) -> {
            line.append(part);
            return Optional.empty();
        }, message.method_10866());
        System.out.println("[CHAT] " + line);
    }
}
