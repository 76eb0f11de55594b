// Stand-in for Minecraft's WorldRenderer (the game cannot be had here): blocks as shaded cubes and entities as boxes, around the camera.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Map;

import org.lwjgl.opengl.GL11;

public class class_761 {
    private final class_310 client;

    public class_761(class_310 client) { this.client = client; }

    /**
     * The matrices hold the camera's turn; positions are taken from the camera. The debug step at the
     * end runs with the camera's turn on GL's own matrix, as the game's late passes do.
     */
    public void method_22710(class_4587 matrices, float tickDelta, long limitTime, boolean renderBlockOutline, class_4184 camera,
                             class_757 gameRenderer, class_765 lightmap, class_1159 projection) {
        class_243 cam = camera.method_19326();
        RenderSystem.enableDepthTest();
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        RenderSystem.pushMatrix();
        RenderSystem.multMatrix(matrices.method_23760().method_23761());
        for (Map.Entry<class_2338, class_2680> block : client.field_1687.blocks.entrySet()) {
            class_2338 pos = block.getKey();
            double x = pos.method_10263() - cam.field_1352, y = pos.method_10264() - cam.field_1351, z = pos.method_10260() - cam.field_1350;
            class_897.box(x, y, z, x + 1, y + 1, z + 1, block.getValue().method_26204().toString().hashCode() | 0x303030);
        }
        RenderSystem.popMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        class_898 dispatcher = client.method_1561();
        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity == camera.method_19331() && client.field_1690.method_31044().method_31034()) continue;
            double x = entity.field_6014 + (entity.method_23317() - entity.field_6014) * tickDelta - cam.field_1352;
            double y = entity.field_6036 + (entity.method_23318() - entity.field_6036) * tickDelta - cam.field_1351;
            double z = entity.field_5969 + (entity.method_23321() - entity.field_5969) * tickDelta - cam.field_1350;
            dispatcher.method_3954(entity, x, y, z, entity.field_6031, tickDelta, matrices, client.method_22940().method_23000(), 15728880);
        }

        RenderSystem.pushMatrix();
        RenderSystem.multMatrix(matrices.method_23760().method_23761());
        method_22989(camera);
        RenderSystem.popMatrix();
    }

    private void method_22989(class_4184 camera) {
    }
}
