// Stand-in for Minecraft's VertexFormat (the game cannot be had here): whether vertices carry a texture coordinate and a colour.
package net.minecraft;

public class class_293 {
    final boolean texture, color;

    public class_293(boolean texture, boolean color) {
        this.texture = texture;
        this.color = color;
    }
}
