/*
 * Wraps the given value's String.valueOf text after a fixed label and separator, each styled
 * separately, and hands it to mc.field_1705.method_1743(); while mc.field_1705 is null it prints
 * the bare value to standard output instead.
 */
package ru.melvoto.util;

import net.minecraft.class_124;
import net.minecraft.class_2585;
import net.minecraft.class_5250;

public final class ChatUtil implements Wrapper {
    public static void addMessage(Object message) {
        if (mc.field_1705 != null) {
            class_5250 literalText = new class_2585("Chill-Visuals BETA").method_27692(class_124.field_1075)
                    .method_10852(new class_2585(" -> ").method_27692(class_124.field_1061))
                    .method_10852(new class_2585(String.valueOf(message)).method_27692(class_124.field_1068));
            mc.field_1705.method_1743().method_1812(literalText);
        } else {
            System.out.println(message);
        }
    }

    /**
     * Throwing here means the class cannot be instantiated, not even through reflection.
     */
    private ChatUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
