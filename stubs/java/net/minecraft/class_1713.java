// Stand-in for Minecraft's SlotActionType (the game cannot be had here): the slot clicks the mod makes.
package net.minecraft;

public enum class_1713 {
    field_7790("PICKUP"),
    field_7794("QUICK_MOVE");

    private final String name;

    class_1713(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
