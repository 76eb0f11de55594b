/*
 * Posts EventUpdate at the start of every client tick, before the game's own tick work, so
 * subscribed modules run once per tick.
 */
package ru.melvoto.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melvoto.event.impl.EventUpdate;

@Mixin(class_310.class)
public class MixinMinecraftClient {
    @Inject(at = @At("HEAD"), method = "tick")
    private void injTick(CallbackInfo ci) {
        new EventUpdate().call();
    }
}
