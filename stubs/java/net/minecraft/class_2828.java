// Stand-in for Minecraft's PlayerMoveC2SPacket and its three kinds (the game cannot be had here).
package net.minecraft;

import java.util.Locale;

public class class_2828 implements class_2596<class_634> {
    protected double x, y, z;
    protected float yaw, pitch;
    protected final boolean onGround;
    protected boolean changePosition, changeLook;
    protected String kind = "PlayerMoveC2SPacket";

    public class_2828(boolean onGround) {
        this.onGround = onGround;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%s%s onGround=%s", kind,
                (changePosition ? String.format(Locale.ROOT, " x=%.2f y=%.2f z=%.2f", x, y, z) : "")
                        + (changeLook ? String.format(Locale.ROOT, " yaw=%.1f pitch=%.1f", yaw, pitch) : ""),
                onGround);
    }

    public static class class_2829 extends class_2828 {
        public class_2829(double x, double y, double z, boolean onGround) {
            super(onGround);
            this.x = x;
            this.y = y;
            this.z = z;
            changePosition = true;
            kind = "PlayerMoveC2SPacket.PositionOnly";
        }
    }

    /**
     * Both extends PositionOnly here, so an instanceof test for PositionOnly also matches Both; in
     * the game, Both extends PlayerMoveC2SPacket directly.
     */
    public static class class_2830 extends class_2829 {
        public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            super(x, y, z, onGround);
            this.yaw = yaw;
            this.pitch = pitch;
            changeLook = true;
            kind = "PlayerMoveC2SPacket.Both";
        }
    }

    public static class class_2831 extends class_2828 {
        public class_2831(float yaw, float pitch, boolean onGround) {
            super(onGround);
            this.yaw = yaw;
            this.pitch = pitch;
            changeLook = true;
            kind = "PlayerMoveC2SPacket.LookOnly";
        }
    }
}
