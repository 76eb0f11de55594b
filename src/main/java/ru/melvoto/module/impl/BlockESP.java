package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;

import org.lwjgl.opengl.GL11;

import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.setting.NumberSetting;

@ModuleInfo(name = "BlockESP", desc = "Подсвечивает алмазы и древние обломки в радиусе")
public class BlockESP extends Module {

    private final class_310 mc = class_310.method_1551();
    private final List<class_2338> highlightedBlocks = new ArrayList<>();
    private final NumberSetting radius = new NumberSetting("Радиус", 30, 5, 50, 5, () -> true);
    private final List<class_2248> targets = Arrays.asList(class_2246.field_10442, class_2246.field_22109);
    private long lastScanTime = 0;

    public BlockESP() {
        addSettings(radius);
    }

    @Subscribe
    public void onRender3D(EventRender3D e) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        // Throttle scanning to once per 500ms
        if (System.currentTimeMillis() - lastScanTime > 500) {
            highlightedBlocks.clear();
            scanBlocks();
            lastScanTime = System.currentTimeMillis();
        }

        // Begin GL state for drawing boxes
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(2f);
        GL11.glColor4f(1, 1, 1, 1);

        for (class_2338 pos : highlightedBlocks) {
            class_2248 block = mc.field_1687.method_8320(pos).method_26204();
            drawBox(pos, block);
        }

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    private void scanBlocks() {
        class_243 playerPos = mc.field_1724.method_19538();
        class_2338 playerBlockPos = new class_2338(playerPos);
        int r = (int) radius.getValue();
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    mutable.method_10103(playerBlockPos.method_10263() + x, playerBlockPos.method_10264() + y, playerBlockPos.method_10260() + z);
                    class_2248 block = mc.field_1687.method_8320(mutable).method_26204();
                    if (targets.contains(block)) {
                        highlightedBlocks.add(mutable.method_10062());
                    }
                }
            }
        }
    }

    private void drawBox(class_2338 pos, class_2248 block) {
        class_243 cam = mc.method_1561().field_4686.method_19326();
        class_238 box = new class_238(pos).method_1014(0.002);
        double minX = box.field_1323 - cam.field_1352, minY = box.field_1322 - cam.field_1351, minZ = box.field_1321 - cam.field_1350;
        double maxX = box.field_1320 - cam.field_1352, maxY = box.field_1325 - cam.field_1351, maxZ = box.field_1324 - cam.field_1350;

        // Choose color based on block
        if (block == class_2246.field_10442) {
            GL11.glColor4f(0f, 1f, 1f, 1f); // Cyan for diamonds
        } else if (block == class_2246.field_22109) {
            GL11.glColor4f(1f, 0.5f, 0f, 1f); // Orange for debris
        } else {
            GL11.glColor4f(1f, 1f, 1f, 1f); // White as default
        }

        class_289 tess = class_289.method_1348();
        class_287 buffer = tess.method_1349();
        buffer.method_1328(GL11.GL_LINES, class_290.field_1592);

        // Bottom square
        buffer.method_22912(minX, minY, minZ).method_1344();
        buffer.method_22912(maxX, minY, minZ).method_1344();
        buffer.method_22912(maxX, minY, minZ).method_1344();
        buffer.method_22912(maxX, minY, maxZ).method_1344();
        buffer.method_22912(maxX, minY, maxZ).method_1344();
        buffer.method_22912(minX, minY, maxZ).method_1344();
        buffer.method_22912(minX, minY, maxZ).method_1344();
        buffer.method_22912(minX, minY, minZ).method_1344();

        // Top square
        buffer.method_22912(minX, maxY, minZ).method_1344();
        buffer.method_22912(maxX, maxY, minZ).method_1344();
        buffer.method_22912(maxX, maxY, minZ).method_1344();
        buffer.method_22912(maxX, maxY, maxZ).method_1344();
        buffer.method_22912(maxX, maxY, maxZ).method_1344();
        buffer.method_22912(minX, maxY, maxZ).method_1344();
        buffer.method_22912(minX, maxY, maxZ).method_1344();
        buffer.method_22912(minX, maxY, minZ).method_1344();

        // Vertical edges
        buffer.method_22912(minX, minY, minZ).method_1344();
        buffer.method_22912(minX, maxY, minZ).method_1344();
        buffer.method_22912(maxX, minY, minZ).method_1344();
        buffer.method_22912(maxX, maxY, minZ).method_1344();
        buffer.method_22912(maxX, minY, maxZ).method_1344();
        buffer.method_22912(maxX, maxY, maxZ).method_1344();
        buffer.method_22912(minX, minY, maxZ).method_1344();
        buffer.method_22912(minX, maxY, maxZ).method_1344();

        tess.method_1350();
    }
}
