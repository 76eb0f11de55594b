// Stand-in for Minecraft's TextRenderer (the game cannot be had here): the game's own text, drawn plainly from an AWT font.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class class_327 {
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 16);
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(FONT);
    private final class_310 client;

    public class_327(class_310 client) { this.client = client; }

    public int method_1727(String text) {
        // The width is AWT font pixels divided by the window's scale factor, not the game's glyph
        // widths, so lengths differ from the game's.
        return (int) Math.ceil(metrics.stringWidth(text) / client.method_22683().method_4495());
    }

    /** Rasterised at window pixels and copied to the framebuffer at x, y in GUI coordinates; the colour is RGB. */
    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        if (text.isEmpty()) return (int) x;
        BufferedImage image = new BufferedImage(metrics.stringWidth(text), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setFont(FONT);
        // Any alpha in the colour is dropped and the text is always drawn opaque, unlike the game,
        // which keeps alpha unless it is near zero.
        graphics.setColor(new java.awt.Color(color | 0xFF000000, true));
        graphics.drawString(text, 0, metrics.getAscent());
        graphics.dispose();
        ByteBuffer pixels = BufferUtils.createByteBuffer(image.getWidth() * image.getHeight() * 4);
        for (int row = image.getHeight() - 1; row >= 0; row--) {
            for (int argb : image.getRGB(0, row, image.getWidth(), 1, null, 0, image.getWidth())) {
                pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
        }
        pixels.flip();
        RenderSystem.pushMatrix();
        RenderSystem.multMatrix(matrices.method_23760().method_23761());
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glRasterPos2f(x, y + (float) (image.getHeight() / client.method_22683().method_4495()));
        GL11.glDrawPixels(image.getWidth(), image.getHeight(), GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        RenderSystem.popMatrix();
        return (int) x + method_1727(text);
    }
}
