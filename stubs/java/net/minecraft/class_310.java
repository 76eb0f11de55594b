// Stand-in for Minecraft's MinecraftClient (the game cannot be had here): the window, the world, the local player and what the game does each tick and frame.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class class_310 {
    private static class_310 instance;
    private final class_1041 window = new class_1041(854, 480, "Minecraft 1.16.5 (stand-in)");
    public final class_315 field_1690 = new class_315();
    public final class_329 field_1705 = new class_329();
    public final class_309 field_1774 = new class_309(this);
    public final class_312 field_1729 = new class_312(this);
    public final class_327 field_1772 = new class_327(this);
    public final class_757 field_1773 = new class_757(this);
    public final class_761 field_1769 = new class_761(this);
    public final class_636 field_1761 = new class_636();
    private final class_1060 textureManager = new class_1060();
    private final class_918 itemRenderer = new class_918();
    private final class_898 entityRenderDispatcher = new class_898(field_1773.method_19418());
    private final class_4599 bufferBuilders = new class_4599();
    private final class_634 networkHandler = new class_634();
    private class_320 session = new class_320("Player");
    public String field_1770 = "";
    public class_638 field_1687 = new class_638(class_1937.field_25179);
    public class_746 field_1724;
    public class_1297 field_1692;
    public class_239 field_1765;
    public class_437 field_1755;
    private int frames;
    private long fpsSecond = System.currentTimeMillis();

    public class_310() {
        instance = this;
        spawnPlayer("Player");
    }

    public static class_310 method_1551() { return instance; }

    /** Signs in under name and puts a new local player, under that name, where the last one stood. */
    public void spawnPlayer(String name) {
        session = new class_320(name);
        class_746 player = new class_746(this, field_1687, networkHandler, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        if (field_1724 != null) {
            player.method_5808(field_1724.method_23317(), field_1724.method_23318(), field_1724.method_23321(), field_1724.field_6031, field_1724.field_5965);
            field_1687.method_2945(field_1724.method_5628());
        }
        player.method_5773();
        field_1724 = player;
        field_1687.method_2942(player.method_5628(), player);
        field_1765 = class_3965.method_17778(player.method_5836(1), class_2350.field_11043, new class_2338(player.method_19538()));
    }

    /** One tick: with no screen open, each attack press attacks; then the world's entities tick. */
    public void method_1574() {
        while (field_1755 == null && field_1690.field_1886.method_1436()) method_1536();
        field_1687.method_18116();
    }

    /** Renders a frame and shows it; the FPS line counts the frames of the last whole second. */
    public void method_1523(boolean tick) {
        field_1773.method_3192(method_1488(), System.nanoTime(), tick);
        window.method_15998();
        frames++;
        if (System.currentTimeMillis() - fpsSecond >= 1000) {
            field_1770 = frames + " fps";
            frames = 0;
            fpsSecond = System.currentTimeMillis();
        }
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) System.out.println("screen closed: " + name(field_1755));
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
            System.out.println("screen opened: " + name(screen));
        }
    }

    private static String name(class_437 screen) {
        return (screen.getClass().getSimpleName() + " " + screen.method_25440().getString()).trim();
    }

    /** Attacks the entity under the crosshair and swings the hand. */
    public void method_1536() {
        if (field_1765 instanceof class_3966 hit) field_1761.method_2918(field_1724, hit.method_17782());
        field_1724.method_6104(class_1268.field_5808);
    }

    public class_1041 method_22683() { return window; }
    public class_1297 method_1560() { return field_1724; }
    public float method_1488() { return 1; }
    public class_1060 method_1531() { return textureManager; }
    public class_918 method_1480() { return itemRenderer; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    public class_4599 method_22940() { return bufferBuilders; }
    public class_320 method_1548() { return session; }
}
