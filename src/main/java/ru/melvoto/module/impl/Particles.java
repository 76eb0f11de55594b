package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;

import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.event.impl.EventUpdate;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.ThemeManager;

@ModuleInfo(name = "Particles", desc = "Рисует падающие снежинки, всегда повёрнутые к игроку, с текстурой и градиентом от розового к пурпурному")
public class Particles extends Module {
    private final class_310 mc = class_310.method_1551();
    private final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();
    private final class_2960 snowflakeTexture = new class_2960("quantum", "textures/particle/snowflake.png");
    private final int maxParticles = 100;
    private final float size = 0.7f;
    private final int maxAge = 300;

    @Subscribe
    public void onUpdate(EventUpdate e) {
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        // Update existing particles
        particles.removeIf(Particle::tick);
    }

    @Subscribe
    public void onRender(EventRender3D e) {
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        // Spawn new particles
        while (particles.size() < maxParticles) {
            particles.add(new Particle(
                    (float)(mc.field_1724.method_23317() + random.nextFloat() * 96 - 48), // Одна область спавна 96x96
                    (float)(mc.field_1724.method_23318() + random.nextFloat() * 46 + 2), // От 2 блоков выше до ~48 блоков выше
                    (float)(mc.field_1724.method_23321() + random.nextFloat() * 96 - 48), // Одна область спавна 96x96
                    (random.nextFloat() * 0.02f - 0.01f), // Случайное горизонтальное движение
                    (random.nextFloat() * 0.15f - 0.075f), // Случайное вертикальное движение
                    (random.nextFloat() * 0.02f - 0.01f)  // Случайное горизонтальное движение
            ));
        }

        // Setup rendering
        class_4493.method_21926();
        RenderSystem.enableBlend();
        RenderSystem.enableTexture();
        class_4493.method_21984(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        RenderSystem.disableCull();
        RenderSystem.depthMask(false);

        try {
            mc.method_1531().method_22813(snowflakeTexture);
            // Явно задаём параметры текстуры
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        } catch (Exception ex) {
            System.out.println("Ошибка привязки текстуры снежинки: " + ex.getMessage());
        }

        class_243 cameraPos = mc.field_1773.method_19418().method_19326();
        class_4493.method_21938(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);

        // Begin drawing
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();
        buffer.method_1328(GL11.GL_QUADS, class_290.field_1575);

        // Render particles
        for (Particle particle : particles) {
            particle.render(buffer, e.getTickDelta(), cameraPos);
        }

        // End drawing
        tessellator.method_1350();

        // Restore state
        RenderSystem.depthMask(true);
        RenderSystem.enableCull();
        RenderSystem.disableTexture();
        RenderSystem.disableBlend();
        class_4493.method_21928();
    }

    private class Particle {
        private float prevPosX, prevPosY, prevPosZ; // Предыдущая позиция для интерполяции
        private float posX, posY, posZ;
        private float motionX, motionY, motionZ;
        private int age;
        private final int maxAge;

        public Particle(float posX, float posY, float posZ, float motionX, float motionY, float motionZ) {
            this.posX = posX;
            this.posY = posY;
            this.posZ = posZ;
            this.prevPosX = posX;
            this.prevPosY = posY;
            this.prevPosZ = posZ;
            this.motionX = motionX;
            this.motionY = motionY;
            this.motionZ = motionZ;
            this.age = 0;
            this.maxAge = 300;
        }

        public boolean tick() {
            // Проверяем расстояние от игрока для оптимизации
            if (mc.field_1724.method_5649(posX, posY, posZ) > 64 * 64) { // Если дальше 64 блоков
                age += 8; // Быстрее удаляем, если игрок далеко
            } else if (!mc.field_1687.method_8320(new class_2338(class_3532.method_15357(posX), class_3532.method_15357(posY), class_3532.method_15357(posZ))).method_26215()) {
                age += 8; // Быстрее удаляем, если блок не воздух
            } else {
                age++;
            }
            if (age >= maxAge) return true;

            prevPosX = posX;
            prevPosY = posY;
            prevPosZ = posZ;

            posX += motionX;
            posY += motionY;
            posZ += motionZ;
            motionY -= 0.001f; // Гравитация
            motionX *= 0.99f; // Трение
            motionZ *= 0.99f;

            return false;
        }

        public void render(class_287 buffer, float tickDelta, class_243 cameraPos) {
            // Интерполируем позицию между предыдущей и текущей
            float x = prevPosX + (posX - prevPosX) * tickDelta;
            float y = prevPosY + (posY - prevPosY) * tickDelta;
            float z = prevPosZ + (posZ - prevPosZ) * tickDelta;

            class_243 particlePos = new class_243(x, y, z);

            // Вычисляем направление к камере для билборда
            class_243 toCamera = cameraPos.method_1020(particlePos).method_1029();
            class_243 up = new class_243(0, 1, 0);
            class_243 right = toCamera.method_1036(up).method_1029();
            up = right.method_1036(toCamera).method_1029();

            // Половина размера частицы
            float halfSize = size / 2.0f;
            right = right.method_1021(halfSize);
            up = up.method_1021(halfSize);

            // Вычисляем вершины квадрата
            class_243 v0 = particlePos.method_1020(right).method_1019(up);
            class_243 v1 = particlePos.method_1019(right).method_1019(up);
            class_243 v2 = particlePos.method_1019(right).method_1020(up);
            class_243 v3 = particlePos.method_1020(right).method_1020(up);

            // Альфа убывает с возрастом частицы
            float alpha = 1.0f - (float) age / maxAge;

            // Цвет берём из темы
            Color color = ThemeManager.getColor();

            // Рисуем квадрат с текстурой
            buffer.method_22912(v0.field_1352, v0.field_1351, v0.field_1350).method_22913(0, 0)
                    .method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha)
                    .method_1344();
            buffer.method_22912(v1.field_1352, v1.field_1351, v1.field_1350).method_22913(1, 0)
                    .method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha)
                    .method_1344();
            buffer.method_22912(v2.field_1352, v2.field_1351, v2.field_1350).method_22913(1, 1)
                    .method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha)
                    .method_1344();
            buffer.method_22912(v3.field_1352, v3.field_1351, v3.field_1350).method_22913(0, 1)
                    .method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha)
                    .method_1344();
        }

        // Вычисление градиента от розового (255,105,180) к пурпурному (179,0,255)
        private Color getGradientColor(float alpha) {
            float factor = alpha; // Альфа от 1 до 0
            int r = (int) (255 + (-76) * (1 - factor)); // 255 -> 179
            int g = (int) (105 + (-105) * (1 - factor)); // 105 -> 0
            int b = (int) (180 + (75) * (1 - factor)); // 180 -> 255
            return new Color(r, g, b);
        }
    }
}
