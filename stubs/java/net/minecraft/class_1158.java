// Stand-in for Minecraft's Quaternion (the game cannot be had here): a mutable rotation.
package net.minecraft;

public class class_1158 {
    private float x, y, z, w;

    public class_1158(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public class_1158(class_1160 axis, float angle, boolean degrees) {
        float half = (degrees ? (float) Math.toRadians(angle) : angle) / 2;
        float sin = (float) Math.sin(half);
        x = axis.method_4943() * sin;
        y = axis.method_4945() * sin;
        z = axis.method_4947() * sin;
        w = (float) Math.cos(half);
    }

    public float method_4921() { return x; }
    public float method_4922() { return y; }
    public float method_4923() { return z; }
    public float method_4924() { return w; }

    public class_1158 method_23695() { return new class_1158(x, y, z, w); }

    public void method_4926() {
        x = -x;
        y = -y;
        z = -z;
    }

    /** this = this * q. */
    public void method_4925(class_1158 q) {
        float nx = w * q.x + x * q.w + y * q.z - z * q.y;
        float ny = w * q.y - x * q.z + y * q.w + z * q.x;
        float nz = w * q.z + x * q.y - y * q.x + z * q.w;
        float nw = w * q.w - x * q.x - y * q.y - z * q.z;
        x = nx;
        y = ny;
        z = nz;
        w = nw;
    }
}
