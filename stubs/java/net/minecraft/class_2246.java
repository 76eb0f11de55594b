// Stand-in for Minecraft's Blocks (the game cannot be had here): the blocks the mod names, and any other by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2246 {
    private static final Map<String, class_2248> BY_ID = new HashMap<>();
    public static final class_2248 field_10124 = register(new class_2248("air"));
    public static final class_2248 field_10442 = register(new class_2248("diamond_ore"));
    public static final class_2248 field_22109 = register(new class_2248("ancient_debris"));
    public static final class_2248 field_10603 = register(new class_2480("shulker_box"));

    private static class_2248 register(class_2248 block) {
        BY_ID.put(block.toString(), block);
        return block;
    }

    public static class_2248 byId(String id) {
        return BY_ID.computeIfAbsent(id, class_2248::new);
    }
}
