// Stand-in for Minecraft's EntityType (the game cannot be had here): a name and a size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>("Player", 0.6f, 1.8f);
    final String name;
    final float width, height;

    public class_1299(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
