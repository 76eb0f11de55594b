// Stand-in for Minecraft's VertexConsumerProvider (the game cannot be had here): the stand-in draws at once, so there is nothing to flush.
package net.minecraft;

public interface class_4597 {
    class class_4598 implements class_4597 {
        public void method_22993() {
        }
    }
}
