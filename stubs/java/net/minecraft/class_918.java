// Stand-in for Minecraft's ItemRenderer (the game cannot be had here): items are drawn as plain coloured squares and cubes.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.opengl.GL11;

public class class_918 {
    /** A colour of the item's own, fully opaque. */
    static int color(class_1799 stack) {
        return String.valueOf(stack.method_7909()).hashCode() | 0xFF404040;
    }

    public void method_27953(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) class_332.method_25294(new class_4587(), x + 2, y + 2, x + 14, y + 14, color(stack));
    }

    public void method_4025(class_327 textRenderer, class_1799 stack, int x, int y) {
        if (stack.method_7947() > 1) textRenderer.method_1729(new class_4587(), String.valueOf(stack.method_7947()), x + 9, y + 8, 0xFFFFFF);
    }

    /** A cube a quarter block wide at the matrices' origin as given, kept by the vertex consumers until they are drawn. */
    public void method_23177(class_1309 entity, class_1799 stack, class_809.class_811 mode, boolean leftHanded, class_4587 matrices,
                             class_4597 vertexConsumers, class_1937 world, int light, int overlay) {
        class_1159 model = matrices.method_23760().method_23761().method_22673();
        ((class_4597.class_4598) vertexConsumers).kept.add(() -> {
            RenderSystem.pushMatrix();
            RenderSystem.multMatrix(model);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            class_897.box(-0.125, -0.125, -0.125, 0.125, 0.125, 0.125, color(stack));
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            RenderSystem.popMatrix();
        });
    }
}
