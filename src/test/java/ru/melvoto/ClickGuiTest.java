/*
 * Drives the ClickGUI with typed clicks, wheel scrolls, key presses and mouse moves, then checks
 * module states, setting values and screen pixels. Each test opens the GUI with key 344 after the
 * base class's reset. Keys, settings and the theme carry over between tests, so tests that change
 * them set them back.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ThemeManager;
import ru.melvoto.module.api.setting.BooleanSetting;
import ru.melvoto.module.api.setting.ModeSettings;
import ru.melvoto.module.api.setting.NumberSetting;
import ru.melvoto.module.api.setting.Setting;
import ru.melvoto.module.impl.Animations;
import ru.melvoto.module.impl.ChinaHat;
import ru.melvoto.module.impl.HUD;
import ru.melvoto.module.impl.Nimb;
import ru.melvoto.module.impl.PlayerScanner;
import ru.melvoto.module.impl.WorldTime;

/**
 * The panel is 130 × 160 in the middle of the 427 × 240 GUI: rows start at y 60, 21 apart, and
 * only the band from 60 to 190 is shown.
 */
class ClickGuiTest extends GameTest {
    @BeforeEach
    void openClickGui() {
        run("key 344");
    }

    private static int row(int index) {
        // The middle of a row, 8 below its top: row(4) is 60 + 84 + 8 = 152.
        return 60 + 21 * index + 8;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Setting> T setting(Module module, String name) {
        // Unchecked cast: a wrong target type fails with ClassCastException at the caller, and an
        // unknown name throws NoSuchElementException.
        return (T) module.getSettings().stream().filter(s -> s.getName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void leftClickTogglesRightClickOpensSettingsBelowTheRow() {
        run("click 200 " + row(4));
        assertTrue(module(Nimb.class).isEnabled());
        // ViewModel's settings push ChinaHat's row down, so a click where it was no longer hits it
        run("click 200 " + row(5) + " 1", "frame", "click 200 " + row(6));
        assertFalse(module(ChinaHat.class).isEnabled());
    }

    @Test
    void wheelScrollsRowsAndHiddenRowsTakeNoClicks() {
        run("click 200 " + (row(10) - 210));
        // row(10) is y 278, past the band's end at 190, so nothing is toggled.
        run("click 200 " + row(10));
        assertFalse(module(PlayerScanner.class).isEnabled());
        // After the scroll and 60 frames, row 10 is expected at 278 − 120 = 158.
        run("scroll 200 100 -10", "frame 60", "click 200 " + (row(10) - 120));
        assertTrue(module(PlayerScanner.class).isEnabled());
    }

    @Test
    void hoveringARowShowsItsDescriptionAbovePanel() throws Exception {
        // Switching HUD off keeps its panels out of the counted strip.
        module(HUD.class).toggle();
        int dark = 0x2C384E;
        run("mouse 300 100");
        // Window pixels 300–560 × 40–76 are GUI 150–280 × 20–38, above the panel, whose top is
        // (240 − 160) / 2 = 40.
        int before = count(screenshot(), 300, 40, 560, 76, near(dark));
        run("mouse 200 " + row(1));
        assertTrue(count(screenshot(), 300, 40, 560, 76, near(dark)) > 1000 + before);
    }

    @Test
    void booleanSettingTogglesOnClickOnlyInsideTheBand() {
        BooleanSetting coords = setting(module(HUD.class), "Координаты");
        // A right click opens row 0's settings, and y 151 then hits the switch, which starts on.
        run("click 200 " + row(0) + " 1", "frame", "click 200 " + (60 + 83 + 8));
        assertFalse(coords.isToggle());
        // scrolled up under the panel's title, where it is not drawn, it takes no click
        run("scroll 200 100 -8", "frame 60", "click 200 52");
        assertFalse(coords.isToggle());
    }

    @Test
    void numberSliderFollowsTheMouseInRangeAndSteps() {
        NumberSetting time = setting(module(WorldTime.class), "Время");
        run("scroll 200 100 -15", "frame 60", "click 200 77 1", "frame");
        // the slider of WorldTime's setting: x 156.5 to 270.5, at y 126
        run("mouse 185 124", "mousedown", "frame");
        // The slider is 114 wide, so x 185 is 28.5 / 114 = 0.25 of it, and 0.25 × 24000 = 6000 on
        // a 0-to-24000 range.
        assertEquals(6000, time.getValue());
        run("mouse 400 124", "frame");
        assertEquals(24000, time.getValue());
        run("mouse 100 124", "frame", "mouseup", "mouse 200 124", "frame");
        // Once the button is released, moving to x 200 no longer drags, so the clamped 0 stays.
        assertEquals(0, time.getValue());
        // Sets back 18000, the value the world-time test expects.
        time.resetValue(18000);
    }

    @Test
    void modeIsPickedFromItsButtons() {
        ModeSettings mode = setting(module(Animations.class), "Анимация удара");
        run("click 200 " + row(5) + " 1", "frame", "scroll 200 100 -15", "frame 60");
        // the mode buttons start 14 below the setting's top, 16 apart: Обычная, Спин, ...
        run("click 170 148");
        assertEquals("Спин", mode.getSelectedMode());
        mode.setSelectedMode("Обычная");
    }

    @Test
    void bindTakesTheNextKeyDeleteClearsItAndMouseButtonsBindAs400() {
        Module hud = module(HUD.class);
        run("click 200 " + row(0) + " 1", "frame");
        run("click 262 82", "key 72");
        assertEquals(72, hud.getKey());
        // Key 261, GLFW's delete key, clears the bind to 0.
        run("click 262 82", "key 261");
        assertEquals(0, hud.getKey());
        run("click 262 82", "click 350 150 3");
        assertEquals(403, hud.getKey());
        hud.setKey(0);
    }

    @Test
    void themeClickSetsTheColourTheHatIsDrawnWith() throws Exception {
        run("click 50 118");
        assertEquals(new Color(0xFF1493), ThemeManager.getColor());
        // A back view looking 30 degrees down puts the hat on screen.
        run("close", "perspective back", "look 0 30");
        enable(ChinaHat.class);
        BufferedImage image = screenshot();
        // Strong red with low green matches 0xFF1493, whose red is 255 and green 20.
        assertTrue(count(image, rgb -> (rgb >> 16 & 255) > 170 && (rgb >> 8 & 255) < 110) > 500);
        ThemeManager.setColor(new Color(0x55FF00));
    }
}
