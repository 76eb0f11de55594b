package ru.melvoto.mixin;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_339;
import net.minecraft.class_362;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_918;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melvoto.event.impl.ScreenEvents;

@Mixin(class_437.class)
public abstract class MixinScreen extends class_362 {

    @Shadow
    @Nullable
    protected class_310 field_22787;

    @Shadow
    protected class_918 field_22788;

    @Shadow
    protected class_327 field_22793;

    @Shadow
    public int field_22789;

    @Shadow
    public int field_22790;

    @Shadow
    @Final
    protected List<class_339> field_22791;

    @Shadow
    @Final
    protected List<class_364> field_22786;

    @Shadow
    protected abstract void method_25426();

    @Overwrite
    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22788 = client.method_1480();
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22791.clear();
        this.field_22786.clear();
        this.method_25395(null);
        this.method_25426();
        new ScreenEvents.EventScreenInit((class_437) (Object) this, field_22791).call();
    }

    @Inject(at = @At("HEAD"), method = "render")
    private void injRender(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        new ScreenEvents.EventRenderScreen((class_437) (Object) this, matrices, mouseX, mouseY).call();
    }
}
