// Stand-in for Minecraft's Window (the game cannot be had here): a GLFW window with real GL, at GUI scale 2.
package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class class_1041 {
    private final long handle;
    private final int width, height;
    private final double scaleFactor = 2;

    public class_1041(int width, int height, String title) {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: is there a display?");
        handle = GLFW.glfwCreateWindow(width, height, title, 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
        GLFW.glfwMakeContextCurrent(handle);
        GL.createCapabilities();
        this.width = width;
        this.height = height;
    }

    public long method_4490() { return handle; }
    /**
     * This is the size asked for at creation; the game reads the framebuffer size from GLFW, which
     * follows resizes.
     */
    public int method_4489() { return width; }
    public int method_4506() { return height; }
    public double method_4495() { return scaleFactor; }
    public int method_4486() { return (int) Math.ceil(width / scaleFactor); }
    public int method_4502() { return (int) Math.ceil(height / scaleFactor); }

    public void method_15998() {
        GLFW.glfwSwapBuffers(handle);
        GLFW.glfwPollEvents();
    }
}
