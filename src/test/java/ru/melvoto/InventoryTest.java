/*
 * Checks the inventory and container helpers by clicking their buttons, then reading the dropped
 * stacks, the slot contents and green marks on screen.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import net.minecraft.class_1735;

import org.junit.jupiter.api.Test;

/**
 * The buttons sit where ScreenHandler centres them in the 427 × 240 GUI.
 */
class InventoryTest extends GameTest {
    private static String contents(Iterable<class_1735> slots) {
        StringBuilder text = new StringBuilder();
        // Empty stacks are skipped, so the text lists only filled slots, in slot order, each
        // ending in a semicolon.
        for (class_1735 slot : slots) if (!slot.method_7677().method_7960()) text.append(slot.method_7677()).append(';');
        return text.toString();
    }

    @Test
    void throwAllDropsEveryStackButShulkerBoxes() {
        run("give 0 diamond 5", "give 1 shulker_box", "give 9 stone 3", "open inventory");
        // x 213 is the horizontal centre of the 427-wide GUI.
        String out = run("click 213 20");
        assertTrue(out.contains("drop: 5 diamond") && out.contains("drop: 3 stone"));
        assertFalse(out.contains("drop: 1 shulker_box"));
        assertEquals("1 shulker_box;", contents(mc.field_1724.field_7512.field_7761));
    }

    @Test
    void takeAllAndPutAllMoveStacksOutOfAndIntoTheBox() {
        run("give 0 apple 7", "give 1 shulker_box", "open shulker diamond 2; stone 4");
        run("click 353 47");
        // With the box open, slots 0–26 belong to the box and 27–62 are the player's 36.
        assertEquals("", contents(mc.field_1724.field_7512.field_7761.subList(0, 27)));
        assertEquals("2 diamond;4 stone;7 apple;1 shulker_box;", contents(mc.field_1724.field_7512.field_7761.subList(27, 63)));
        run("click 353 72");
        assertEquals("2 diamond;4 stone;7 apple;", contents(mc.field_1724.field_7512.field_7761.subList(0, 27)));
        // the box's slots take no shulker box
        assertEquals("1 shulker_box;", contents(mc.field_1724.field_7512.field_7761.subList(27, 63)));
    }

    @Test
    void cheapestPricedSlotIsMarkedGreen() throws Exception {
        // Three stacks are priced at 500, 100 and 300, and the apple has no price.
        run("open chest 3 diamond 1 Цена: 500; stone 1 §7Цена: §a100; dirt 1 Цена: 300; apple");
        Thread.sleep(60);
        run("frame");
        BufferedImage image = screenshot();
        // slot 1 of the chest is at 151, 54 in the GUI
        int green = count(image, rgb -> rgb == 0x00FF00);
        assertTrue(green > 20);
        assertEquals(green, count(image, 302, 108, 334, 140, rgb -> rgb == 0x00FF00));
    }

    @Test
    void noMarkWhenNoStackIsPriced() throws Exception {
        run("open chest 3 diamond 1; stone 1 old and worn");
        Thread.sleep(60);
        run("frame");
        // Lore without the price word marks nothing.
        assertEquals(0, count(screenshot(), rgb -> rgb == 0x00FF00));
    }
}
