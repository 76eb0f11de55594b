// Stand-in for Minecraft's ModelTransformation (the game cannot be had here): the ways an item is held or shown.
package net.minecraft;

public class class_809 {
    public enum class_811 {
        field_4321,
        field_4322
    }
}
