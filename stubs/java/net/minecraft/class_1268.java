// Stand-in for Minecraft's Hand (the game cannot be had here).
package net.minecraft;

public enum class_1268 {
    field_5808
}
