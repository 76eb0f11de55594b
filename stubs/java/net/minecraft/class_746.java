// Stand-in for Minecraft's ClientPlayerEntity (the game cannot be had here): the local player, moved by the held keys, sending its packets.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public final class_634 field_3944;
    protected final class_310 field_3937;
    private boolean field_3919;
    private boolean field_3936;
    private double field_3926, field_3940, field_3924;
    private float field_3941, field_3925;
    private int field_3923;
    private boolean field_3920;
    private boolean field_3927;

    public class_746(class_310 client, class_638 world, class_634 networkHandler, GameProfile profile) {
        super(world, profile);
        field_3937 = client;
        field_3944 = networkHandler;
    }

    /** One tick: the held movement keys push the player along its yaw, then the movement packets go out. */
    @Override
    public void method_5773() {
        super.method_5773();
        class_315 options = field_3937.field_1690;
        float forward = (options.field_1894.method_1434() ? 1 : 0) - (options.field_1881.method_1434() ? 1 : 0);
        float sideways = (options.field_1913.method_1434() ? 1 : 0) - (options.field_1849.method_1434() ? 1 : 0);
        method_5724(0.1f, new class_243(sideways, 0, forward));
        class_243 velocity = method_18798();
        method_5814(method_23317() + velocity.field_1352, method_23318(), method_23321() + velocity.field_1350);
        // No gravity or collisions here, unlike the game's movement; y never changes.
        method_18800(velocity.field_1352 * 0.546, 0, velocity.field_1350 * 0.546);
        method_3136();
    }

    private void method_3136() {
        // Sent every tick, unlike the game's, which sends only changes plus a periodic resend.
        field_3944.method_2883(new class_2828.class_2830(method_23317(), method_23318(), method_23321(), field_6031, field_5965, field_5952));
    }

    protected boolean method_3134() { return field_3937.method_1560() == this; }

    @Override
    public boolean method_5715() { return false; }

    public void method_3142(String message) {
        field_3944.method_2883(new class_2797(message));
    }

    /**
     * actionBar is ignored here; the game shows those messages above the hotbar.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
        field_3937.field_1705.method_1743().method_1812(message);
    }

    @Override
    public void method_7346() {
        field_3944.method_2883(new class_2815(field_7512.field_7763));
        method_3137();
    }

    public void method_3137() {
        super.method_7346();
        field_3937.method_1507(null);
    }
}
