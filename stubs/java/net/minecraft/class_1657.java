// Stand-in for Minecraft's PlayerEntity (the game cannot be had here): a profile, an inventory and the open screen handler.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    public final class_1661 field_7514 = new class_1661(this);
    public final class_1723 field_7498 = new class_1723(field_7514);
    public class_1703 field_7512 = field_7498;
    public float field_7505, field_7483;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0);
    }

    public GameProfile method_7334() { return profile; }

    @Override
    public class_2561 method_5477() { return new class_2585(profile.getName()); }

    @Override
    public class_1799 method_6047() { return field_7514.method_7391(); }

    public void method_7346() {
        field_7512 = field_7498;
    }

    /** Drops a stack out of the inventory into the world. */
    public void method_7328(class_1799 stack, boolean retainOwnership) {
        System.out.println("drop: " + stack);
    }
}
