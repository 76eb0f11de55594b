// Stand-in for Minecraft's StatusEffects (the game cannot be had here): the effects the mod names.
package net.minecraft;

import java.util.List;

public class class_1294 {
    public static final class_1291 field_5913 = new class_1291("jump_boost");
    public static final class_1291 field_5919 = new class_1291("blindness");
    public static final class_1291 field_5916 = new class_1291("nausea");

    public static class_1291 byId(String id) {
        return List.of(field_5913, field_5919, field_5916).stream().filter(e -> e.toString().equals(id)).findFirst().orElseThrow();
    }
}
