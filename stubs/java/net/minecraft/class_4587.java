// Stand-in for Minecraft's MatrixStack (the game cannot be had here): a stack of model matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Entries keep only a model matrix; the game's MatrixStack entries also carry a normal matrix that
 * scale and rotation update.
 */
public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new class_1159()));
    }

    public void method_22903() { stack.push(new class_4665(stack.peek().model.method_22673())); }
    public void method_22909() { stack.pop(); }
    public class_4665 method_23760() { return stack.peek(); }

    public void method_22904(double x, double y, double z) {
        class_1159 translation = new class_1159();
        translation.m[3] = (float) x;
        translation.m[7] = (float) y;
        translation.m[11] = (float) z;
        stack.peek().model.method_22672(translation);
    }

    public void method_22905(float x, float y, float z) {
        class_1159 scale = new class_1159();
        scale.m[0] = x;
        scale.m[5] = y;
        scale.m[10] = z;
        stack.peek().model.method_22672(scale);
    }

    public void method_22907(class_1158 rotation) { stack.peek().model.method_22672(new class_1159(rotation)); }

    public static final class class_4665 {
        private final class_1159 model;

        class_4665(class_1159 model) { this.model = model; }

        public class_1159 method_23761() { return model; }
    }
}
