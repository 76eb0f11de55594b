/*
 * Checks key and mouse-button binds: right shift opens the ClickGUI, and a bound module toggles
 * only while no screen is open.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import ru.melvoto.gui.ClickGuiScreen;
import ru.melvoto.module.impl.ClickGUI;
import ru.melvoto.module.impl.Nimb;

class KeyBindTest extends GameTest {
    @Test
    void rightShiftOpensClickGuiAndSwitchesItOff() {
        run("key 344");
        assertInstanceOf(ClickGuiScreen.class, mc.field_1755);
        assertFalse(module(ClickGUI.class).isEnabled());
    }

    @Test
    void boundKeysAndMouseButtonsToggleOnlyWithNoScreenOpen() {
        Nimb nimb = module(Nimb.class);
        nimb.setKey(78);
        run("open inventory", "key 78");
        assertFalse(nimb.isEnabled());
        run("close", "key 78");
        assertTrue(nimb.isEnabled());
        nimb.setKey(403);
        // Button 3 matches the stored 403, which is 400 plus the button.
        run("mousedown 3", "mouseup 3");
        assertFalse(nimb.isEnabled());
        // Clears the bind for later tests.
        nimb.setKey(0);
    }
}
