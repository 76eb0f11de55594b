/*
 * Drives the game through GameTest helpers: commands go through run and modules through enable.
 * Each module is judged by how many screenshot pixels pass a colour test, comparing two states
 * rather than matching a stored image. Colour tests read an int as 0xRRGGBB, with red in bits 16
 * to 23, green in 8 to 15 and blue in 0 to 7.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.function.IntPredicate;

import org.junit.jupiter.api.Test;

import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.setting.NumberSetting;
import ru.melvoto.module.impl.Animations;
import ru.melvoto.module.impl.BabyMode;
import ru.melvoto.module.impl.BlockESP;
import ru.melvoto.module.impl.ChinaHat;
import ru.melvoto.module.impl.Nimb;
import ru.melvoto.module.impl.Particles;
import ru.melvoto.module.impl.Trail;

/**
 * Each module is seen on a screenshot: its colour appears while it is enabled and where it draws.
 */
class WorldDrawingTest extends GameTest {
    /**
     * Green must be above 170, with red and blue below 150: 0x40FF40 passes (64, 255, 64), while
     * 0xFFFF00 fails on red.
     */
    private static final IntPredicate LIME = rgb -> (rgb >> 8 & 255) > 170 && (rgb >> 16 & 255) < 150 && (rgb & 255) < 150;
    private static final IntPredicate WHITE = rgb -> rgb == 0xFFFFFF;

    /** Pixels of a colour in the world, below the HUD. */
    private static int inWorld(IntPredicate colour) throws Exception {
        return count(screenshot(), 0, 100, 854, 480, colour);
    }

    @Test
    void blockEspOutlinesDiamondOreCyanAndAncientDebrisOrange() throws Exception {
        run("block -2 1 5 diamond_ore", "block 2 1 5 ancient_debris");
        Thread.sleep(600);
        enable(BlockESP.class);
        BufferedImage image = screenshot();
        assertTrue(count(image, rgb -> rgb == 0x00FFFF) > 100);
        assertTrue(count(image, near(0xFF8000)) > 100);
        // Reached only when both checks pass; a failing run leaves the two blocks in place.
        run("block -2 1 5 air", "block 2 1 5 air");
    }

    @Test
    void nimbHaloAboveThePlayerInThirdPerson() throws Exception {
        enable(Nimb.class);
        // warm yellow added at half strength onto the sky: bright, yet short of the outlines' white
        IntPredicate warm = rgb -> rgb != 0xFFFFFF && (rgb >> 16 & 255) > 230 && (rgb >> 8 & 255) > 245 && (rgb & 255) > 245;
        // The first-person count is a baseline, since the sky or other drawing may also pass the
        // test; the third-person view must add more than 100 such pixels.
        int firstPerson = inWorld(warm);
        run("perspective back", "look 0 20");
        assertTrue(inWorld(warm) > firstPerson + 100);
    }

    @Test
    void chinaHatConeOnTheHeadNotInFirstPerson() throws Exception {
        enable(ChinaHat.class);
        // There must be no lime at all in first person, then over 500 lime pixels after
        // perspective back and look 0 20.
        assertEquals(0, inWorld(LIME));
        run("perspective back", "look 0 20");
        assertTrue(inWorld(LIME) > 500);
    }

    @Test
    void viewModelDrawsTheHeldItemAtTheSettingOffsetsWhereverThePlayerLooks() throws Exception {
        Animations animations = enable(Animations.class);
        IntPredicate item = rgb -> (rgb & 255) < 100;
        // Before the sword is given, no pixel on the whole screen has blue under 100, so later
        // matches can only come from the held item.
        assertEquals(0, count(screenshot(), 0, 0, 854, 480, item));
        run("give 0 diamond_sword");
        for (String look : new String[]{"look 0 0", "look 90 30"}) {
            run(look);
            BufferedImage image = screenshot();
            // For each look, the item must fill over 500 pixels of the right half and none of the
            // left, so it holds its place on screen as the view turns.
            assertTrue(count(image, 427, 0, 854, 480, item) > 500 && count(image, 0, 0, 427, 480, item) == 0, look);
        }
        // This is the second setting of Animations, cast to NumberSetting; if the settings change
        // order, the cast fails or picks up a different value.
        NumberSetting x = (NumberSetting) animations.getSettings().get(1);
        x.resetValue(-0.76);
        BufferedImage moved = screenshot();
        // It is set back to 0.76 before the assertion, so a failing check does not leave the
        // setting at -0.76; at -0.76 the item must sit wholly in the left half.
        x.resetValue(0.76);
        assertTrue(count(moved, 0, 0, 427, 480, item) > 500 && count(moved, 427, 0, 854, 480, item) == 0);
    }

    @Test
    void particlesDrawSnowflakesAroundThePlayer() throws Exception {
        run("look 0 -60");
        enable(Particles.class);
        run("frame 5");
        assertTrue(inWorld(LIME) > 50);
        BufferedImage before = screenshot();
        run("frame 20");
        BufferedImage after = screenshot();
        // Twenty more frames, with no ticks run, must leave the world area the same pixel for
        // pixel.
        assertEquals(0, differing(before, after, 0, 100, 854, 480));
    }

    @Test
    void trailFollowsThePlayerNotInFirstPerson() throws Exception {
        enable(Trail.class);
        IntPredicate pink = near(0xFF69B4);
        run("look 90 20", "keydown 65", "tick 3", "frame", "tick 3", "frame");
        // Six ticks and two frames while the key is held must give no pink in first person.
        assertEquals(0, inWorld(pink));
        run("perspective back", "tick 6", "keyup 65");
        // Six more ticks in third person, with the key still held, must give over 500 pink pixels.
        assertTrue(inWorld(pink) > 500);
    }

    @Test
    void babyModeDrawsThePlayerAtHalfSizeNotInFirstPerson() throws Exception {
        Module baby = enable(BabyMode.class);
        assertEquals(0, inWorld(WHITE));
        run("perspective back");
        BufferedImage image = screenshot();
        int withBaby = count(image, 0, 100, 854, 480, WHITE);
        assertEquals(0, count(image, 0, 100, 300, 480, WHITE), "drawn at the player, not at the camera");
        baby.toggle();
        int without = inWorld(WHITE);
        // With the module toggled off there must be over 300 white pixels, and the enabled count
        // must exceed that by more than 300: 400 pixels without the module needs over 700 with it.
        assertTrue(without > 300 && withBaby > without + 300);
    }
}
