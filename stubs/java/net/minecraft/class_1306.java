// Stand-in for Minecraft's Arm (the game cannot be had here).
package net.minecraft;

public enum class_1306 {
    field_6183
}
