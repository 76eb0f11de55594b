// Stand-in for Minecraft's ItemStack (the game cannot be had here): an item, a count and lore lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private final int count;
    private final List<class_2561> lore = new ArrayList<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** "id [count] [lore]", as the game's commands write a stack. */
    public static class_1799 parse(String spec) {
        String[] parts = spec.trim().split(" ", 3);
        class_1799 stack = new class_1799(class_1792.byId(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
        if (parts.length > 2) stack.lore.add(new class_2585(parts[2]));
        return stack;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public class_2561 method_7964() { return new class_2585(String.valueOf(item)); }

    /** The name, then the lore lines. */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> tooltip = new ArrayList<>();
        tooltip.add(method_7964());
        tooltip.addAll(lore);
        return tooltip;
    }

    @Override
    public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
