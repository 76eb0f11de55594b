// Stand-in for Minecraft's Formatting (the game cannot be had here): the colours the mod names.
package net.minecraft;

public enum class_124 {
    field_1075,
    field_1061,
    field_1068
}
