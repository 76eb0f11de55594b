// Stand-in for Minecraft's ShulkerBoxScreenHandler (the game cannot be had here): 27 box slots, then the player's.
package net.minecraft;

public class class_1733 extends class_1703 {
    public class_1733(int syncId, class_1661 playerInventory, class_1263 box) {
        super(syncId);
        addSlots(box, 3, playerInventory);
    }
}
