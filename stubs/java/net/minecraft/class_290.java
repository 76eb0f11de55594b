// Stand-in for Minecraft's VertexFormats (the game cannot be had here): the formats the mod draws with.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1592 = new class_293(false, false);
    public static final class_293 field_1576 = new class_293(false, true);
    public static final class_293 field_1575 = new class_293(true, true);
}
