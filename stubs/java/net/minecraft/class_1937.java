// Stand-in for Minecraft's World (the game cannot be had here): blocks by position, entities, and tracing a segment through blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>("overworld");
    public static final class_5321<class_1937> field_25180 = new class_5321<>("the_nether");
    public static final class_5321<class_1937> field_25181 = new class_5321<>("the_end");
    private final class_5321<class_1937> registryKey;
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();

    protected class_1937(class_5321<class_1937> registryKey) {
        this.registryKey = registryKey;
    }

    public class_5321<class_1937> method_27983() { return registryKey; }

    public abstract List<? extends class_1297> method_18112();

    public abstract List<? extends class_1657> method_18456();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26215()) blocks.remove(pos.method_10062());
        else blocks.put(pos.method_10062(), state);
        return true;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : method_18112()) {
            if (entity != except && entity.method_5829().method_994(box) && predicate.test(entity)) found.add(entity);
        }
        return found;
    }

    /** The first non-air block the segment enters, stepping block by block; a miss at the end otherwise. */
    public class_3965 method_17742(class_3959 context) {
        // Sampling the segment at about eight points per block and taking any non-air block as a
        // full cube, with a null side, can differ from Minecraft, which walks the block grid
        // exactly and hits each block's outline shape on a face.
        class_243 start = context.method_17750(), end = context.method_17747();
        int steps = (int) Math.ceil(start.method_1022(end) * 8) + 1;
        for (int i = 0; i <= steps; i++) {
            class_243 point = start.method_1019(end.method_1020(start).method_1021((double) i / steps));
            class_2338 pos = new class_2338(point);
            if (!method_22347(pos)) return new class_3965(point, null, pos, false);
        }
        return class_3965.method_17778(end, null, new class_2338(end));
    }
}
