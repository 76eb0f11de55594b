package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;

import net.minecraft.class_1007;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5498;

import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;

@ModuleInfo(
        name = "BabyMode",
        desc = "Визуально уменьшает размер вашего персонажа"
)
public class BabyMode extends Module {
    private final class_310 mc = class_310.method_1551();
    private final float scale = 0.5f;

    @Subscribe
    public void onRender(EventRender3D event) {
        if (mc.field_1687 == null || mc.field_1724 == null || mc.method_1561() == null) return;
        if (mc.field_1690.method_31044() == class_5498.field_26664) return;
        class_1657 player = mc.field_1724;
        if (player != null) {
            // A fresh stack at the player's place relative to the camera: the view's own turn is
            // already on GL's matrix here, as in Animations.
            class_4587 matrixStack = new class_4587();
            matrixStack.method_22903();
            class_243 cam = mc.field_1773.method_19418().method_19326();
            float tickDelta = event.getTickDelta();
            matrixStack.method_22904(player.field_6014 + (player.method_23317() - player.field_6014) * tickDelta - cam.field_1352,
                    player.field_6036 + (player.method_23318() - player.field_6036) * tickDelta - cam.field_1351,
                    player.field_5969 + (player.method_23321() - player.field_5969) * tickDelta - cam.field_1350);

            // Scale around a point 0.75 below the origin
            matrixStack.method_22904(0, -0.75, 0);
            matrixStack.method_22905(scale, scale, scale);
            matrixStack.method_22904(0, 0.75, 0);

            // Render player model
            class_1007 renderer = (class_1007)
                    mc.method_1561().method_3953(mc.field_1724);

            if (renderer != null) {
                class_4597.class_4598 immediate =
                        mc.method_22940().method_23000();

                // Render the player model at full brightness
                renderer.method_4215(
                        mc.field_1724,
                        0.0f,
                        event.getTickDelta(),
                        matrixStack,
                        immediate,
                        15728880
                );
                immediate.method_22993();
            }

            matrixStack.method_22909();
        }
    }
}
