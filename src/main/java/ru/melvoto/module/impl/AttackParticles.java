/*
 * Spawns a burst of textured quads around a player target when an attack press starts, moves them
 * once per update tick, and draws them each 3D frame as camera-facing squares. onUpdate ages and
 * removes particles before checking for a new press on an entity hit. onRender only reads the
 * shared list. Colour comes from ThemeManager at draw time and alpha from each particle's age, so
 * a theme change recolours live particles at once.
 */
package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;

import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.event.impl.EventUpdate;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.ThemeManager;
import ru.melvoto.module.api.setting.BooleanSetting;
import ru.melvoto.module.api.setting.NumberSetting;

@ModuleInfo(name = "AttackParticles", desc = "Рисует разлетающиеся частицы при ударе по игроку с градиентом от розового к пурпурному")
public class AttackParticles extends Module {

    private final class_310 mc = class_310.method_1551();
    /**
     * Particles are added in onUpdate and stay here until tick, once a game tick, reports them
     * finished.
     */
    private final List<Particle> particles = new ArrayList<>();
    /**
     * Unseeded, so spawn jitter and velocities differ from run to run.
     */
    private final Random random = new Random();
    private final class_2960 snowflakeTexture = new class_2960("quantum", "textures/particle/snowflake.png");

    // Настройки
    private final NumberSetting particlesPerHit = new NumberSetting("Кол-во партиклов при ударе", 5f, 1f, 40f, 1f, () -> true);
    /**
     * Widens the initial spread five-fold (0.1 vs 0.02) and halves the gravity applied in
     * Particle.tick.
     */
    private final BooleanSetting enableScatter = new BooleanSetting("Enable Scatter", false, () -> true);

    // Размер частиц
    private final float size = 0.7f;
    private final int maxAge = 100;

    // Состояние предыдущего кадра
    private boolean wasAttacking = false;

    public AttackParticles() {
        this.addSettings(particlesPerHit, enableScatter);
    }

    @Subscribe
    public void onUpdate(EventUpdate event) {
        // field_1765 is required too because the hit test reads it; while any of these is null,
        // the removeIf just below is skipped, so particles neither age nor spawn.
        if (mc.field_1687 == null || mc.field_1724 == null || mc.field_1765 == null) return;

        // Обновляем частицы
        particles.removeIf(Particle::tick);

        // Проверка текущего состояния атаки
        boolean isAttacking = mc.field_1690.field_1886.method_1434();

        // Обрабатываем только в момент нажатия ЛКМ
        if (isAttacking && !wasAttacking && mc.field_1765.method_17783() == class_239.class_240.field_1331) {
            // The hit-type test makes this cast valid; requiring the key to be down now but not at
            // the last update means a held key spawns only one burst.
            class_3966 entityHit = (class_3966) mc.field_1765;
            class_1297 target = entityHit.method_17782();

            // Only player targets trigger the swing and the particles; the game itself attacks
            // on the same press.
            if (target instanceof class_1657) {
                // Анимируем
                mc.field_1724.method_6104(class_1268.field_5808);

                // Each particle is placed within ±0.25 of this point horizontally and 0 to 1.5
                // above it.
                class_243 targetPos = target.method_19538();

                // Compared as a float each pass; the default 5 adds five particles per press, and
                // the maximum adds 40.
                for (int i = 0; i < particlesPerHit.getValue(); i++) {
                    float spread = enableScatter.isToggle() ? 0.1f : 0.02f;
                    float motionX = (random.nextFloat() - 0.5f) * spread;
                    // Biased upward: with spread 0.02, (r - 0.3) × 0.02 + 0.05 lies between 0.044
                    // and 0.064; with 0.1, between 0.02 and 0.12.
                    float motionY = (random.nextFloat() - 0.3f) * spread + 0.05f;
                    float motionZ = (random.nextFloat() - 0.5f) * spread;

                    particles.add(new Particle(
                            (float) (targetPos.field_1352 + random.nextFloat() * 0.5f - 0.25),
                            (float) (targetPos.field_1351 + random.nextFloat() * 1.5f),
                            (float) (targetPos.field_1350 + random.nextFloat() * 0.5f - 0.25),
                            motionX, motionY, motionZ
                    ));
                }

                System.out.println("Particles created for target: " + target.method_5477().getString());
            }
        }

        // Recorded even when the hit was not a player, so the next update treats this press as
        // already held.
        wasAttacking = isAttacking;
    }

