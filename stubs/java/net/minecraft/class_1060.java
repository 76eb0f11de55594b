// Stand-in for Minecraft's TextureManager (the game cannot be had here): PNGs from assets/ on the class path; a missing one binds magenta and black squares, as the game shows it.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class class_1060 {
    private final Map<class_2960, Integer> textures = new HashMap<>();

    public void method_22813(class_2960 id) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textures.computeIfAbsent(id, this::load));
    }

    private int load(class_2960 id) {
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < 4; i++) image.setRGB(i % 2, i / 2, i % 3 == 0 ? 0xFFF800F8 : 0xFF000000);
        // Reads straight from the class path. The game goes through its resource manager, so
        // resource packs can replace a texture there but not here.
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.method_12836() + "/" + id.method_12832())) {
            if (in != null) image = ImageIO.read(in);
        } catch (Exception e) {
            System.out.println("texture " + id + " could not be read: " + e);
        }
        ByteBuffer pixels = BufferUtils.createByteBuffer(image.getWidth() * image.getHeight() * 4);
        for (int argb : image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth())) {
            pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
        }
        pixels.flip();
        int texture = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, image.getWidth(), image.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return texture;
    }
}
