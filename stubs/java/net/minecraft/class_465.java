// Stand-in for Minecraft's HandledScreen (the game cannot be had here): a panel with the handler's slots and their items.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        field_2797 = handler;
    }

    public T method_17577() { return field_2797; }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    /** The panel, then the buttons, then each slot with its item. */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // A flat grey rectangle replaces the background, which the game's HandledScreen leaves
        // abstract for subclasses; no slot highlight or tooltip follows.
        method_25294(matrices, field_2776, field_2800, field_2776 + field_2792, field_2800 + field_2779, 0xFFC6C6C6);
        field_22793.method_1729(matrices, method_25440().getString(), field_2776 + 8, field_2800 + 6, 0x404040);
        super.method_25394(matrices, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) {
            int x = field_2776 + slot.field_7873, y = field_2800 + slot.field_7872;
            method_25294(matrices, x + 1, y + 1, x + 15, y + 15, 0x60000000);
            field_22788.method_27953(slot.method_7677(), x, y);
            field_22788.method_4025(field_22793, slot.method_7677(), x, y);
        }
    }

    @Override
    public void method_25419() {
        field_22787.field_1724.method_7346();
    }
}
