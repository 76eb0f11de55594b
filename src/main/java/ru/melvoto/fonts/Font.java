/*
 * Draws text with OpenGL by turning each distinct string into one texture through AWT and caching
 * it under its text. draw looks up or uploads the texture, then puts a quad of half the texture's
 * pixel size at x, y, tinted by the colour. The matrix-stack overload applies the stack first and
 * restores the GL matrix afterwards. getWidth and getHeight use the same halving, so layout
 * matches what is drawn. Once the cache passes 256 entries it is emptied whole.
 */
package ru.melvoto.fonts;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_4587;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Text drawn with GL from AWT glyphs. Each string is rasterised once at the font's size in pixels
 * and drawn at half that size in GUI units, so a size-18 font is about 11 units tall.
 */
public class Font {
    private final java.awt.Font awtFont;
    private final FontMetrics metrics;
    /**
     * Keyed by the exact string; each value is {texture id, width in pixels, height in pixels}.
     */
    private final Map<String, int[]> textures = new HashMap<>();

    public Font(String family, int size) {
        awtFont = new java.awt.Font(family, java.awt.Font.PLAIN, size);
        metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awtFont);
    }

    public int getWidth(String text) {
        // Rounds the half up: a 25-pixel string reports 13 units.
        return (metrics.stringWidth(text) + 1) / 2;
    }

    public int getHeight() {
        return (metrics.getHeight() + 1) / 2;
    }

    public void draw(class_4587 matrices, String text, double x, double y, int color) {
        RenderSystem.pushMatrix();
        // Multiplies the stack's top model matrix onto the GL matrix, so the quad follows the
        // stack's translations and scales.
        RenderSystem.multMatrix(matrices.method_23760().method_23761());
        draw(text, x, y, color);
        RenderSystem.popMatrix();
    }

    /**
     * The colour is ARGB; as in the game's own text, an alpha of 0 counts as opaque.
     */
    public void draw(String text, double x, double y, int color) {
        // Empty strings draw nothing and create no texture.
        if (text.isEmpty()) return;
        int[] texture = textures.computeIfAbsent(text, this::upload);
        // The mask tests the top six bits, so any alpha below 4 becomes full: 0x00FFFFFF and
        // 0x03FFFFFF both draw opaque white.
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture[0]);
        // The texture is white with coverage in alpha, so this tint alone sets the text colour;
        // >>> keeps the alpha unsigned.
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
        // Half the pixel size, matching getWidth: a 40×22 texture spans 20×11 units.
        double width = texture[1] / 2.0, height = texture[2] / 2.0;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0); GL11.glVertex2d(x, y);
        GL11.glTexCoord2f(0, 1); GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2f(1, 1); GL11.glVertex2d(x + width, y + height);
        GL11.glTexCoord2f(1, 0); GL11.glVertex2d(x + width, y);
        GL11.glEnd();
        // Resets the tint so later GL drawing isn't coloured by this text.
        GL11.glColor4f(1, 1, 1, 1);
    }

    /**
     * Rasterises the text white on clear into a new texture: its id, width and height.
     */
    private int[] upload(String text) {
        // Past 256 cached strings, every texture is deleted from GL and the map is emptied before
        // the new string is added.
        if (textures.size() > 256) {
            textures.values().forEach(texture -> GL11.glDeleteTextures(texture[0]));
            textures.clear();
        }
        // A width of at least 1 keeps the image valid for strings with no advance; every string
        // gets the full line height.
        BufferedImage image = new BufferedImage(Math.max(1, metrics.stringWidth(text)), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setFont(awtFont);
        // Drawing at the ascent puts the baseline there, so glyph tops start near row 0.
        graphics.drawString(text, 0, metrics.getAscent());
        graphics.dispose();
        ByteBuffer pixels = BufferUtils.createByteBuffer(image.getWidth() * image.getHeight() * 4);
        for (int argb : image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth())) {
            // Each pixel becomes white with the glyph's alpha, in rows from the top, which texture
            // coordinate 0 maps to the quad's top edge.
            pixels.put((byte) 255).put((byte) 255).put((byte) 255).put((byte) (argb >>> 24));
        }
        // Flip sets the position back to 0, so glTexImage2D reads the buffer from its start.
        pixels.flip();
        int id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, image.getWidth(), image.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return new int[]{id, image.getWidth(), image.getHeight()};
    }
}
