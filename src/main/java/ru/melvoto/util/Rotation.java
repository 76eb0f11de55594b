/*
 * Holds an optional yaw and pitch that getRealYaw and getRealPitch return in place of the local
 * player's own values. The two fields are independent, and -1 is returned while mc.field_1724 is
 * null.
 */
package ru.melvoto.util;

import net.minecraft.class_310;

public class Rotation {
    // Integer.MIN_VALUE means no overriding rotation is set
    public static float packetYaw = Integer.MIN_VALUE;

    public static float packetPitch = Integer.MIN_VALUE;
    private static final class_310 mc = class_310.method_1551();

    public static float getRealYaw() {
        if (mc.field_1724 == null)
            return -1;
        return packetYaw == Integer.MIN_VALUE ? mc.field_1724.field_6031 : packetYaw;
    }

    public static float getRealPitch() {
        if (mc.field_1724 == null)
            return -1;
        return packetPitch == Integer.MIN_VALUE ? mc.field_1724.field_5965 : packetPitch;
    }
}
