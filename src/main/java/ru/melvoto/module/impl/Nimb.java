package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_5498;

import org.lwjgl.opengl.GL11;

import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;

@ModuleInfo(name = "Nimb", desc = "Увеличивает хитбоксы игроков")
public class Nimb extends Module {

    private final class_310 mc = class_310.method_1551();

    @Subscribe
    public void onRender(EventRender3D event) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        // не рисуем от первого лица
        if (mc.field_1690.method_31044() == class_5498.field_26664) return;

        class_4184 camera = mc.field_1773.method_19418();
        class_243 camPos = camera.method_19326();
        class_243 playerPos = getInterpolatedPos(mc.field_1724, event.getTickDelta());

        double x = playerPos.field_1352 - camPos.field_1352;
        double y = playerPos.field_1351 + 2.2 - camPos.field_1351; // чуть выше головы
        double z = playerPos.field_1350 - camPos.field_1350;

        drawHalo(x, y, z);
    }

    private class_243 getInterpolatedPos(class_1657 player, float tickDelta) {
        double x = player.field_6014 + (player.method_23317() - player.field_6014) * tickDelta;
        double y = player.field_6036 + (player.method_23318() - player.field_6036) * tickDelta;
        double z = player.field_5969 + (player.method_23321() - player.field_5969) * tickDelta;
        return new class_243(x, y, z);
    }

    private void drawHalo(double x, double y, double z) {
        int segments = 64;

        RenderSystem.disableTexture();
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        RenderSystem.disableDepthTest();
        RenderSystem.disableCull();

        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z); // ставим в нужную позицию

        // медленно вращаем нимб
        float time = (System.currentTimeMillis() % 3600) / 10f;
        GL11.glRotatef(time, 0, 1, 0);

        float[] radii = {0.30f, 0.32f, 0.34f}; // несколько колец
        for (float radius : radii) {
            GL11.glBegin(GL11.GL_LINE_LOOP);

            for (int i = 0; i < segments; i++) {
                double angle = 2 * Math.PI * i / segments;

                // тёплый жёлтый цвет
                float r = 1.0f;  // максимально тёплый красный
                float g = 0.8f;  // средний зелёный, чтобы был теплее
                float b = 0.2f;  // ограниченный синий, чтобы не было холодного света
                float alpha = 0.5f;

                GL11.glColor4f(r, g, b, alpha);
                GL11.glVertex3d(Math.cos(angle) * radius, 0, Math.sin(angle) * radius);
            }

            GL11.glEnd();
        }

        GL11.glPopMatrix();

        RenderSystem.enableCull();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.enableTexture();
    }



}
