package ru.melvoto.module.impl;

import java.awt.Color;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_742;

import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.util.shader.Rounds;

@ModuleInfo(name = "TargetHUD", desc = "Shows information about the target")
public class TargetHUDRenderer extends Module {

    private final class_310 mc = class_310.method_1551();


    private class_1309 target;
    private float posX = 100;  // По умолчанию
    private float posY = 100;  // По умолчанию
    private final float width = 96;  // По умолчанию
    private final float height = 35;  // По умолчанию

    public void onRender2D(class_4587 matrices) {
        if (!isEnabled() || mc.field_1724 == null || mc.field_1687 == null) return;

        // Update target
        updateTarget();
        if (target == null) return;

        // Draw background
        Rounds.drawRound(posX, posY, width, height, 6, new Color(0, 0, 0, 160));

        // Draw name (above health)
        String name = target.method_5477().getString();
        mc.field_1772.method_1729(matrices, name, posX + 36, posY + 6, Color.WHITE.getRGB());

        // Draw health
        float health = target.method_6032();
        String healthText = "HP: " + String.format("%.1f", health);
        mc.field_1772.method_1729(matrices, healthText, posX + 36, posY + 18, Color.GREEN.getRGB());

        // Draw target head
        drawPlayerHead(matrices, target, (int) posX + 6, (int) posY + 6, 24, 24);

        // Draw target's held item
        drawItemStack(target.method_6047(), (int) posX + 6, (int) posY + (int) height - 1);
    }

    private void updateTarget() {
        // Target is the entity under the crosshair
        if (mc.field_1692 instanceof class_1309) {
            target = (class_1309) mc.field_1692;
        } else {
            target = null;
        }
    }

    private void drawPlayerHead(class_4587 matrices, class_1309 entity, int x, int y, int width, int height) {
        if (entity instanceof class_742) {
            class_742 clientPlayer = (class_742) entity;
            class_2960 skin = clientPlayer.method_3117();
            mc.method_1531().method_22813(skin);
            class_437.method_25293(matrices, x, y, width, height, 8, 8, 8, 8, 64, 64);
        }
    }

    private void drawItemStack(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        mc.method_1480().method_27953(stack, x, y);
        mc.method_1480().method_4025(mc.field_1772, stack, x, y);
    }
}
