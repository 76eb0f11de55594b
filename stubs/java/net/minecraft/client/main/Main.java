// Stand-in for Minecraft's launcher main (the game cannot be had here): starts the stand-in game, has the loader start the
// mods, then plays typed commands, one a line, from a file named on the command line or from standard input.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.fabricmc.loader.standin.LoaderAgent;
import net.minecraft.class_1041;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1282;
import net.minecraft.class_1707;
import net.minecraft.class_1733;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_476;
import net.minecraft.class_490;
import net.minecraft.class_495;
import net.minecraft.class_5498;
import net.minecraft.class_745;
import net.minecraft.class_746;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class Main {
    private static class_310 client;
    private static final Map<String, class_745> players = new HashMap<>();
    private static int nextSyncId;

    /**
     * Unlike the game's launcher entry, which parses launch options and hands control to the
     * client's run loop, this reads commands line by line and exits once input ends; a failing
     * command prints its exception and the next line still runs.
     */
    public static void main(String[] args) throws Exception {
        start();
        try (Reader in = args.length > 0 ? new FileReader(args[0], StandardCharsets.UTF_8) : new InputStreamReader(System.in, StandardCharsets.UTF_8)) {
            BufferedReader reader = new BufferedReader(in);
            for (String line; (line = reader.readLine()) != null; ) {
                try {
                    execute(line);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
        System.exit(0);
    }

    /** Opens the game once; then the loader calls the mods' client entry points. */
    public static synchronized class_310 start() throws Exception {
        if (client == null) {
            client = new class_310();
            LoaderAgent.startClient();
        }
        return client;
    }

    public static void execute(String line) throws RuntimeException {
        String[] a = line.trim().split("\\s+");
        class_746 player = client.field_1724;
        long window = client.method_22683().method_4490();
        switch (a[0]) {
            case "", "#" -> { }
            case "name" -> client.spawnPlayer(a[1]);
            case "pos" -> player.method_5808(d(a[1]), d(a[2]), d(a[3]), player.field_6031, player.field_5965);
            case "look" -> player.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), (float) d(a[1]), (float) d(a[2]));
            case "perspective" -> client.field_1690.method_31043(switch (a[1]) {
                case "first" -> class_5498.field_26664;
                case "back" -> class_5498.field_26665;
                default -> class_5498.field_26666;
            });
            case "sprint" -> player.method_5728(a[1].equals("on"));
            case "player" -> {
                class_745 other = players.get(a[2]);
                if (a[1].equals("add")) {
                    other = new class_745(client.field_1687, new GameProfile(UUID.nameUUIDFromBytes(a[2].getBytes()), a[2]));
                    players.put(a[2], other);
                    client.field_1687.method_2942(other.method_5628(), other);
                    if (a.length > 6) other.field_7514.method_5447(0, class_1799.parse(rest(line, 6)));
                } else if (a[1].equals("remove")) {
                    client.field_1687.method_2945(players.remove(a[2]).method_5628());
                    return;
                }
                other.method_5808(d(a[3]), d(a[4]), d(a[5]), other.field_6031, other.field_5965);
            }
            case "block" -> client.field_1687.method_8501(new class_2338(i(a[1]), i(a[2]), i(a[3])), class_2246.byId(a[4]).method_9564());
            case "effect" -> player.method_6092(new class_1293(class_1294.byId(a[1]), a.length > 2 ? i(a[2]) : 600, a.length > 3 ? i(a[3]) : 0));
            case "give" -> player.field_7514.method_5447(i(a[1]), class_1799.parse(rest(line, 2)));
            case "aim" -> {
                class_1297 target = a[1].equals(player.method_5820()) ? player : players.get(a[1]);
                client.field_1692 = target;
                client.field_1765 = target != null ? new class_3966(target)
                        : class_3965.method_17778(player.method_5836(1), class_2350.field_11043, new class_2338(player.method_19538()));
            }
            case "key" -> {
                client.field_1774.method_1466(window, i(a[1]), 0, 1, 0);
                client.field_1774.method_1466(window, i(a[1]), 0, 0, 0);
            }
            case "keydown" -> client.field_1774.method_1466(window, i(a[1]), 0, 1, 0);
            case "keyup" -> client.field_1774.method_1466(window, i(a[1]), 0, 0, 0);
            case "mouse" -> moveMouse(d(a[1]), d(a[2]));
            case "mousedown" -> client.field_1729.method_1601(window, a.length > 1 ? i(a[1]) : 0, 1, 0);
            case "mouseup" -> client.field_1729.method_1601(window, a.length > 1 ? i(a[1]) : 0, 0, 0);
            case "click" -> {
                moveMouse(d(a[1]), d(a[2]));
                client.field_1729.method_1601(window, a.length > 3 ? i(a[3]) : 0, 1, 0);
                client.field_1729.method_1601(window, a.length > 3 ? i(a[3]) : 0, 0, 0);
            }
            case "scroll" -> {
                moveMouse(d(a[1]), d(a[2]));
                client.field_1729.method_1598(window, 0, d(a[3]));
            }
            case "attack" -> client.method_1536();
            case "jump" -> player.method_6043();
            case "damage" -> player.method_5643(class_1282.field_5869, (float) d(a[1]));
            case "chat" -> player.method_3142(rest(line, 1));
            case "open" -> open(a[1], player, line);
            case "close" -> client.field_1755.method_25419();
            case "tick" -> repeat(a, client::method_1574);
            case "frame" -> repeat(a, () -> client.method_1523(true));
            case "screenshot" -> screenshot(new File(rest(line, 1)));
            case "text" -> System.out.println("text: " + new class_2585(rest(line, 1)).getString());
            default -> System.out.println("unknown command: " + a[0]);
        }
    }

    /** "open inventory", "open shulker [items]" or "open chest <rows> [items]"; items are "id [count] [lore]", split by ";". */
    private static void open(String kind, class_746 player, String line) {
        if (kind.equals("inventory")) {
            client.method_1507(new class_490(player));
            return;
        }
        boolean chest = kind.equals("chest");
        int rows = chest ? i(line.trim().split("\\s+")[2]) : 3;
        class_1263 container = new class_1277(rows * 9);
        String items = rest(line, chest ? 3 : 2);
        int slot = 0;
        if (!items.isEmpty()) for (String spec : items.split(";")) container.method_5447(slot++, class_1799.parse(spec));
        int syncId = ++nextSyncId;
        if (chest) {
            class_1707 handler = new class_1707(syncId, player.field_7514, container, rows);
            player.field_7512 = handler;
            client.method_1507(new class_476(handler, player.field_7514, new class_2585("Chest"), rows));
        } else {
            class_1733 handler = new class_1733(syncId, player.field_7514, container);
            player.field_7512 = handler;
            client.method_1507(new class_495(handler, player.field_7514, new class_2585("Shulker Box")));
        }
    }

    /** Renders a frame and saves what GL drew as a PNG. */
    private static void screenshot(File file) {
        class_1041 window = client.method_22683();
        int width = window.method_4489(), height = window.method_4506();
        client.field_1773.method_3192(client.method_1488(), System.nanoTime(), true);
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
        GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        window.method_15998();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int at = (y * width + x) * 4;
                image.setRGB(x, height - 1 - y, (pixels.get(at) & 255) << 16 | (pixels.get(at + 1) & 255) << 8 | pixels.get(at + 2) & 255);
            }
        }
        try {
            ImageIO.write(image, "png", file);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        System.out.println("screenshot: " + file);
    }

    private static void moveMouse(double guiX, double guiY) {
        class_1041 window = client.method_22683();
        client.field_1729.method_1600(window.method_4490(), guiX * window.method_4495(), guiY * window.method_4495());
    }

    private static void repeat(String[] a, Runnable step) {
        for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) step.run();
    }

    /** The line after its first n words. */
    private static String rest(String line, int n) {
        String[] parts = line.trim().split("\\s+", n + 1);
        return parts.length > n ? parts[n] : "";
    }

    private static double d(String s) { return Double.parseDouble(s); }

    private static int i(String s) { return Integer.parseInt(s); }
}
