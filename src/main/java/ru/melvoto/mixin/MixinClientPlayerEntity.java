package ru.melvoto.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2815;
import net.minecraft.class_2828;
import net.minecraft.class_2848;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melvoto.event.impl.EventCloseContainer;
import ru.melvoto.event.impl.EventMessage;
import ru.melvoto.util.Rotation;

@Mixin(class_746.class)
public abstract class MixinClientPlayerEntity extends class_1657 {
    @Shadow @Final public class_634 field_3944;

    @Shadow private boolean field_3919;

    @Shadow private boolean field_3936;

    @Shadow private double field_3926;

    @Shadow private double field_3940;

    @Shadow private double field_3924;

    @Shadow private float field_3941;

    @Shadow private float field_3925;

    @Shadow private int field_3923;

    @Shadow private boolean field_3920;

    @Shadow private boolean field_3927;

    @Shadow @Final protected class_310 field_3937;

    @Shadow public abstract void method_3137();

    @Shadow public abstract boolean method_5715();

    @Shadow protected abstract boolean method_3134();

    public MixinClientPlayerEntity(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(world, pos, yaw, profile);
    }

    @Inject(at = @At(value = "HEAD"), method = "sendChatMessage", cancellable = true)
    private void injSendMessage(String message, CallbackInfo ci) {
        EventMessage eventMessage = new EventMessage(message, true);
        eventMessage.call();
        if (eventMessage.isCanceled()) ci.cancel();
    }

    @Overwrite
    public void method_7346() {
        EventCloseContainer eventCloseContainer = new EventCloseContainer(this.field_7512.field_7763);
        eventCloseContainer.call();
        if (eventCloseContainer.isCanceled()) return;
        this.field_3944.method_2883(new class_2815(this.field_7512.field_7763));
        method_3137();
    }

    @Overwrite
    private void method_3136() {
        boolean sprinting = method_5624();
        if (sprinting != this.field_3919) {
            class_2848.class_2849 mode = sprinting ? class_2848.class_2849.field_12981 : class_2848.class_2849.field_12985;
            this.field_3944.method_2883(new class_2848(this, mode));
            this.field_3919 = sprinting;
        }
        boolean sneaking = method_5715();
        if (sneaking != this.field_3936) {
            class_2848.class_2849 mode = sneaking ? class_2848.class_2849.field_12979 : class_2848.class_2849.field_12984;
            this.field_3944.method_2883(new class_2848(this, mode));
            this.field_3936 = sneaking;
        }
        if (method_3134()) {
            // Integer.MIN_VALUE marks a rotation that is not overridden
            boolean yawUnset = Rotation.packetYaw == Integer.MIN_VALUE;
            float yaw = yawUnset ? field_6031 : Rotation.packetYaw;
            boolean pitchUnset = Rotation.packetPitch == Integer.MIN_VALUE;
            float pitch = pitchUnset ? field_5965 : Rotation.packetPitch;

            if (!yawUnset && !pitchUnset) {
                field_6241 = Rotation.getRealYaw();
                field_6283 = Rotation.getRealYaw();
            }

            double dx = method_23317() - this.field_3926;
            double dy = method_23318() - this.field_3940;
            double dz = method_23321() - this.field_3924;

            double deltaYaw = yaw - this.field_3941;
            double deltaPitch = pitch - this.field_3925;
            ++this.field_3923;

            boolean positionChanged = dx * dx + dy * dy + dz * dz > 9.0E-4D || this.field_3923 >= 20;
            boolean rotationChanged = deltaYaw != 0.0D || deltaPitch != 0.0D;

            if (method_5765()) {
                class_243 vec3d = method_18798();
                this.field_3944.method_2883(new class_2828.class_2830(vec3d.field_1352, -999.0D, vec3d.field_1350, field_6031, field_5965, this.field_5952));

                positionChanged = false;
            } else if (positionChanged && rotationChanged) {
                this.field_3944.method_2883(new class_2828.class_2830(method_23317(), method_23318(), method_23321(), yaw, pitch, this.field_5952));
            } else if (positionChanged) {
                this.field_3944.method_2883(new class_2828.class_2829(method_23317(), method_23318(), method_23321(), this.field_5952));
            } else if (rotationChanged) {
                this.field_3944.method_2883(new class_2828.class_2831(yaw, pitch, this.field_5952));
            } else if (this.field_3920 != this.field_5952) {
                this.field_3944.method_2883(new class_2828(this.field_5952));
            }

            if (positionChanged) {
                this.field_3926 = method_23317();
                this.field_3940 = method_23318();
                this.field_3924 = method_23321();
                this.field_3923 = 0;
            }

            if (rotationChanged) {
                this.field_3941 = yaw;
                this.field_3925 = pitch;
            }

            this.field_3920 = this.field_5952;
            this.field_3927 = this.field_3937.field_1690.field_1848;
        }
    }
}
