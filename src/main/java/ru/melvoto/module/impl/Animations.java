/*
 * Draws the main-hand item again on each 3D render event, at the player's interpolated position
 * shifted by the X/Y/Z settings. The item is posed by the selected swing mode using this frame's
 * swing progress. The pose is built on a fresh matrix stack and handed to the item renderer with a
 * fixed light value and overlay.
 */
package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_809;
import net.minecraft.class_918;

import ru.melvoto.event.impl.EventRender3D;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;
import ru.melvoto.module.api.setting.ModeSettings;
import ru.melvoto.module.api.setting.NumberSetting;

@ModuleInfo(name = "ViewModel", desc = "Анимация взмаха предмета в руке")
public class Animations extends Module {

    /**
     * Offsets range from -2 to 2; every mode multiplies X by side, so one value mirrors correctly
     * for either main arm.
     */
    private final NumberSetting posX = new NumberSetting("Настройка по X", 0.76f, -2f, 2f, 0.01f, () -> true);
    private final NumberSetting posY = new NumberSetting("Настройка по Y", 0f, -2f, 2f, 0.01f, () -> true);
    private final NumberSetting posZ = new NumberSetting("Настройка по Z", -0.92f, -2f, 2f, 0.01f, () -> true);

    private final NumberSetting speed = new NumberSetting("Скорость удара", 300f, 50f, 1000f, 10f, () -> true);
    private final class_310 mc = class_310.method_1551();

    /**
     * The default "Обычная" is already listed, so nothing is appended; the switch below has a case
     * for each of these four names.
     */
    private final ModeSettings animationMode = new ModeSettings("Анимация удара", "Обычная", () -> true, "Обычная", "Спин", "Лёгкая", "360 прокрут");

    private boolean flip = false;

    public Animations() {
        addSettings(posX, posY, posZ, speed, animationMode);
    }

    @Subscribe
    public void onRender(EventRender3D e) {
        // Skips the frame when there is no player or world, or when method_31044().method_31034()
        // is false.
        if (mc.field_1724 == null || mc.field_1687 == null || !mc.field_1690.method_31044().method_31034()) return;
        class_1657 player = mc.field_1724;
        class_1799 item = player.method_6047();
        // An empty main hand draws nothing.
        if (item.method_7960()) return;

        float tickDelta = e.getTickDelta();
        float swingProgress = player.method_6055(tickDelta);

        // A new stack each frame means no pose carries over between frames; the push here and the
        // pop after rendering bracket the whole pose.
        class_4587 matrices = new class_4587();
        matrices.method_22903();

        class_243 cameraPos = mc.field_1773.method_19418().method_19326();
        // Blends last-tick and current coordinates by tickDelta, then subtracts the camera
        // position to get a camera-relative point; Y is raised by 0.8 times method_17682.
        double x = player.field_6014 + (player.method_23317() - player.field_6014) * tickDelta - cameraPos.field_1352;
        double y = player.field_6036 + (player.method_23318() - player.field_6036) * tickDelta + player.method_17682() * 0.8 - cameraPos.field_1351;
        double z = player.field_5969 + (player.method_23321() - player.field_5969) * tickDelta - cameraPos.field_1350;
        matrices.method_22904(x, y, z);

        class_1306 arm = player.method_6068();
        // side is 1 for field_6183 and -1 for any other arm; it mirrors X offsets and the Y- and
        // Z-axis rotations.
        int side = arm == class_1306.field_6183 ? 1 : -1;
        String mode = animationMode.getSelectedMode();
        switch (mode) {
            case "Спин" -> {
                if (swingProgress > 0) {
                    matrices.method_22904(side * posX.getValue(), posY.getValue(), posZ.getValue());
                    // The spin angle comes from wall-clock time, not swing progress: ms mod 300,
                    // divided by 1000 and times 360, spans 0 to about 108 degrees before wrapping;
                    // 150 ms gives 54.
                    float angle = (System.currentTimeMillis() % 300) / 1000f * 360.0f;
                    matrices.method_22907(new class_1158(new class_1160(0.0f, 1.0f, 0.0f), angle, true));
                } else {
                    matrices.method_22904(side * posX.getValue(), posY.getValue(), posZ.getValue());
                }
            }

            case "Лёгкая" -> {
                matrices.method_22904(side * posX.getValue(), posY.getValue(), posZ.getValue());
                // sin(sqrt(p)·π) peaks at p = 0.25, where wobble is -0.4 and the Y offset becomes
                // -0.45 + 0.24 = -0.21.
                float wobble = -0.4f * class_3532.method_15374(class_3532.method_15355(swingProgress) * (float) Math.PI);
                matrices.method_22904(side * 0.56f, -0.45f + wobble * -0.6f, -0.85f);
                // sin(p²·π) peaks near p ≈ 0.71, turning the 45-degree yaw back by up to 20
                // degrees, to 25; side mirrors it.
                float rotation = class_3532.method_15374(swingProgress * swingProgress * (float) Math.PI);
                matrices.method_22907(new class_1158(new class_1160(0.0f, 1.0f, 0.0f), side * (45.0f + rotation * -20.0f), true));
            }

            case "360 прокрут" -> {
                matrices.method_22904(side * posX.getValue(), posY.getValue(), posZ.getValue());
                matrices.method_22904(side * posX.getValue(), posY.getValue(), posZ.getValue());
                // One full turn about X over the swing: progress 0.5 gives -180 degrees.
                matrices.method_22907(new class_1158(new class_1160(1.0f, 0.0f, 0.0f), -swingProgress * 360.0f, true));
            }

            case "Обычная" -> {
                matrices.method_22904(side * posX.getValue(), posY.getValue(), posZ.getValue());
                // Despite its name, this is sin(sqrt(p)·π): 0 at rest and at p = 1, and 1 at p =
                // 0.25.
                float swingSqrt = class_3532.method_15374(class_3532.method_15355(swingProgress) * (float) Math.PI);
                matrices.method_22904(side * 0.56f, -0.52f + swingSqrt * -0.6f, -0.72f);

                // Вращения
                matrices.method_22907(new class_1158(new class_1160(0.0f, 1.0f, 0.0f), side * 0.0f, true));
                // At the peak the item tilts -80 degrees about X and side × -20 degrees about Z;
                // at rest both angles are 0.
                matrices.method_22907(new class_1158(new class_1160(1.0f, 0.0f, 0.0f), swingSqrt * -80.0f, true));
                matrices.method_22907(new class_1158(new class_1160(0.0f, 0.0f, 1.0f), side * swingSqrt * -20.0f, true));
            }
        }

        class_918 itemRenderer = mc.method_1480();
        // Picks the right- or left-hand transform by arm, sets the left-hand flag when the arm is
        // not field_6183, and draws into the client's buffer source at light 0xF000F0.
        itemRenderer.method_23177(player, item,
                arm == class_1306.field_6183 ? class_809.class_811.field_4322 : class_809.class_811.field_4321,
                arm != class_1306.field_6183, matrices, mc.method_22940().method_23000(), mc.field_1687, 0xF000F0, class_4608.field_21444);

        matrices.method_22909();
    }
}
