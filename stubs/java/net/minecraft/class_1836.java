// Stand-in for Minecraft's TooltipContext (the game cannot be had here).
package net.minecraft;

public interface class_1836 {
    enum class_1837 implements class_1836 {
        field_8934
    }
}
