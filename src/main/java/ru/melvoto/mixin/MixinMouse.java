package ru.melvoto.mixin;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melvoto.Quantumclient;
import ru.melvoto.module.api.Module;

@Mixin(class_312.class)
public class MixinMouse {
    /**
     * Mouse buttons are bound as 400 + button, so with no screen open a press toggles the modules
     * bound that way.
     */
    @Inject(at = @At("HEAD"), method = "onMouseButton")
    private void injOnMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        if (action != GLFW.GLFW_PRESS || class_310.method_1551().field_1755 != null) return;
        for (Module module : Quantumclient.getInstance().moduleStorage.getModules()) {
            if (module.getKey() == 400 + button) module.toggle();
        }
    }
}
