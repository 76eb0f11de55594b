// Stand-in for Mojang's blaze3d RenderSystem (not served): each call goes straight to GL.
package com.mojang.blaze3d.systems;

import java.nio.FloatBuffer;

import net.minecraft.class_1159;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Unlike the game's RenderSystem, these calls neither assert that they run on the render thread
 * nor skip the GL call when the state is already set.
 */
public class RenderSystem {
    public static void pushMatrix() { GL11.glPushMatrix(); }
    public static void popMatrix() { GL11.glPopMatrix(); }
    public static void translatef(float x, float y, float z) { GL11.glTranslatef(x, y, z); }

    public static void multMatrix(class_1159 matrix) {
        FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
        matrix.method_4932(buffer);
        GL11.glMultMatrixf(buffer);
    }

    public static void enableBlend() { GL11.glEnable(GL11.GL_BLEND); }
    public static void disableBlend() { GL11.glDisable(GL11.GL_BLEND); }
    public static void defaultBlendFunc() { GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); }
    public static void blendFunc(int source, int destination) { GL11.glBlendFunc(source, destination); }
    public static void enableTexture() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
    public static void disableTexture() { GL11.glDisable(GL11.GL_TEXTURE_2D); }
    public static void enableCull() { GL11.glEnable(GL11.GL_CULL_FACE); }
    public static void disableCull() { GL11.glDisable(GL11.GL_CULL_FACE); }
    public static void enableDepthTest() { GL11.glEnable(GL11.GL_DEPTH_TEST); }
    public static void disableDepthTest() { GL11.glDisable(GL11.GL_DEPTH_TEST); }
    public static void depthMask(boolean mask) { GL11.glDepthMask(mask); }
}
