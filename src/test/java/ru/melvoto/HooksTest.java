/*
 * Checks the hooks the mod places in the game: the rotation override for movement packets and
 * motion, cancellable events on the event bus, hurt time, screen projection, look-vector ray
 * tracing, chat output and textured drawing. Subscribers are registered only inside try blocks and
 * unregistered in finally, so none outlives its test.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.eventbus.Subscribe;

import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3966;

import org.junit.jupiter.api.Test;

import ru.melvoto.event.impl.EventCloseContainer;
import ru.melvoto.event.impl.EventJump;
import ru.melvoto.event.impl.EventMessage;
import ru.melvoto.event.impl.EventRender2D;
import ru.melvoto.util.ChatUtil;
import ru.melvoto.util.Projection;
import ru.melvoto.util.RenderUtils;
import ru.melvoto.util.Rotation;
import ru.melvoto.util.RotationUtil;

class HooksTest extends GameTest {
    @Test
    void packetsMovementAndJumpBoostUseTheOverrideWhileSet() {
        // Setting both fields replaces the local player's look. The base reset puts them back to
        // Integer.MIN_VALUE, which means unset.
        Rotation.packetYaw = 90;
        Rotation.packetPitch = 10;
        assertTrue(run("pos 1 0 1", "tick").contains("PlayerMoveC2SPacket.Both x=1.00 y=0.00 z=1.00 yaw=90.0 pitch=10.0"));
        run("keydown 87", "tick", "keyup 87");
        // Walking forward at yaw 90 goes along −x: x = 1 − 0.1 × sin 90° = 0.9, while z stays 1.
        assertEquals(0.9, mc.field_1724.method_23317(), 1e-6);
        assertEquals(1, mc.field_1724.method_23321(), 1e-6);
        double before = mc.field_1724.method_18798().field_1352;
        run("sprint on", "jump");
        // The sprint jump adds −0.2 × sin 90° = −0.2 to the x velocity and nothing to z.
        assertEquals(before - 0.2, mc.field_1724.method_18798().field_1352, 1e-6);
        assertEquals(0, mc.field_1724.method_18798().field_1350, 1e-6);
        run("player add Alex 0 0 0");
        class_1297 other = mc.field_1687.method_18112().get(1);
        other.method_5724(0.1f, new class_243(0, 0, 1));
        // Another entity still moves along its own input, (0, 0, 1) at 0.1, so the override
        // applies only to the local player.
        assertEquals(0, other.method_18798().field_1352, 1e-6);
        assertEquals(0.1, other.method_18798().field_1350, 1e-6);
    }

    @Test
    void thePlayersOwnLookIsUsedWhileUnset() {
        assertTrue(run("look 30 5", "pos 1 0 1", "tick").contains("yaw=30.0 pitch=5.0"));
        run("keydown 87", "tick", "keyup 87");
        // Unset, the player's own yaw 30 applies: x = 1 − 0.1 × sin 30° = 0.95 and z = 1 + 0.1 ×
        // cos 30° ≈ 1.0866.
        assertEquals(1 - 0.1 * Math.sin(Math.toRadians(30)), mc.field_1724.method_23317(), 1e-6);
        assertEquals(1 + 0.1 * Math.cos(Math.toRadians(30)), mc.field_1724.method_23321(), 1e-6);
    }

    /**
     * Cancels every chat message and container close it receives, and keeps the last jump event.
     */
    public static class Canceller {
        EventJump jump;

        @Subscribe public void on(EventMessage e) { e.setCanceled(true); }
        @Subscribe public void on(EventCloseContainer e) { e.setCanceled(true); }
        @Subscribe public void on(EventJump e) { jump = e; }
    }

    @Test
    void eventsLetOtherCodeCancelChatAndClosingAndSeeJumps() {
        Canceller canceller = new Canceller();
        Quantumclient.getInstance().eventBus.register(canceller);
        try {
            assertFalse(run("chat hello").contains("ChatMessageC2SPacket"));
            run("open shulker", "close");
            // The cancelled close leaves the shulker screen open.
            assertNotNull(mc.field_1755);
            run("jump");
            assertSame(mc.field_1724, canceller.jump.getEntity());
        } finally {
            Quantumclient.getInstance().eventBus.unregister(canceller);
        }
        // Once the handler is unregistered, chat and closing send their packets again.
        assertTrue(run("chat hello").contains("packet: ChatMessageC2SPacket hello"));
        assertTrue(run("close").contains("packet: CloseHandledScreenC2SPacket"));
    }

    @Test
    void damageSetsTheHurtTimeTo10() {
        assertTrue(run("damage 3").contains("hurt time 10"));
    }

    @Test
    void projectionPlacesPointsInFrontOnScreenAndOthersAtMaxValue() {
        run("frame");
        double eye = mc.field_1724.method_5836(1).field_1351;
        class_241 ahead = Projection.project(0.5, eye, 10.5);
        assertEquals(213.5, ahead.field_1343, 0.5);
        // A point 10 blocks ahead at eye height lands at the GUI centre: 427 / 2 = 213.5 and 240 /
        // 2 = 120.
        assertEquals(120, ahead.field_1342, 0.5);
        class_241 right = Projection.project(-0.5, eye, 10.5);
        // Facing +z, a point at lower x lies right of centre.
        assertTrue(right.field_1343 > 213.5);
        // A point behind the camera gets Float.MAX_VALUE for x.
        assertEquals(Float.MAX_VALUE, Projection.project(0.5, eye, -10).field_1343);
    }

    @Test
    void rotationUtilTracesAlongTheLook() {
        class_243 south = RotationUtil.getVectorForRotation(0, 0), west = RotationUtil.getVectorForRotation(0, 90);
        assertEquals(1, south.field_1350, 1e-6);
        assertEquals(-1, west.field_1352, 1e-6);
        // The first argument is pitch and the second yaw: yaw 0 looks to +z, yaw 90 to −x, and
        // pitch 90 straight down.
        assertEquals(-1, RotationUtil.getVectorForRotation(90, 0).field_1351, 1e-6);
        run("player add Far 0.5 0 6.5", "player add Near 0.5 0 3.5");
        class_1297 near = mc.field_1687.method_18112().get(2);
        class_243 eye = mc.field_1724.method_5836(1);
        class_3966 hit = RotationUtil.rayTraceEntities(mc.field_1724, eye, eye.method_1031(0, 0, 10),
                new class_238(-5, -5, -5, 5, 5, 12), e -> true, 10);
        // Of the two players on the ray, the nearer one at z 3.5 is hit.
        assertSame(near, hit.method_17782());
        assertSame(near, RotationUtil.getMouseOver(near, 0, 0, 6));
        assertSame(near, ((class_3966) RotationUtil.rayTraceResult(6, 0, 0, mc.field_1724)).method_17782());
    }

    @Test
    void chatUtilAddsAColouredLineToChat() {
        assertEquals("[CHAT] Chill-Visuals BETA -> hi", printedBy(() -> ChatUtil.addMessage("hi")).trim());
    }

    public static class ImageDrawer {
        @Subscribe
        public void on(EventRender2D e) {
            RenderUtils.drawImage(e.getMatrixStack(), new class_2960("quantum", "textures/particle/snowflake.png"), 200, 150, 20, 20, 16, 16);
        }
    }

    @Test
    void drawImageDrawsTheWholeTextureScaled() throws Exception {
        ImageDrawer drawer = new ImageDrawer();
        Quantumclient.getInstance().eventBus.register(drawer);
        try {
            // The image is drawn 20 × 20 GUI units, which is 40 × 40 = 1600 window pixels, and
            // every one of them is expected to be white.
            assertEquals(1600, count(screenshot(), 400, 300, 440, 340, rgb -> rgb == 0xFFFFFF));
        } finally {
            Quantumclient.getInstance().eventBus.unregister(drawer);
        }
    }
}
