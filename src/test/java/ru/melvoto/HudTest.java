/*
 * Checks the HUD by counting panel-coloured pixels in fixed screenshot regions for the watermark,
 * key-bind list, coordinates and module list, and checks the target HUD that appears while aiming
 * at a player. Tests that change settings, keys or the skin texture set them back.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.function.IntPredicate;

import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import ru.melvoto.module.api.setting.BooleanSetting;
import ru.melvoto.module.impl.HUD;
import ru.melvoto.module.impl.Nimb;
import ru.melvoto.module.impl.TargetHUDRenderer;
import ru.melvoto.util.MathUtils;

/**
 * Window pixels are twice the GUI units. The HUD's panels are 0x474777 at 94% over the sky.
 */
class HudTest extends GameTest {
    /**
     * The panel colour as it shows over the sky, matched within 40 per channel.
     */
    private static final IntPredicate PANEL = near(0x4A4C7F);

    private static int watermark(BufferedImage image) { return count(image, 20, 22, 300, 44, PANEL); }
    private static int keyBinds(BufferedImage image) { return count(image, 360, 22, 470, 76, PANEL); }
    private static int coords(BufferedImage image) { return count(image, 20, 62, 100, 80, PANEL); }
    private static int moduleList(BufferedImage image) { return count(image, 700, 0, 854, 60, PANEL); }

    @Test
    void eachPartIsDrawnWhileItsSettingIsOn() throws Exception {
        BufferedImage all = screenshot();
        assertTrue(watermark(all) > 1000 && keyBinds(all) > 500 && coords(all) > 300 && moduleList(all) > 200);
        HUD hud = module(HUD.class);
        // With every boolean setting of HUD off, all four regions must be empty.
        hud.getSettings().forEach(s -> { if (s instanceof BooleanSetting b) b.setToggle(false); });
        BufferedImage none = screenshot();
        assertEquals(0, watermark(none) + keyBinds(none) + coords(none) + moduleList(none));
        hud.getSettings().forEach(s -> { if (s instanceof BooleanSetting b) b.setToggle(true); });
    }

    @Test
    void keyBindsPanelGrowsByEachEnabledModuleWithAKey() throws Exception {
        int empty = keyBinds(screenshot());
        // Key 78 is GLFW's N.
        module(Nimb.class).setKey(78);
        enable(Nimb.class);
        // the panel takes the height its rows needed the frame before
        run("frame");
        // One extra row, for the bound and enabled Nimb, adds over 800 pixels.
        assertTrue(keyBinds(screenshot()) > empty + 800);
        module(Nimb.class).setKey(0);
    }

    @Test
    void moduleListGrowsWithEnabledModules() throws Exception {
        int one = moduleList(screenshot());
        enable(Nimb.class);
        assertTrue(moduleList(screenshot()) > one + 300);
    }

    @Test
    void watermarkFpsIsTheNumberTheGameCountedOrZeroBeforeTheFirstCount() {
        String counted = mc.field_1770;
        mc.field_1770 = "57 fps";
        // The leading number of the game's counter text is taken, and an empty text gives 0.
        assertEquals(57, MathUtils.getFps());
        mc.field_1770 = "";
        assertEquals(0, MathUtils.getFps());
        mc.field_1770 = counted;
    }

    @Test
    void targetHudShowsALivingTargetUnderTheCrosshair() throws Exception {
        enable(TargetHUDRenderer.class);
        run("player add Alex 0 0 5 diamond_sword");
        IntPredicate panel = near(0x3F5481);
        // Before aiming, Alex is in view but no panel appears.
        assertEquals(0, count(screenshot(), 200, 200, 392, 270, panel));
        run("aim Alex");
        BufferedImage image = screenshot();
        assertTrue(count(image, 200, 200, 392, 270, panel) > 2000);
        // the head: with a skin whose face (8×8 at 8, 8) alone is white, the face fills it
        skin(texel -> texel % 64 >= 8 && texel % 64 < 16 && texel / 64 >= 8 && texel / 64 < 16);
        BufferedImage face = screenshot();
        // Leaves the skin all white for later tests.
        skin(texel -> true);
        // The window square 214–258 has 44 × 44 = 1936 pixels. Over 1500 of them must be white, so
        // the face alone fills the head area.
        assertTrue(count(face, 214, 214, 258, 258, rgb -> rgb == 0xFFFFFF) > 1500);
        // the name and the held item
        assertTrue(count(image, 272, 210, 392, 230, rgb -> rgb == 0xFFFFFF) > 20);
        // The 20 × 20 window-pixel square must hold over 300 pixels that are not panel-coloured,
        // where the held sword is drawn.
        assertTrue(count(image, 216, 272, 236, 292, panel.negate()) > 300);
    }

    /** Overwrites the 64×64 skin players show with opaque white texels where white holds, clear elsewhere. */
    private static void skin(IntPredicate white) {
        ByteBuffer texels = BufferUtils.createByteBuffer(64 * 64 * 4);
        // putInt(-1) writes four 255 bytes, opaque white in RGBA, and 0 writes a clear texel.
        // Texel i sits at x = i % 64, y = i / 64.
        for (int texel = 0; texel < 64 * 64; texel++) texels.putInt(white.test(texel) ? -1 : 0);
        mc.method_1531().method_22813(new class_2960("minecraft", "textures/entity/steve.png"));
        // flip() sets the limit to the 16384 bytes written and rewinds the buffer, so GL reads all
        // of it.
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 64, 64, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, texels.flip());
    }
}
