// Stand-in for Minecraft's GlStateManager (the game cannot be had here): each call goes straight to GL.
package net.minecraft;

import org.lwjgl.opengl.GL11;

public class class_4493 {
    public static void method_21926() { GL11.glPushMatrix(); }
    public static void method_21928() { GL11.glPopMatrix(); }
    public static void method_21938(double x, double y, double z) { GL11.glTranslated(x, y, z); }
    public static void method_21981(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }
    public static void method_21984(int source, int destination) { GL11.glBlendFunc(source, destination); }
}
