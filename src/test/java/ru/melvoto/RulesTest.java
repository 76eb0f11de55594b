/*
 * Checks setting, trail, key-name and price rules directly on objects each test builds, without
 * playing commands.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.awt.Color;

import net.minecraft.class_1799;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

import ru.melvoto.module.api.TrailSegment;
import ru.melvoto.module.api.setting.BindSetting;
import ru.melvoto.module.api.setting.BooleanSetting;
import ru.melvoto.module.api.setting.ModeSettings;
import ru.melvoto.module.api.setting.NumberSetting;
import ru.melvoto.util.KeyUtil;
import ru.melvoto.util.MathUtils;

/**
 * The rules the modules and the ClickGUI rest on. It starts the game first, as MathUtils reads the
 * game it was loaded in.
 */
class RulesTest extends GameTest {
    @Test
    void numberSettingStaysInRangeAndOnItsSteps() {
        // Value 30 on a 5-to-50 range in steps of 5.
        NumberSetting radius = new NumberSetting("Радиус", 30, 5, 50, 5, () -> true);
        radius.resetValue(12);
        // 12 goes to the nearest step, which is 10.
        assertEquals(10, radius.getValue());
        radius.resetValue(60);
        // Values out of range clamp: 60 becomes 50 and −3 becomes 5.
        assertEquals(50, radius.getValue());
        radius.resetValue(-3);
        assertEquals(5, radius.getValue());
        NumberSetting offset = new NumberSetting("X", 0.76f, -2, 2, 0.01f, () -> true);
        // round(−0.9249, 2) keeps two decimals, giving −0.92, which lies on the 0.01 step.
        offset.resetValue(offset.round(-0.9249, 2));
        assertEquals(-0.92f, offset.getValue());
    }

    @Test
    void settingsComeBackFromTheirJson() {
        JsonObject config = new JsonObject();
        new NumberSetting("n", 300, 50, 1000, 10, () -> true).addConfig(config);
        new BooleanSetting("b", true, () -> true).addConfig(config);
        new BindSetting("k", 344, () -> true).addConfig(config);
        new ModeSettings("m", "Спин", () -> true, "Обычная", "Спин").addConfig(config);
        // Each setting adds an object under its name with one field: value as a float, toggle, key
        // or selectedMode.
        assertEquals("{\"n\":{\"value\":300.0},\"b\":{\"toggle\":true},\"k\":{\"key\":344},\"m\":{\"selectedMode\":\"Спин\"}}", config.toString());
        NumberSetting number = new NumberSetting("n", 50, 50, 1000, 10, () -> true);
        BooleanSetting bool = new BooleanSetting("b", false, () -> true);
        BindSetting bind = new BindSetting("k", 0, () -> true);
        ModeSettings mode = new ModeSettings("m", "Обычная", () -> true, "Обычная", "Спин");
        // New settings that start with other values take the saved ones back from the object.
        number.readFromConfig(config);
        bool.readFromConfig(config);
        bind.readFromConfig(config);
        mode.readFromConfig(config);
        assertEquals(300, number.getValue());
        assertTrue(bool.isToggle());
        assertEquals(344, bind.getKey());
        assertEquals("Спин", mode.getSelectedMode());
    }

    @Test
    void modesWrapAroundAndUnknownModesAreIgnored() {
        ModeSettings mode = new ModeSettings("m", "Extra", () -> true, "A", "B");
        // A default missing from the listed modes is added, so A, B and Extra make 3.
        assertEquals(3, mode.getModes().size());
        mode.nextMode();
        // From the last mode, Extra, the next one wraps around to A.
        assertEquals("A", mode.getSelectedMode());
        mode.setSelectedMode("Z");
        // An unlisted mode name leaves the selection as it is.
        assertEquals("A", mode.getSelectedMode());
        JsonObject config = new JsonObject();
        new ModeSettings("m", "Gone", () -> true).addConfig(config);
        mode.readFromConfig(config);
        // A saved mode that this setting does not list is ignored as well.
        assertEquals("A", mode.getSelectedMode());
        // The height is 14 above the buttons plus 16 per mode, which gives 62 here.
        assertEquals(14 + 3 * 16, mode.getHeight());
    }

    @Test
    void trailSegmentEndsOnItsEleventhUpdate() {
        TrailSegment segment = new TrailSegment(new class_243(0, 0, 0), new class_243(2, 0, 0), Color.PINK);
        assertFalse(segment.update());
        assertEquals(0.95, segment.animation(0.5f), 1e-6);
        // Halfway from x 0 to x 2 is x 1.
        assertEquals(1, segment.interpolate(0.5f).field_1352, 1e-6);
        for (int i = 0; i < 9; i++) assertFalse(segment.update());
        assertTrue(segment.update());
    }

    @Test
    void keysAreNamedByGlfwAndMouseBindsByButton() {
        assertNull(KeyUtil.getKeyName(0));
        assertEquals("RIGHT_SHIFT", KeyUtil.getKeyName(344));
        assertEquals("N", KeyUtil.getKeyName(78));
        // Mouse binds are 400 plus the button and are named counting from 1, so 403 is MOUSE4.
        assertEquals("MOUSE4", KeyUtil.getKeyName(403));
    }

    @Test
    void priceIsReadFromTheLoreLineWithЦена() {
        // The lore line with Цена gives 1500, so the colour codes, the space between the digits
        // and the $ are not part of the number.
        assertEquals(1500, MathUtils.getPrice(class_1799.parse("stone 1 §7Цена: §a1 500$")));
        assertEquals(-1, MathUtils.getPrice(class_1799.parse("stone 1 worn 2 times")));
        // A lore line without Цена gives −1, and so does a stack with no lore.
        assertEquals(-1, MathUtils.getPrice(class_1799.parse("stone")));
    }
}
