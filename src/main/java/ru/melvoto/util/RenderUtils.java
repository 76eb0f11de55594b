/*
 * Draws an entire texture, bound through mc.method_1531(), stretched into a width by height
 * rectangle at (x, y), between class_4493.method_21926 and method_21928 calls.
 */
package ru.melvoto.util;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

public final class RenderUtils implements Wrapper {
    public static void drawImage(class_4587 matrixStack, class_2960 res, int x, int y, int width, int height, int tWidth, int tHeight) {
        class_4493.method_21926();
        mc.method_1531().method_22813(res);
        // tWidth and tHeight serve both as the sampled region from UV (0, 0) and as the texture
        // size, so the whole texture is used.
        class_332.method_25293(matrixStack, x, y, width, height, 0, 0, tWidth, tHeight, tWidth, tHeight);
        class_4493.method_21928();
    }

    private RenderUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
