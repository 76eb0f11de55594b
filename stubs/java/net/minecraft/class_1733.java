// Stand-in for Minecraft's ShulkerBoxScreenHandler (the game cannot be had here): 27 box slots, then the player's.
package net.minecraft;

public class class_1733 extends class_1703 {
    public class_1733(int syncId, class_1661 playerInventory, class_1263 box) {
        super(syncId);
        addSlots(box, 3, playerInventory);
    }

    /** The box's slots take no shulker box. */
    @Override
    protected class_1735 containerSlot(class_1263 box, int index, int x, int y) {
        return new class_1735(box, index, x, y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return !(stack.method_7909() instanceof class_1747 item && item.method_7711() instanceof class_2480);
            }
        };
    }
}
