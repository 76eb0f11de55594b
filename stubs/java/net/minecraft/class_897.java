// Stand-in for Minecraft's EntityRenderer (the game cannot be had here): an entity is drawn as the outline of its box.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.opengl.GL11;

public class class_897<T extends class_1297> {
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_238 box = entity.method_5829();
        double halfWidth = (box.field_1320 - box.field_1323) / 2;
        RenderSystem.pushMatrix();
        RenderSystem.multMatrix(matrices.method_23760().method_23761());
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor3f(1, 1, 1);
        GL11.glLineWidth(2);
        box(-halfWidth, 0, -halfWidth, halfWidth, box.field_1325 - box.field_1322, halfWidth);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        RenderSystem.popMatrix();
    }

    /** The outline of each face of a box. */
    static void box(double x1, double y1, double z1, double x2, double y2, double z2) {
        for (double[][] face : faces(x1, y1, z1, x2, y2, z2)) {
            GL11.glBegin(GL11.GL_LINE_LOOP);
            for (double[] corner : face) GL11.glVertex3d(corner[0], corner[1], corner[2]);
            GL11.glEnd();
        }
    }

    /** A solid box in an RGB colour, each face shaded a little differently so that the edges show. */
    static void box(double x1, double y1, double z1, double x2, double y2, double z2, int color) {
        float[] shades = {0.5f, 1, 0.8f, 0.8f, 0.65f, 0.65f};
        double[][][] faces = faces(x1, y1, z1, x2, y2, z2);
        GL11.glBegin(GL11.GL_QUADS);
        for (int i = 0; i < 6; i++) {
            GL11.glColor3f((color >> 16 & 255) / 255f * shades[i], (color >> 8 & 255) / 255f * shades[i], (color & 255) / 255f * shades[i]);
            for (double[] corner : faces[i]) GL11.glVertex3d(corner[0], corner[1], corner[2]);
        }
        GL11.glEnd();
        GL11.glColor3f(1, 1, 1);
    }

    private static double[][][] faces(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new double[][][]{
                {{x1, y1, z1}, {x2, y1, z1}, {x2, y1, z2}, {x1, y1, z2}}, {{x1, y2, z1}, {x1, y2, z2}, {x2, y2, z2}, {x2, y2, z1}},
                {{x1, y1, z1}, {x1, y2, z1}, {x2, y2, z1}, {x2, y1, z1}}, {{x1, y1, z2}, {x2, y1, z2}, {x2, y2, z2}, {x1, y2, z2}},
                {{x1, y1, z1}, {x1, y1, z2}, {x1, y2, z2}, {x1, y2, z1}}, {{x2, y1, z1}, {x2, y2, z1}, {x2, y2, z2}, {x2, y1, z2}}};
    }
}
