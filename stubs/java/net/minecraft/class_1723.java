// Stand-in for Minecraft's PlayerScreenHandler (the game cannot be had here): the player's own 36 slots.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) {
        super(0);
        addSlots(new class_1277(0), 3, inventory);
    }
}
