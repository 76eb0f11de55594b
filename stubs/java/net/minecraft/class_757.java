// Stand-in for Minecraft's GameRenderer (the game cannot be had here): each frame the world in perspective and the first-person hand, then the HUD, then the open screen.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.opengl.GL11;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private final class_765 lightmap = new class_765();

    public class_757(class_310 client) { this.client = client; }

    public class_4184 method_19418() { return camera; }

    private double method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        // Returns the options' field of view as is; the game's also applies the movement FOV
        // multiplier when changingFov is true and narrows the view in fluids.
        return client.field_1690.field_1826;
    }

    /** Tilts the view toward the side while the player's hurt time runs down. */
    private void method_3198(class_4587 matrices, float tickDelta) {
        if (!(client.method_1560() instanceof class_1309 entity)) return;
        float hurt = entity.field_6235 - tickDelta;
        if (hurt < 0) return;
        // A fixed 10 stands where the game uses the entity's max hurt time, and the game also
        // turns toward the hit's direction before tilting.
        float tilt = (float) Math.sin(Math.pow(hurt / 10, 4) * Math.PI) * 14;
        matrices.method_22907(class_1160.field_20707.method_23214(-tilt));
    }

    public void method_3192(float tickDelta, long startTime, boolean tick) {
        class_1041 window = client.method_22683();
        GL11.glViewport(0, 0, window.method_4489(), window.method_4506());
        GL11.glClearColor(0.47f, 0.65f, 1, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        if (client.field_1687 != null && client.method_1560() != null) method_3188(tickDelta, startTime, new class_4587());

        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, window.method_4486(), window.method_4502(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        RenderSystem.disableDepthTest();
        RenderSystem.disableCull();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        class_4587 matrices = new class_4587();
        if (client.field_1724 != null) client.field_1705.method_1753(matrices, tickDelta);
        class_312 mouse = client.field_1729;
        if (client.field_1755 != null) client.field_1755.method_25394(matrices, (int) mouse.guiX(), (int) mouse.guiY(), tickDelta);
    }

    public void method_3188(float tickDelta, long limitTime, class_4587 matrices) {
        class_5498 perspective = client.field_1690.method_31044();
        camera.method_19321(client.method_1560(), !perspective.method_31034(), perspective.method_31035(), tickDelta);
        class_1041 window = client.method_22683();
        double top = 0.05 * Math.tan(Math.toRadians(method_3196(camera, tickDelta, true) / 2));
        double right = top * window.method_4489() / window.method_4506();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glFrustum(-right, right, -top, top, 0.05, 1000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        method_3198(matrices, tickDelta);
        matrices.method_22907(class_1160.field_20703.method_23214(camera.method_19329()));
        matrices.method_22907(class_1160.field_20705.method_23214(camera.method_19330() + 180));
        client.field_1769.method_22710(matrices, tickDelta, limitTime, false, camera, this, lightmap, new class_1159());
        if (perspective.method_31034()) {
            // The first-person hand pass: the world's projection, no camera turn, the entity buffer drawn.
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glLoadIdentity();
            client.method_22940().method_23000().method_22993();
        }
    }
}
