package ru.melvoto.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import ru.melvoto.util.Rotation;

@Mixin(class_1297.class)
public abstract class MixinEntity {

	@Shadow public float field_6031;

	@Shadow private static class_243 method_18795(class_243 movementInput, float speed, float yaw) {
		return null;
	}

	@Shadow public abstract void method_18799(class_243 velocity);

	@Shadow public abstract class_243 method_18798();

	@Overwrite
	public void method_5724(float speed, class_243 movementInput) {
		class_243 velocity = method_18795(movementInput, speed, Rotation.packetYaw == Integer.MIN_VALUE || (Object) this != class_310.method_1551().field_1724 ? this.field_6031 : Rotation.packetYaw);
		method_18799(method_18798().method_1019(velocity));
	}
}
