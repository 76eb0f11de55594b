package ru.melvoto.util.shader;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public final class Rounds {
    /**
     * Fills a rectangle whose corners are quarter circles of the given radius, in the colour given,
     * alpha included. The radius is capped at half the shorter side, and an empty size draws
     * nothing.
     */
    public static void drawRound(double x, double y, double width, double height, double radius, Color color) {
        if (width <= 0 || height <= 0) return;
        double r = Math.min(radius, Math.min(width, height) / 2);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f);
        GL11.glBegin(GL11.GL_POLYGON);
        // Corners counter-clockwise as seen on screen, so the polygon faces the viewer: top left,
        // bottom left, bottom right, top right, each swept through its own quarter (y points down).
        double[][] centres = {{x + r, y + r}, {x + r, y + height - r}, {x + width - r, y + height - r}, {x + width - r, y + r}};
        for (int corner = 0; corner < 4; corner++) {
            for (int i = 0; i <= 8; i++) {
                double angle = Math.toRadians(270 - corner * 90 - i * 90 / 8.0);
                GL11.glVertex2d(centres[corner][0] + Math.cos(angle) * r, centres[corner][1] + Math.sin(angle) * r);
            }
        }
        GL11.glEnd();
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private Rounds() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
