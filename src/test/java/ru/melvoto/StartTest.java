/*
 * Checks that the game started under the mixin loader. The accessor interfaces must be woven into
 * two game classes, and the client singleton must hold an event bus, exactly 17 modules and
 * GameTest's hudEnabledAtStart flag.
 */
package ru.melvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_465;
import net.minecraft.class_757;

import org.junit.jupiter.api.Test;

import ru.melvoto.mixin.GameRendererAccessor;
import ru.melvoto.mixin.HandledScreenAccessor;

class StartTest extends GameTest {
    @Test
    void loaderAppliesTheMixinsAndStartsTheClient() {
        // isAssignableFrom is true only when Mixin has added the interface to the class, so these
        // checks fail if the transformer never ran on it.
        assertTrue(GameRendererAccessor.class.isAssignableFrom(class_757.class));
        assertTrue(HandledScreenAccessor.class.isAssignableFrom(class_465.class));
        Quantumclient client = Quantumclient.getInstance();
        assertNotNull(client.eventBus);
        assertEquals(17, client.moduleStorage.getModules().size());
        assertTrue(hudEnabledAtStart);
    }
}
