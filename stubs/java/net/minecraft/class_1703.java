// Stand-in for Minecraft's ScreenHandler (the game cannot be had here): the slots of an open screen and what a click on them does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    /** Slots below this index belong to the container, the rest to the player. */
    private int containerSlots;

    protected class_1703(int syncId) {
        field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    /** The container's slots, then the player's 27 main slots and 9 hotbar slots below them. */
    protected void addSlots(class_1263 container, int rows, class_1661 playerInventory) {
        for (int i = 0; i < container.method_5439(); i++) method_7621(containerSlot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        containerSlots = field_7761.size();
        int top = 18 + rows * 18 + 13;
        for (int i = 9; i < 36; i++) method_7621(new class_1735(playerInventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(playerInventory, i, 8 + i * 18, top + 58));
    }

    protected class_1735 containerSlot(class_1263 container, int index, int x, int y) {
        return new class_1735(container, index, x, y);
    }

    /**
     * PICKUP swaps the slot's stack with the cursor's, or outside the window (-999) drops the
     * cursor's; QUICK_MOVE moves the stack to the first empty slot of the other side that takes it.
     */
    public class_1799 method_7593(int slotId, int button, class_1713 action, class_1657 player) {
        class_1661 inventory = player.field_7514;
        if (action == class_1713.field_7790 && slotId == -999) {
            if (!inventory.method_7399().method_7960()) player.method_7328(inventory.method_7399(), true);
            inventory.method_7396(class_1799.field_8037);
        } else if (action == class_1713.field_7790) {
            class_1735 slot = field_7761.get(slotId);
            class_1799 taken = slot.method_7677();
            slot.method_7673(inventory.method_7399());
            inventory.method_7396(taken);
        } else if (action == class_1713.field_7794) {
            class_1735 slot = field_7761.get(slotId);
            boolean toPlayer = slotId < containerSlots;
            for (class_1735 target : field_7761) {
                if ((target.field_7874 >= containerSlots) == toPlayer && target.method_7677().method_7960() && target.method_7680(slot.method_7677())) {
                    target.method_7673(slot.method_7677());
                    slot.method_7673(class_1799.field_8037);
                    break;
                }
            }
        }
        return class_1799.field_8037;
    }
}
