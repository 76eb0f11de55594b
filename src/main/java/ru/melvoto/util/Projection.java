/*
 * Maps a world point (x, y, z) to a 2D screen position. project takes the point's offset from the
 * camera position and rotates it by method_24197()'s rotation after method_4926 is called on that
 * rotation. When field_1891 is set, calculateViewBobbing adds the sway to the same vector in
 * place, and calculateScreenPosition then applies a perspective divide sized by the fov and window
 * height. Points whose z is not negative come back as Float.MAX_VALUE in both axes.
 */
package ru.melvoto.util;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_3532;

import ru.melvoto.mixin.GameRendererAccessor;

public class Projection implements Wrapper {
    public static class_241 project(double x, double y, double z) {
        class_243 cameraPos = mc.method_1561().field_4686.method_19326();
        class_1158 rotation = mc.method_1561().method_24197().method_23695();
        rotation.method_4926();
        // The offset is camera minus point, not point minus camera; calculateScreenPosition relies
        // on this sign when it keeps negative z and negates x.
        class_1160 result3f = new class_1160((float) (cameraPos.field_1352 - x), (float) (cameraPos.field_1351 - y), (float) (cameraPos.field_1350 - z));
        result3f.method_19262(rotation);

        // Bobbing is applied only when the entity from mc.method_1560() is a class_1657.
        if (mc.field_1690.field_1891) {
            class_1297 view = mc.method_1560();
            if (view instanceof class_1657) calculateViewBobbing((class_1657) view, result3f);
        }

        // The fov is read through the GameRendererAccessor invoker with the current partial tick
        // from method_1488, and is halved and turned into radians later.
        double fovValue = ((GameRendererAccessor) mc.field_1773)
                .invokeGetFov(mc.field_1773.method_19418(), mc.method_1488(), true);

        return calculateScreenPosition(result3f, fovValue);
    }

    private static void calculateViewBobbing(class_1657 entity, class_1160 result3f) {
        float walked = entity.field_5973;
        float walkDelta = walked - entity.field_6039;
        // bobPhase is the negated field_5973 plus the last tick's change scaled by the partial
        // tick.
        float bobPhase = -(walked + walkDelta * mc.method_1488());
        float bobAmount = class_3532.method_16439(mc.method_1488(), entity.field_7505, entity.field_7483);

        // Each sway has method_4926 called on it before it is applied, just as the camera rotation
        // does in project. With bobAmount 0.1 the pitch sway peaks at 0.1 * 5 = 0.5 and the roll
        // sway at 0.3.
        class_1158 pitchSway = new class_1158(class_1160.field_20703, Math.abs(class_3532.method_15362(bobPhase * 3.1415927F - 0.2F) * bobAmount) * 5.0F, true);
        pitchSway.method_4926();
        result3f.method_19262(pitchSway);

        class_1158 rollSway = new class_1158(class_1160.field_20707, class_3532.method_15374(bobPhase * 3.1415927F) * bobAmount * 3.0F, true);
        rollSway.method_4926();
        result3f.method_19262(rollSway);

        class_1160 bobTranslation = new class_1160(
                class_3532.method_15374(bobPhase * 3.1415927F) * bobAmount * 0.5F,
                -Math.abs(class_3532.method_15362(bobPhase * 3.1415927F) * bobAmount),
                0.0F);
        // Negates the y component in place, so (a, b, 0) becomes (a, -b, 0) before it is added.
        bobTranslation.method_4949(bobTranslation.method_4943(), -bobTranslation.method_4945(), bobTranslation.method_4947());
        result3f.method_23846(bobTranslation);
    }

    private static class_241 calculateScreenPosition(class_1160 result3f, double fovValue) {
        float halfHeight = mc.method_22683().method_4502() / 2.0F;
        // For example, a window 1080 high (halfHeight 540), fov 90 and z = -10 give 540 / (-10 *
        // 1) = -54. Because x is negated below, x = 2 lands at 108 + half the width.
        float scaleFactor = halfHeight / (result3f.method_4947() * (float) Math.tan(Math.toRadians(fovValue / 2.0)));
        // Only negative z is projected; z = 0 also goes to the else branch, which sidesteps the
        // zero divisor above.
        if (result3f.method_4947() < 0) {
            return new class_241(
                    -result3f.method_4943() * scaleFactor + mc.method_22683().method_4486() / 2.0F,
                    halfHeight - result3f.method_4945() * scaleFactor);
        } else {
            return new class_241(Float.MAX_VALUE, Float.MAX_VALUE);
        }
    }


}
