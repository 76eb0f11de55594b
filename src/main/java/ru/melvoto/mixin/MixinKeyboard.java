/*
 * Turns key presses into module toggles by comparing the pressed key code with every module's
 * bind.
 */
package ru.melvoto.mixin;

import net.minecraft.class_310;
import net.minecraft.class_309;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melvoto.Quantumclient;
import ru.melvoto.module.api.Module;

@Mixin(class_309.class)
public class MixinKeyboard {
    /**
     * A press with no screen open toggles every module bound to that key.
     */
    @Inject(at = @At("HEAD"), method = "onKey")
    private void injOnKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        // Only the initial press counts, not repeats or releases, and nothing fires while a screen
        // is open, so typing in chat or the ClickGUI toggles nothing.
        if (action != GLFW.GLFW_PRESS || class_310.method_1551().field_1755 != null) return;
        for (Module module : Quantumclient.getInstance().moduleStorage.getModules()) {
            // Modules that share a key all toggle on the same press.
            if (module.getKey() == key) module.toggle();
        }
    }
}
