/*
 * Draws a fading ribbon behind mc.field_1724 unless the view mode equals class_5498.field_26664.
 * Each update tick appends a TrailSegment from the tick-start coordinates to method_19538, in a
 * fixed pink. The same tick drops every segment whose update() returns true. Each 3D render turns
 * the remaining segments, in list order, into one triangle strip shifted by the camera position,
 * with colour from each segment and alpha from its animation. The TrailPoint helpers compute
 * age-based alpha, gradient colour and interpolated position from trailDuration.
 */
package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_5498;

import org.lwjgl.opengl.GL11;

import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.event.impl.EventUpdate;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.TrailSegment;
import ru.melvoto.module.api.setting.NumberSetting;

@ModuleInfo(name = "Trail", desc = "Одиночный трейл от игрока с градиентом от розового к пурпурному")
public class Trail extends Module {
    private final class_310 mc = class_310.method_1551();
    
    private final boolean hideInFirstPerson = true; 
    private final long addDelay = 50;
    private final float down = 0.0f;
    private final float height = 1.8f; 

    private final List<TrailSegment> segments = new ArrayList<>();

    
    /**
     * Range 500 to 3000 in steps of 100, default 1500; in this class only getAlpha and
     * getGradientColor read it.
     */
    private final NumberSetting trailDuration = new NumberSetting("Trail Duration", 1500f, 500f, 3000f, 100f, () -> true); 

    private final Map<UUID, List<TrailPoint>> trails = new ConcurrentHashMap<>();
    private final Map<UUID, Long> lastUpdate = new ConcurrentHashMap<>();

    public Trail() {
        addSettings(trailDuration);
    }

    @Subscribe
    public void onUpdate(EventUpdate event) {
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        // No trail in first person view
        if (mc.field_1690.method_31044() == class_5498.field_26664) return;
        
        // Built from the same three fields that interpolate treats as the value at tickDelta 0, so
        // each segment spans one tick of movement.
        class_243 from = new class_243(
            mc.field_1724.field_6014, mc.field_1724.field_6036, mc.field_1724.field_5969
        );
        class_243 to = mc.field_1724.method_19538();

        Color color = new Color(255, 105, 180);
        segments.add(new TrailSegment(from, to, color));
        // ArrayList.removeIf calls update on every segment once per tick, so update also serves as
        // the per-tick aging step.
        segments.removeIf(TrailSegment::update);
    }

    @Subscribe
    public void onRender(EventRender3D event) {
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        // No trail in first person view
        if (mc.field_1690.method_31044() == class_5498.field_26664) return;

        renderTrails(event.getMatrixStack(), event.getTickDelta());
    }

    private void renderTrails(class_4587 stack, float tickDelta) {
        // The strip takes two vertices per segment, so a single segment's two vertices would form
        // no triangle.
        if (segments.size() < 2) return;
        class_243 cam = mc.field_1773.method_19418().method_19326();

        // Paired with popMatrix at the end so the camera translation does not leak into later
        // rendering.
        RenderSystem.pushMatrix();
        RenderSystem.enableBlend();
        RenderSystem.disableTexture();
        RenderSystem.disableCull();
        RenderSystem.defaultBlendFunc();

        // Shifts world coordinates to camera-relative ones, which is why vertices below can use
        // raw world positions.
        GL11.glTranslated(-cam.field_1352, -cam.field_1351, -cam.field_1350);

        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        for (TrailSegment seg : segments) {
            class_243 pos = seg.interpolate(tickDelta);
            float alpha = (float) seg.animation(tickDelta);
            Color color = seg.getColor();
            float r = (color.getRed() / 255f);
            float g = (color.getGreen() / 255f);
            float b = (color.getBlue() / 255f);

            GL11.glColor4f(r, g, b, alpha);
            // down is 0 and height is 1.8, so each segment adds a bottom and a top vertex, and
            // consecutive pairs form quads of a vertical ribbon.
            GL11.glVertex3d(pos.field_1352, pos.field_1351 + down, pos.field_1350);
            GL11.glVertex3d(pos.field_1352, pos.field_1351 + height, pos.field_1350);
        }
        GL11.glEnd();

        RenderSystem.enableCull();
        RenderSystem.enableTexture();
        RenderSystem.disableBlend();
        RenderSystem.popMatrix();
    }

    /**
     * Linear fade: with a duration of 1500, a point 750 ms old gives 0.5, and one 2000 ms old
     * gives -0.33, clamped to 0.
     */
    private float getAlpha(TrailPoint point) {
        int maxTrailAge = (int) trailDuration.getValue();
        float age = (float) (System.currentTimeMillis() - point.time) / maxTrailAge;
        return Math.max(0, 1.0f - age);
    }

    /**
     * Blends (255,105,180) at age 0 toward (179,0,255) at age 1; at age 0.5 the casts give
     * (217,52,217).
     */
    private Color getGradientColor(TrailPoint point) {
        int maxTrailAge = (int) trailDuration.getValue();
        float age = (float) (System.currentTimeMillis() - point.time) / maxTrailAge;
        int r = (int) (255 + (179 - 255) * age);
        int g = (int) (105 + (0 - 105) * age);
        int b = (int) (180 + (255 - 180) * age);
        return new Color(r, g, b);
    }

    /**
     * Linear blend per axis between the field_6014/field_6036/field_5969 values and the
     * method_23317/method_23318/method_23321 values: tickDelta 0 gives the former, and 1 gives the
     * latter.
     */
    private class_243 interpolate(class_1657 player, float tickDelta) {
        return new class_243(
            player.field_6014 + (player.method_23317() - player.field_6014) * tickDelta,
            player.field_6036 + (player.method_23318() - player.field_6036) * tickDelta,
            player.field_5969 + (player.method_23321() - player.field_5969) * tickDelta
        );
    }

    /**
     * Its timestamp is taken at construction, so age counts from when the point is created.
     */
    private static class TrailPoint {
        final class_243 pos;
        final long time;

        TrailPoint(class_243 pos) {
            this.pos = pos;
            this.time = System.currentTimeMillis();
        }
    }
}
