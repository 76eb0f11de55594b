// Stand-in for Minecraft's PlayerEntityRenderer (the game cannot be had here): a player is drawn as its box, like any entity.
package net.minecraft;

public class class_1007 extends class_897<class_742> {
    public void method_4215(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_3936(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
