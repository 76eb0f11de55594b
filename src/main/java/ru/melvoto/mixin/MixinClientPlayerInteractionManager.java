/*
 * Posts an EventHit carrying the target at the start of each entity attack the client makes.
 * Subscribed modules therefore see the attack before the game's own code for it runs.
 */
package ru.melvoto.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melvoto.event.impl.EventHit;

@Mixin(class_636.class)
public class MixinClientPlayerInteractionManager {
    @Inject(at = @At("HEAD"), method = "attackEntity")
    private void injAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        // The event's cancel flag is not read here, so cancelling it does not stop the attack.
        new EventHit(target).call();
    }
}
