package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;

import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.ThemeManager;
import ru.melvoto.module.api.setting.ModeSettings;

@ModuleInfo(
        name = "ChinaHat",
        desc = "Китайская шляпа с градиентом от розового к пурпурному, следующая за наклоном головы"
)
public class ChinaHat extends Module {
    private final ModeSettings effectMode = new ModeSettings("Effect Mode", "Glow",() -> true, "Glow", "Outline", "Fade");

    @Subscribe
    public void onRender(EventRender3D e) {
        class_310 mc = class_310.method_1551();
        class_1657 player = mc.field_1724;

        if (mc.field_1690.method_31044().method_31034() || player == null || mc.field_1687 == null) return;

        // Calculate position
        float tickDelta = e.getTickDelta();
        double x = player.field_6014 + (player.method_23317() - player.field_6014) * tickDelta;
        double y = player.field_6036 + (player.method_23318() - player.field_6036) * tickDelta + player.method_17682();
        double z = player.field_5969 + (player.method_23321() - player.field_5969) * tickDelta;

        // Get the camera position for correct rendering regardless of view angle
        class_243 cameraPos = mc.field_1773.method_19418().method_19326();
        x -= cameraPos.field_1352;
        y -= cameraPos.field_1351;
        z -= cameraPos.field_1350;

        // Small offset derived from the player's height
        double headHeight = player.method_17682() * 0.01;

        y += headHeight;

        // Calculate rotation based on player's head movement
        float yaw = player.field_6241;
        float pitch = player.method_5695(tickDelta);

        // Calculate offset based on the head tilt
        double yOffset = -Math.sin(Math.toRadians(pitch)) * 0.2;

        // Add a more precise forward offset based on pitch
        class_243 forwardOffset = class_243.method_1030(0, yaw).method_1021(Math.cos(Math.toRadians(pitch)) * 0.2);

        x += forwardOffset.field_1352;
        y += yOffset;
        z += forwardOffset.field_1350;

        class_4493.method_21926();
        RenderSystem.disableTexture();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        // Transform
        class_4493.method_21938(x, y, z);
        class_4493.method_21981(-yaw, 0, 1, 0);
        class_4493.method_21981(pitch, 1, 0, 0);

        // Draw the cone
        drawChinaHat(0.6, 0.3, 36);

        // Reverse
        RenderSystem.enableCull();
        RenderSystem.enableTexture();
        RenderSystem.disableBlend();
        class_4493.method_21928();
    }

    private void drawChinaHat(double radius, double height, int segments) {
        class_289 tess = class_289.method_1348();
        class_287 buffer = tess.method_1349();

        // vertical gradient
        Color topColor = ThemeManager.getColor();
        Color baseColor = topColor.darker();

        buffer.method_1328(GL11.GL_TRIANGLE_FAN, class_290.field_1576);

        // Top center
        buffer.method_22912(0, height, 0).method_22915(topColor.getRed() / 255f, topColor.getGreen() / 255f, topColor.getBlue() / 255f, 0.6f).method_1344();

        // Rim gradient
        for (int i = 0; i <= segments; i++) {
            double angle = 2 * Math.PI * i / segments;
            double dx = Math.cos(angle) * radius;
            double dz = Math.sin(angle) * radius;

            buffer.method_22912(dx, 0, dz).method_22915(baseColor.getRed() / 255f, baseColor.getGreen() / 255f, baseColor.getBlue() / 255f, 0.6f).method_1344();
        }

        tess.method_1350();
    }


}
