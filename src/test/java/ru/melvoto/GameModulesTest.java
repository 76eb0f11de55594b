/*
 * Checks each gameplay module by enabling it, playing world commands and reading the printed log,
 * the player's state or screen pixels. The base class's reset leaves only HUD enabled, so each
 * test switches on just the module under test, and the one block placed is removed again.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import net.minecraft.class_1294;

import org.junit.jupiter.api.Test;

import ru.melvoto.module.impl.AttackParticles;
import ru.melvoto.module.impl.HitParticles;
import ru.melvoto.module.impl.NameProtect;
import ru.melvoto.module.impl.NoRender;
import ru.melvoto.module.impl.PlayerScanner;
import ru.melvoto.module.impl.TeleportNotifier;
import ru.melvoto.module.impl.WorldTime;
import ru.melvoto.util.ChatUtil;

class GameModulesTest extends GameTest {
    @Test
    void nameProtectHidesTheOwnNameInEveryVisitedText() {
        assertTrue(run("text hi Player").contains("text: hi Player"));
        enable(NameProtect.class);
        assertTrue(run("text hi Player").contains("text: hi Protected"));
        assertTrue(printedBy(() -> ChatUtil.addMessage("hi Player")).contains("-> hi Protected"));
    }

    @Test
    void noRenderRemovesBlindnessAndNauseaEachTick() {
        enable(NoRender.class);
        run("effect blindness", "effect nausea", "effect jump_boost", "tick");
        // Three effects go in and one tick runs. Two of the checked effects are gone and one
        // stays.
        assertFalse(mc.field_1724.method_6059(class_1294.field_5919));
        assertFalse(mc.field_1724.method_6059(class_1294.field_5916));
        assertTrue(mc.field_1724.method_6059(class_1294.field_5913));
    }

    @Test
    void noRenderCancelsTheHurtCameraShake() throws Exception {
        // The stone block gives the centre of the view an edge for a shake to move.
        run("block 0 1 4 stone");
        BufferedImage calm = screenshot();
        run("damage 1");
        BufferedImage shaken = screenshot();
        enable(NoRender.class);
        BufferedImage held = screenshot();
        assertTrue(differing(calm, shaken, 380, 200, 580, 400) > 100);
        // With NoRender on while the player is still hurt, the frame matches the calm one pixel
        // for pixel.
        assertEquals(0, differing(calm, held, 380, 200, 580, 400));
        run("block 0 1 4 air");
    }

    @Test
    void worldTimeSetsTheClientWorldTimeEveryTick() {
        enable(WorldTime.class);
        assertTrue(run("tick").contains("world time: 18000"));
    }

    @Test
    void playerScannerReportsPlayersWithin150BlocksEvery10Ticks() {
        enable(PlayerScanner.class);
        // Near is sqrt(30² + 40²) = 50 blocks away, inside 150; Far is 200 away.
        run("player add Near 30 0 40", "player add Far 200 0 0");
        String out = run("tick 10");
        assertTrue(out.contains("[CHAT] §aОбнаружен игрок: §fNear §7[30.0, 0.0, 40.0]"));
        assertFalse(out.contains("Far"));
        // The next report comes only after 10 more ticks, so 9 ticks print none.
        assertFalse(run("tick 9").contains("Near"));
    }

    @Test
    void teleportNotifierReportsMovesOver10BlocksInOneTick() {
        enable(TeleportNotifier.class);
        run("player add Alex 0 0 0", "tick");
        // A move of sqrt(6² + 8²) = 10 blocks is not reported, so the limit is strictly over 10.
        assertFalse(run("player move Alex 6 0 8", "tick").contains("Alex"));
        // From 6, 0, 8 to 6, 0, 19 is 11 blocks.
        assertTrue(run("player move Alex 6 0 19", "tick").contains("[CHAT] §6Игрок §eAlex §6телепортировался в §f[6.0, 0.0, 19.0] §6(Overworld)"));
    }

    @Test
    void teleportNotifierReportsReappearingFarFromWhereAPlayerVanished() {
        enable(TeleportNotifier.class);
        run("player add Alex 0 0 0", "tick", "player remove Alex", "tick");
        // Reappearing 5 blocks from where Alex vanished is not reported.
        assertFalse(run("player add Alex 5 0 0", "tick").contains("Alex"));
        run("player remove Alex", "tick");
        // This time Alex vanished at 5, 0, 0 and reappears 35 blocks away.
        assertTrue(run("player add Alex 40 0 0", "tick").contains("телепортировался в §f[40.0, 0.0, 0.0]"));
    }

    @Test
    void attackParticlesAttacksSwingsAndSpawnsOnceAPress() throws Exception {
        enable(AttackParticles.class);
        run("player add Alex 0 0 3", "aim Alex");
        String out = run("mousedown 0", "tick");
        assertTrue(out.contains("Particles created for target: Alex"));
        // Splitting on the marker counts how often it occurs: exactly one attack for the press.
        assertEquals(1, out.split("attack: Alex").length - 1);
        assertTrue(mc.field_1724.method_6055(0) > 0);
        // A second tick with the button still held does not attack again.
        assertFalse(run("tick").contains("attack"));
        run("mouseup 0");
        assertTrue(count(screenshot(), rgb -> (rgb >> 8 & 255) > 180 && (rgb >> 16 & 255) < 140 && (rgb & 255) < 140) > 50);
    }

    @Test
    void hitParticlesSpawnsFifteenAtAHitLivingEntity() {
        enable(HitParticles.class);
        run("player add Alex 0 0 3", "aim Alex");
        assertTrue(run("attack").contains("Hit detected on: Alex"));
        assertTrue(run("frame 40").endsWith("Rendering 15 particles\n"));
        // After 30 more ticks none of the 15 particles remain.
        assertTrue(run("tick 30", "frame").contains("Rendering 0 particles"));
    }
}
