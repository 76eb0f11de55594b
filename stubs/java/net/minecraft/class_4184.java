// Stand-in for Minecraft's Camera (the game cannot be had here): at the entity's eyes, or four blocks behind or in front of them.
package net.minecraft;

public class class_4184 {
    private class_243 pos = class_243.field_1353;
    private float yaw, pitch;
    private class_1297 focusedEntity;

    public void method_19321(class_1297 entity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        focusedEntity = entity;
        yaw = entity.field_6031 + (inverseView ? 180 : 0);
        pitch = inverseView ? -entity.field_5965 : entity.field_5965;
        pos = entity.method_5836(tickDelta);
        if (thirdPerson) pos = pos.method_1020(class_243.method_1030(pitch, yaw).method_1021(4));
    }

    public class_1297 method_19331() { return focusedEntity; }
    public class_243 method_19326() { return pos; }
    public float method_19330() { return yaw; }
    public float method_19329() { return pitch; }

    /** Turned by -yaw about y, then by pitch about x. */
    public class_1158 method_23767() {
        class_1158 rotation = class_1160.field_20705.method_23214(-yaw);
        rotation.method_4925(class_1160.field_20703.method_23214(pitch));
        return rotation;
    }
}
