/*
 * Hooks the end of the HUD render so that modules draw over the finished HUD.
 */
package ru.melvoto.mixin;

import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melvoto.Quantumclient;
import ru.melvoto.event.impl.EventRender2D;
import ru.melvoto.module.impl.TargetHUDRenderer;

@Mixin(class_329.class)
public class MixinInGameHud {
    @Inject(at = @At("TAIL"), method = "render")
    private void injRender(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        // Posted after the game's HUD is drawn, so whatever subscribers draw lands on top.
        new EventRender2D(matrices).call();
        // TargetHUDRenderer is called directly rather than through the bus, so this call happens
        // even while the module is not registered; it is looked up by class every frame.
        Quantumclient.getInstance().moduleStorage.getModule(TargetHUDRenderer.class).onRender2D(matrices);
    }
}
