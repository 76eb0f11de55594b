// Stand-in for Minecraft's DrawableHelper (the game cannot be had here): fills and textured rectangles in GUI coordinates.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.opengl.GL11;

public class class_332 {
    /** The colour is ARGB. */
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        RenderSystem.pushMatrix();
        RenderSystem.multMatrix(matrices.method_23760().method_23761());
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
        GL11.glRecti(x1, y1, x2, y2);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        RenderSystem.popMatrix();
    }

    public static void method_25290(class_4587 matrices, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        method_25293(matrices, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    /** Draws the region at u, v of regionWidth × regionHeight texels, stretched to width × height, with the bound texture. */
    public static void method_25293(class_4587 matrices, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        RenderSystem.pushMatrix();
        RenderSystem.multMatrix(matrices.method_23760().method_23761());
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        float u1 = u / textureWidth, v1 = v / textureHeight, u2 = (u + regionWidth) / textureWidth, v2 = (v + regionHeight) / textureHeight;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u1, v1); GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(u1, v2); GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(u2, v2); GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(u2, v1); GL11.glVertex2f(x + width, y);
        GL11.glEnd();
        RenderSystem.popMatrix();
    }
}
