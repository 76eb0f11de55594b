// Stand-in for Minecraft's VertexConsumerProvider (the game cannot be had here): the immediate one keeps the items given to it until it is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class class_4598 implements class_4597 {
        final List<Runnable> kept = new ArrayList<>();

        /** Draws what was kept, in the current GL transform, and forgets it. */
        public void method_22993() {
            kept.forEach(Runnable::run);
            kept.clear();
        }
    }
}