    @Subscribe
    public void onRender(EventRender3D e) {
        // Particles advance in onUpdate, once a tick; nothing draws while the world or player is
        // absent.
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        // Настройка рендеринга
        class_4493.method_21926();
        // Blending and texturing on, culling and depth writes off, so overlapping translucent
        // quads show from both sides without hiding each other; the end of the method resets these
        // to fixed values.
        RenderSystem.enableBlend();
        RenderSystem.enableTexture();
        class_4493.method_21984(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        RenderSystem.disableCull();
        RenderSystem.depthMask(false);

        try {
            // A failed bind is only printed, and drawing continues with whatever texture is bound.
            mc.method_1531().method_22813(snowflakeTexture);
            // Nearest filtering keeps the texture's pixels sharp instead of smoothing them.
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        } catch (Exception ex) {
            System.out.println("Ошибка привязки текстуры частиц: " + ex.getMessage());
        }

        class_243 cameraPos = mc.field_1773.method_19418().method_19326();
        // Passes the negated camera position, matching the world-space coordinates each particle
        // writes into the buffer.
        class_4493.method_21938(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);

        // Используем стандартный Tessellator Minecraft
        class_289 tess = class_289.method_1348();
        class_287 buffer = tess.method_1349();
        // One quad batch for all particles, four vertices each, submitted by the single draw call
        // after the loop.
        buffer.method_1328(GL11.GL_QUADS, class_290.field_1575);

        // Рисуем все частицы
        for (Particle particle : particles) {
            // Every particle gets the same tickDelta and camera position, so all quads face this
            // frame's camera.
            particle.render(buffer, e.getTickDelta(), cameraPos);
        }

        tess.method_1350();

        // Восстанавливаем состояние рендеринга
        RenderSystem.depthMask(true);
        RenderSystem.enableCull();
        RenderSystem.disableTexture();
        RenderSystem.disableBlend();
        class_4493.method_21928();
    }

    /**
     * Inner, non-static class, so tick and render use the module's mc, size and enableScatter.
     */
    private class Particle {
        /**
         * The previous-tick position lets render smooth motion between ticks.
         */
        private float prevPosX, prevPosY, prevPosZ;
        private float posX, posY, posZ;
        private float motionX, motionY, motionZ;
        private int age;
        /**
         * Fixed at 100 in the constructor; both removal and the alpha fade are measured against
         * it.
         */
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
            this.maxAge = 100;
        }

        public boolean tick() {
            // With no player or world, a particle reports itself finished and is removed.
            if (mc.field_1724 == null || mc.field_1687 == null) return true;

            // Проверяем расстояние от частицы до игрока
            if (mc.field_1724.method_5649(posX, posY, posZ) > 4096) {
                // Частица слишком далеко от игрока
                age += 8; // Ускоренное старение
            }
            // Проверяем, находится ли частица в воздухе
            else if (!mc.field_1687.method_22347(new class_2338(class_3532.method_15357(posX), class_3532.method_15357(posY), class_3532.method_15357(posZ)))) {
                // Частица находится внутри блока
                age += 8; // Ускоренное старение
            } else {
                // Обычное старение частицы
                age++;
            }

            // Age grows by 1 per tick normally and by 8 on either accelerated path above, so a
            // particle lasts 100 ticks in the normal case but as few as 13 otherwise; the age
            // check comes before the move, so the final step never moves the particle.
            if (age >= maxAge) {
                return true;
            }

            // Update previous position
            prevPosX = posX;
            prevPosY = posY;
            prevPosZ = posZ;

            // Update position
            posX += motionX;
            posY += motionY;
            posZ += motionZ;

            // Update motion (gravity + drag)
            // При включённом scatter сила тяжести слабее
            float gravity = enableScatter.isToggle() ? 0.0005f : 0.001f;
            // Fixed gravity per tick: at 0.001, an upward speed of 0.05 turns downward after 50
            // ticks.
            motionY -= gravity;
            // Horizontal drag keeps 98% each tick, so about 36% of the starting speed remains
            // after 50 ticks.
            motionX *= 0.98f;
            motionZ *= 0.98f;

            return false;
        }

        public void render(class_287 buffer, float tickDelta, class_243 cameraPos) {
            // tickDelta 0 gives the last position and 1 the current one.
            float x = prevPosX + (posX - prevPosX) * tickDelta;
            float y = prevPosY + (posY - prevPosY) * tickDelta;
            float z = prevPosZ + (posZ - prevPosZ) * tickDelta;

            // Создаем billboard quad
            class_243 particlePos = new class_243(x, y, z);
            // Unit vector toward the camera; crossing it with world up gives right, and crossing
            // right back with it gives an up at right angles to both, so the quad faces the
            // camera.
            class_243 toCamera = cameraPos.method_1020(particlePos).method_1029();
            class_243 up = new class_243(0, 1, 0);

            // Ensure right vector is always pointing right relative to camera
            class_243 right = toCamera.method_1036(up).method_1029();
            up = right.method_1036(toCamera).method_1029();

            // Each half-extent is half of size, so the quad is 0.7 units across.
            right = right.method_1021(size * 0.5f);
            up = up.method_1021(size * 0.5f);

            // Corners run upper-left, upper-right, lower-right, lower-left, matching UVs (0,0),
            // (1,0), (1,1), (0,1) in the vertex calls below.
            class_243 v0 = particlePos.method_1020(right).method_1019(up);
            class_243 v1 = particlePos.method_1019(right).method_1019(up);
            class_243 v2 = particlePos.method_1019(right).method_1020(up);
            class_243 v3 = particlePos.method_1020(right).method_1020(up);

            // Linear fade: age 25 of 100 gives 0.75, and jumps of 8 fade a particle faster.
            float alpha = 1.0f - (float) age / maxAge;

            // Read per particle on every frame, so live particles always show the current theme
            // colour, converted from 0–255 to 0–1 below.
            Color color = ThemeManager.getColor();

            buffer.method_22912(v0.field_1352, v0.field_1351, v0.field_1350).method_22913(0.0f, 0.0f).method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha).method_1344();
            buffer.method_22912(v1.field_1352, v1.field_1351, v1.field_1350).method_22913(1.0f, 0.0f).method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha).method_1344();
            buffer.method_22912(v2.field_1352, v2.field_1351, v2.field_1350).method_22913(1.0f, 1.0f).method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha).method_1344();
            buffer.method_22912(v3.field_1352, v3.field_1351, v3.field_1350).method_22913(0.0f, 1.0f).method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha).method_1344();
        }

        private Color getGradientColor(float alpha) {
            // Интерполируем цвет от розового (255, 105, 180) к пурпурному (179, 0, 255)
            float t = alpha;                           // t идет от 1 (начало, розовое) до 0 (конец, пурпурное)
            int r = (int) (255 + (179 - 255) * (1 - t));    // Розовый -> пурпурный (красный)
            int g = (int) (105 + (0 - 105) * (1 - t));      // Розовый -> пурпурный (зеленый)
            int b = (int) (180 + (255 - 180) * (1 - t));    // Розовый -> пурпурный (синий)
            return new Color(r, g, b);
        }
    }
}
