// Stand-in for Minecraft's GenericContainerScreen (the game cannot be had here): a chest of some rows.
package net.minecraft;

public class class_476 extends class_465<class_1707> {
    public class_476(class_1707 handler, class_1661 inventory, class_2561 title, int rows) {
        super(handler, inventory, title);
        field_2779 = 114 + rows * 18;
    }
}
