package ru.melvoto.mixin;

import net.minecraft.class_310;
import net.minecraft.class_4069;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.melvoto.event.impl.ScreenEvents;

@Mixin(class_4069.class)
public interface MixinParentElement {
    @Inject(at = @At(value = "HEAD"), method = "mouseClicked")
    default void injMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        new ScreenEvents.EventMouseClicked(class_310.method_1551().field_1755, mouseX, mouseY, button).call();
    }

    @Inject(at = @At(value = "HEAD"), method = "mouseReleased")
    default void injMouseReleased(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        new ScreenEvents.EventMouseReleased(class_310.method_1551().field_1755, mouseX, mouseY, button).call();
    }
}
