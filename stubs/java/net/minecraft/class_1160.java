// Stand-in for Minecraft's Vector3f (the game cannot be had here): a mutable float vector.
package net.minecraft;

public class class_1160 {
    public static final class_1160 field_20703 = new class_1160(1, 0, 0);
    public static final class_1160 field_20705 = new class_1160(0, 1, 0);
    public static final class_1160 field_20707 = new class_1160(0, 0, 1);
    private float x, y, z;

    public class_1160(float x, float y, float z) {
        method_4949(x, y, z);
    }

    public float method_4943() { return x; }
    public float method_4945() { return y; }
    public float method_4947() { return z; }

    public void method_4949(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_23846(class_1160 v) { method_4949(x + v.x, y + v.y, z + v.z); }

    /** Rotates in place by q, as q v q*. */
    public void method_19262(class_1158 q) {
        class_1158 r = q.method_23695();
        r.method_4925(new class_1158(x, y, z, 0));
        class_1158 conjugate = q.method_23695();
        conjugate.method_4926();
        r.method_4925(conjugate);
        method_4949(r.method_4921(), r.method_4922(), r.method_4923());
    }

    public class_1158 method_23214(float degrees) { return new class_1158(this, degrees, true); }
}
