// Stand-in for Minecraft's AbstractClientPlayerEntity (the game cannot be had here): a player as the client sees it.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    public class_742(class_638 world, GameProfile profile) {
        super(world, new class_2338(0, 0, 0), 0, profile);
    }

    public class_2960 method_3117() { return new class_2960("minecraft", "textures/entity/steve.png"); }
}
