// Stand-in for Minecraft's GenericContainerScreenHandler (the game cannot be had here): a chest's rows, then the player's slots.
package net.minecraft;

public class class_1707 extends class_1703 {
    public class_1707(int syncId, class_1661 playerInventory, class_1263 chest, int rows) {
        super(syncId);
        addSlots(chest, rows, playerInventory);
    }
}
