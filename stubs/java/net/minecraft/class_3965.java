// Stand-in for Minecraft's BlockHitResult (the game cannot be had here): a block hit, or a miss.
package net.minecraft;

public class class_3965 extends class_239 {
    private final boolean missed;

    private class_3965(boolean missed, class_243 pos) {
        super(pos);
        this.missed = missed;
    }

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this(false, pos);
    }

    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) {
        return new class_3965(true, pos);
    }

    @Override
    public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }
}
