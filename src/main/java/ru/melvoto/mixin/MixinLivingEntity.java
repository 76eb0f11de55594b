package ru.melvoto.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.melvoto.event.impl.EventJump;
import ru.melvoto.util.Rotation;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity extends class_1297 {

    public MixinLivingEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    protected abstract float method_6106();

    @Shadow
    public abstract boolean method_6059(class_1291 effect);

    @Shadow
    public abstract @Nullable class_1293 method_6112(class_1291 effect);

    @Overwrite
    public void method_6043() {
        float jumpPower = this.method_6106();

        if (this.method_6059(class_1294.field_5913)) {
            class_1293 jumpBoost = this.method_6112(class_1294.field_5913);
            jumpPower += 0.1F * (jumpBoost.method_5578() + 1);
        }

        // Jump emulation
        class_243 velocity = this.method_18798();
        this.method_18800(velocity.field_1352, jumpPower, velocity.field_1350);

        new EventJump((class_1309) (Object) this).call();

        // Sprint boost emulation
        if (this.method_5624()) {
            float yaw = (Rotation.packetYaw == Integer.MIN_VALUE || (Object) this != class_310.method_1551().field_1724) ? this.field_6031 : Rotation.packetYaw;
            float yawRad = yaw * 0.017453292F;
            float sinYaw = -class_3532.method_15374(yawRad);
            float cosYaw = class_3532.method_15362(yawRad);

            this.method_18799(this.method_18798().method_1031(sinYaw * 0.2F, 0.0D, cosYaw * 0.2F));
        }

        this.field_6007 = true;
    }

    @Shadow
    protected int field_6235;

    @Inject(method = "damage", at = @At("HEAD"))
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof class_1657) {
            System.out.println("Игрок получил урон!");
        }
        field_6235 = 10;
    }
}
