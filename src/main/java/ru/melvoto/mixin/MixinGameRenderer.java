package ru.melvoto.mixin;

import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melvoto.Quantumclient;
import ru.melvoto.module.impl.NoRender;

@Mixin(class_757.class)
public class MixinGameRenderer {
    @Inject(at = @At("HEAD"), method = "bobViewWhenHurt", cancellable = true)
    private void injBobViewWhenHurt(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        NoRender noRender = Quantumclient.getInstance().moduleStorage.getModule(NoRender.class);
        if (noRender.isEnabled()) {
            ci.cancel();
        }
    }
}
