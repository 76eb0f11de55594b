// Stand-in for Minecraft's Item (the game cannot be had here): an item known by its id; a block's id gives its block item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    private static final Map<String, class_1792> BY_ID = new HashMap<>();
    private final String id;

    public class_1792(String id) { this.id = id; }

    public static class_1792 byId(String id) {
        return BY_ID.computeIfAbsent(id, i -> i.endsWith("shulker_box") ? new class_1747(class_2246.field_10603) : new class_1792(i));
    }

    @Override
    public String toString() { return id; }
}
