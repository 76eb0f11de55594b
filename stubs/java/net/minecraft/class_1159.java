// Stand-in for Minecraft's Matrix4f (the game cannot be had here): a 4x4 float matrix, row by row.
package net.minecraft;

import java.nio.FloatBuffer;

public class class_1159 {
    final float[] m = new float[16];

    public class_1159() {
        m[0] = m[5] = m[10] = m[15] = 1;
    }

    public class_1159(class_1158 q) {
        float x = q.method_4921(), y = q.method_4922(), z = q.method_4923(), w = q.method_4924();
        m[0] = 1 - 2 * (y * y + z * z); m[1] = 2 * (x * y - z * w);     m[2] = 2 * (x * z + y * w);
        m[4] = 2 * (x * y + z * w);     m[5] = 1 - 2 * (x * x + z * z); m[6] = 2 * (y * z - x * w);
        m[8] = 2 * (x * z - y * w);     m[9] = 2 * (y * z + x * w);     m[10] = 1 - 2 * (x * x + y * y);
        m[15] = 1;
    }

    public class_1159 method_22673() {
        class_1159 copy = new class_1159();
        System.arraycopy(m, 0, copy.m, 0, 16);
        return copy;
    }

    /** this = this * other. */
    public void method_22672(class_1159 other) {
        float[] r = new float[16];
        for (int row = 0; row < 4; row++)
            for (int col = 0; col < 4; col++)
                for (int k = 0; k < 4; k++) r[row * 4 + col] += m[row * 4 + k] * other.m[k * 4 + col];
        System.arraycopy(r, 0, m, 0, 16);
    }

    /** Column by column, as GL reads it. */
    public void method_4932(FloatBuffer buffer) {
        for (int col = 0; col < 4; col++)
            for (int row = 0; row < 4; row++) buffer.put(m[row * 4 + col]);
        // Uses relative puts and a flip. The game's Matrix4f puts by absolute index and moves
        // neither position nor limit, so the two agree on a fresh 16-float buffer.
        buffer.flip();
    }
}
