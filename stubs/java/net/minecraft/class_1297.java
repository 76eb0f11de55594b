// Stand-in for Minecraft's Entity (the game cannot be had here): position, look, velocity and box in a stand-in world.
package net.minecraft;

public class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    private final class_1299<?> type;
    public class_1937 field_6002;
    public double field_6014, field_6036, field_5969;
    public float field_6031, field_5965, field_6004;
    public boolean field_5952 = true;
    public boolean field_6007;
    public float field_5973, field_6039;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private boolean sprinting;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public int method_5628() { return id; }

    /** One tick: the last position and look become the previous ones. */
    public void method_5773() {
        field_6014 = method_23317();
        field_6036 = method_23318();
        field_5969 = method_23321();
        field_6004 = field_5965;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        pos = new class_243(x, y, z);
        field_6031 = yaw;
        field_5965 = pitch;
    }

    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_19538() { return pos; }

    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    /** Turns a movement input into a velocity change: scaled to speed and turned by yaw (degrees). */
    private static class_243 method_18795(class_243 movementInput, float speed, float yaw) {
        double length = movementInput.method_1025(class_243.field_1353);
        if (length < 1.0E-7) return class_243.field_1353;
        class_243 input = (length > 1 ? movementInput.method_1029() : movementInput).method_1021(speed);
        double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
        return new class_243(input.field_1352 * cos - input.field_1350 * sin, input.field_1351, input.field_1350 * cos + input.field_1352 * sin);
    }

    public void method_5724(float speed, class_243 movementInput) {
        method_18799(method_18798().method_1019(method_18795(movementInput, speed, field_6031)));
    }

    public float method_17682() { return type.height; }
    public float method_5751() { return type.height * 0.85f; }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(method_23317() - half, method_23318(), method_23321() - half, method_23317() + half, method_23318() + type.height, method_23321() + half);
    }

    public float method_5871() { return 0; }

    public class_243 method_5836(float tickDelta) {
        double x = field_6014 + (method_23317() - field_6014) * tickDelta;
        double y = field_6036 + (method_23318() - field_6036) * tickDelta;
        double z = field_5969 + (method_23321() - field_5969) * tickDelta;
        return new class_243(x, y + method_5751(), z);
    }

    public float method_5695(float tickDelta) { return field_6004 + (field_5965 - field_6004) * tickDelta; }

    public double method_5649(double x, double y, double z) { return pos.method_1025(new class_243(x, y, z)); }
    public double method_5858(class_1297 other) { return pos.method_1025(other.pos); }

    public boolean method_7325() { return false; }
    public boolean method_5863() { return false; }
    public boolean method_5765() { return false; }
    public boolean method_5715() { return false; }
    public class_1297 method_5668() { return this; }

    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    /**
     * Always the type's name as plain text. The game's Entity gives the custom name when one is
     * set, and otherwise the type's translated name.
     */
    public class_2561 method_5477() { return new class_2585(type.name); }
    public String method_5820() { return method_5477().getString(); }
}
