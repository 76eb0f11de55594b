package ru.melvoto.util;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.class_1041;

import org.lwjgl.opengl.GL11;

/**
 * Clips drawing to a rectangle given in GUI coordinates. push saves the current clip and pop
 * brings it back, so nested clips restore their outer one.
 */
public final class Scissor implements Wrapper {
    private static final Deque<int[]> stack = new ArrayDeque<>();
    private static int[] current;

    public static void push() {
        stack.push(current == null ? new int[0] : current);
    }

    public static void pop() {
        int[] previous = stack.pop();
        current = previous.length == 0 ? null : previous;
        apply();
    }

    /**
     * GL counts window pixels from the bottom, so y is flipped: on a 480-pixel framebuffer at
     * scale 2, a band from y 20 to 150 becomes pixels 180 to 440.
     */
    public static void setFromComponentCoordinates(double x, double y, double width, double height) {
        class_1041 window = mc.method_22683();
        double scale = window.method_4495();
        current = new int[]{
                (int) (x * scale),
                (int) (window.method_4506() - (y + height) * scale),
                (int) Math.max(0, width * scale),
                (int) Math.max(0, height * scale)};
        apply();
    }

    private static void apply() {
        if (current == null) {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
        } else {
            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            GL11.glScissor(current[0], current[1], current[2], current[3]);
        }
    }

    private Scissor() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
