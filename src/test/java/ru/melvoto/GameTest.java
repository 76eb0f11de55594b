package ru.melvoto;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.IntPredicate;

import javax.imageio.ImageIO;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import ru.melvoto.module.api.Module;
import ru.melvoto.module.impl.HUD;
import ru.melvoto.util.Rotation;

/**
 * Starts the stand-in game once, as its loader starts the mod, and plays commands as a player
 * types them; what the game prints is kept so that tests can read it.
 */
public abstract class GameTest {
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected static class_310 mc;
    /** Whether HUD was enabled when the game had started, before any test toggled a module. */
    protected static boolean hudEnabledAtStart;

    @BeforeAll
    static void startGame() throws Exception {
        if (mc != null) return;
        PrintStream console = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                printed.write(b);
            }
        }, true, StandardCharsets.UTF_8));
        mc = Main.start();
        hudEnabledAtStart = module(HUD.class).isEnabled();
    }

    /** A fresh local player in first person with no screen open, and only HUD enabled. */
    @BeforeEach
    void resetGame() {
        if (mc.field_1755 != null) mc.method_1507(null);
        for (Module module : Quantumclient.getInstance().moduleStorage.getModules()) {
            if (module.isEnabled() != (module instanceof HUD)) module.toggle();
        }
        Rotation.packetYaw = Rotation.packetPitch = Integer.MIN_VALUE;
        mc.field_1687.method_18112().clear();
        mc.field_1724 = null;
        run("name Player", "perspective first", "aim none");
    }

    /** Plays the commands and returns what the game printed meanwhile. */
    protected static String run(String... commands) {
        return printedBy(() -> {
            for (String command : commands) Main.execute(command);
        });
    }

    protected static String printedBy(Runnable action) {
        int start = printed.size();
        action.run();
        return new String(printed.toByteArray(), start, printed.size() - start, StandardCharsets.UTF_8);
    }

    protected static <T extends Module> T module(Class<T> type) {
        return Quantumclient.getInstance().moduleStorage.getModule(type);
    }

    protected static <T extends Module> T enable(Class<T> type) {
        T module = module(type);
        if (!module.isEnabled()) module.toggle();
        return module;
    }

    protected static BufferedImage screenshot() throws Exception {
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        run("screenshot " + file);
        return ImageIO.read(file);
    }

    /** How many pixels in the window-pixel rectangle have an RGB the test accepts. */
    protected static int count(BufferedImage image, int x1, int y1, int x2, int y2, IntPredicate rgb) {
        int n = 0;
        for (int y = Math.max(0, y1); y < Math.min(image.getHeight(), y2); y++)
            for (int x = Math.max(0, x1); x < Math.min(image.getWidth(), x2); x++)
                if (rgb.test(image.getRGB(x, y) & 0xFFFFFF)) n++;
        return n;
    }

    /** How many pixels in the window-pixel rectangle differ between the two images. */
    protected static int differing(BufferedImage a, BufferedImage b, int x1, int y1, int x2, int y2) {
        int n = 0;
        for (int y = y1; y < y2; y++) for (int x = x1; x < x2; x++) if (a.getRGB(x, y) != b.getRGB(x, y)) n++;
        return n;
    }

    protected static int count(BufferedImage image, IntPredicate rgb) {
        return count(image, 0, 0, image.getWidth(), image.getHeight(), rgb);
    }

    /** Whether a pixel is near the colour, each channel within 40. */
    protected static IntPredicate near(int rgb) {
        return pixel -> Math.abs((pixel >> 16 & 255) - (rgb >> 16 & 255)) < 40 && Math.abs((pixel >> 8 & 255) - (rgb >> 8 & 255)) < 40
                && Math.abs((pixel & 255) - (rgb & 255)) < 40;
    }
}
