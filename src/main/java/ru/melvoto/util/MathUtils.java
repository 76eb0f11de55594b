package ru.melvoto.util;

import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public final class MathUtils implements Wrapper {
    /**
     * Moves current toward target by speed / 60 of the gap, as one frame at 60 FPS would.
     */
    public static float lerp(float current, float target, float speed) {
        return current + (target - current) * Math.min(1f, speed / 60f);
    }

    /**
     * The game's frames per second, the number its FPS line starts with; 0 while the line is empty.
     */
    public static int getFps() {
        return mc.field_1770.isEmpty() ? 0 : Integer.parseInt(mc.field_1770.split(" ")[0]);
    }

    /**
     * The price a shop shows in an item's lore, on a line reading "Цена" with digits, such as
     * "§7Цена: §a1 500$" → 1500; -1 when no such line exists.
     */
    public static int getPrice(class_1799 stack) {
        for (class_2561 line : stack.method_7950(mc.field_1724, class_1836.class_1837.field_8934)) {
            String text = line.getString().replaceAll("§.", "");
            String digits = text.replaceAll("[^0-9]", "");
            if (text.contains("Цена") && !digits.isEmpty()) return Integer.parseInt(digits);
        }
        return -1;
    }

    private MathUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
