// Stand-in for Minecraft's InventoryScreen (the game cannot be had here): the player's own inventory.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    public class_490(class_1657 player) {
        super(player.field_7498, player.field_7514, new class_2585("Inventory"));
    }
}
