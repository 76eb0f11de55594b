package ru.melvoto.util;

import net.minecraft.class_1713;

public final class InventoryUtil implements Wrapper {
    /**
     * Picks the stack in slot "from" of the open screen up and puts it down in slot "to"; -999 is
     * outside the window, where the stack is dropped.
     */
    public static void moveItem(int from, int to) {
        int syncId = mc.field_1724.field_7512.field_7763;
        mc.field_1761.method_2906(syncId, from, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(syncId, to, 0, class_1713.field_7790, mc.field_1724);
    }

    private InventoryUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
