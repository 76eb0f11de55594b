// Stand-in for Minecraft's BufferBuilder (the game cannot be had here): collects vertices for the tessellator to draw in immediate mode.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class class_287 {
    private final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;
    private int mode;
    private class_293 format;

    public void method_1328(int mode, class_293 format) {
        this.mode = mode;
        this.format = format;
        vertices.clear();
    }

    /** x, y, z, u, v, r, g, b, a. */
    public class_287 method_22912(double x, double y, double z) {
        vertex = new float[]{(float) x, (float) y, (float) z, 0, 0, 1, 1, 1, 1};
        return this;
    }

    public class_287 method_22913(float u, float v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    public class_287 method_22915(float red, float green, float blue, float alpha) {
        vertex[5] = red;
        vertex[6] = green;
        vertex[7] = blue;
        vertex[8] = alpha;
        return this;
    }

    public class_287 method_1336(int red, int green, int blue, int alpha) {
        return method_22915(red / 255f, green / 255f, blue / 255f, alpha / 255f);
    }

    public void method_1344() { vertices.add(vertex); }

    /** Without a colour in the format, the current GL colour is kept. */
    void draw() {
        GL11.glBegin(mode);
        for (float[] v : vertices) {
            if (format.color) GL11.glColor4f(v[5], v[6], v[7], v[8]);
            if (format.texture) GL11.glTexCoord2f(v[3], v[4]);
            GL11.glVertex3f(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        vertices.clear();
    }
}
