package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;

import ru.melvoto.event.impl.EventHit;
import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.event.impl.EventUpdate;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.ThemeManager;

@ModuleInfo(name = "HitParticles", desc = "Создаёт частицы из позиции удара по сущности")
public class HitParticles extends Module {
    private final class_310 mc = class_310.method_1551();
    private final class_2960 texture = new class_2960("quantum", "textures/particle/snowflake.png");
    private final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();

    @Subscribe
    public void onAttack(EventHit e) {
        if (!(e.getTarget() instanceof class_1309)) {
            System.out.println("Target is not LivingEntity: " + e.getTarget());
            return;
        }
        class_1309 target = (class_1309) e.getTarget();
        System.out.println("Hit detected on: " + target.method_5477().getString());
        
        for (int i = 0; i < 15; i++) {
            particles.add(new Particle(
                (float) target.method_23317(),
                (float) target.method_23318() + target.method_17682() / 2.0f,
                (float) target.method_23321(),
                (random.nextFloat() * 0.2f - 0.1f),
                (random.nextFloat() * 0.2f + 0.05f),
                (random.nextFloat() * 0.2f - 0.1f)
            ));
        }
    }

    @Subscribe
    public void onUpdate(EventUpdate e) {
        particles.removeIf(Particle::tick);
    }

    @Subscribe
    public void onRender(EventRender3D e) {
        System.out.println("Rendering " + particles.size() + " particles");

        // Настройка рендеринга
        class_4493.method_21926();
        RenderSystem.enableBlend();
        RenderSystem.enableTexture();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        RenderSystem.depthMask(false);
        mc.method_1531().method_22813(texture);

        class_243 cam = mc.field_1773.method_19418().method_19326();
        class_4493.method_21938(-cam.field_1352, -cam.field_1351, -cam.field_1350);

        // Начинаем рисовать квадраты
        class_289 tess = class_289.method_1348();
        class_287 buffer = tess.method_1349();
        buffer.method_1328(GL11.GL_QUADS, class_290.field_1575);

        for (Particle p : particles) {
            p.render(buffer, e.getTickDelta(), cam);
        }

        tess.method_1350();

        // Восстановление состояния
        RenderSystem.depthMask(true);
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
        class_4493.method_21928();
    }

    private class Particle {
        float posX, posY, posZ, prevX, prevY, prevZ, motionX, motionY, motionZ;
        int age, maxAge;

        Particle(float x, float y, float z, float mx, float my, float mz) {
            posX = prevX = x;
            posY = prevY = y;
            posZ = prevZ = z;
            motionX = mx;
            motionY = my;
            motionZ = mz;
            age = 0;
            maxAge = 30;
        }

        boolean tick() {
            age++;
            prevX = posX;
            prevY = posY;
            prevZ = posZ;

            posX += motionX;
            posY += motionY;
            posZ += motionZ;
            motionY -= 0.005f; // Гравитация
            motionX *= 0.98f; // Трение
            motionZ *= 0.98f;

            return age >= maxAge;
        }

        void render(class_287 buffer, float tickDelta, class_243 cam) {
            float x = prevX + (posX - prevX) * tickDelta;
            float y = prevY + (posY - prevY) * tickDelta;
            float z = prevZ + (posZ - prevZ) * tickDelta;

            double size = 0.2;
            class_243 pos = new class_243(x, y, z);

            // Вычисляем направление к камере для поворота квадрата
            class_243 toCamera = cam.method_1020(pos).method_1029();
            class_243 up = new class_243(0.0, 1.0, 0.0);
            class_243 right = toCamera.method_1036(up).method_1029().method_1021(size);
            up = right.method_1036(toCamera).method_1029().method_1021(size);

            // Вершины квадрата (повёрнутые к камере)
            class_243 v0 = pos.method_1020(right).method_1019(up);
            class_243 v1 = pos.method_1019(right).method_1019(up);
            class_243 v2 = pos.method_1019(right).method_1020(up);
            class_243 v3 = pos.method_1020(right).method_1020(up);

            float alpha = 1.0f - (float) age / maxAge;
            Color c = ThemeManager.getColor();
            // Записываем вершины квадрата
            buffer.method_22912(v0.field_1352, v0.field_1351, v0.field_1350).method_22913(0, 0)
                    .method_1336(c.getRed(), c.getGreen(), c.getBlue(), (int)(alpha * 255))
                    .method_1344();
            buffer.method_22912(v1.field_1352, v1.field_1351, v1.field_1350).method_22913(1, 0)
                    .method_1336(c.getRed(), c.getGreen(), c.getBlue(), (int)(alpha * 255))
                    .method_1344();
            buffer.method_22912(v2.field_1352, v2.field_1351, v2.field_1350).method_22913(1, 1)
                    .method_1336(c.getRed(), c.getGreen(), c.getBlue(), (int)(alpha * 255))
                    .method_1344();
            buffer.method_22912(v3.field_1352, v3.field_1351, v3.field_1350).method_22913(0, 1)
                    .method_1336(c.getRed(), c.getGreen(), c.getBlue(), (int)(alpha * 255))
                    .method_1344();
        }
    }
}
