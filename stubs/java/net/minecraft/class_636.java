// Stand-in for Minecraft's ClientPlayerInteractionManager (the game cannot be had here): attacks and slot clicks, printed.
package net.minecraft;

public class class_636 {
    public void method_2918(class_1657 player, class_1297 target) {
        System.out.println("attack: " + target.method_5820());
        target.method_5643(class_1282.field_5869, 1);
    }

    public class_1799 method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        System.out.println("slot click: syncId=" + syncId + " slot=" + slotId + " button=" + button + " " + action);
        return player.field_7512.method_7593(slotId, button, action, player);
    }

    public boolean method_2926() { return false; }
}
