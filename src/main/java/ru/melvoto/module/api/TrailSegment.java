/*
 * Stores one straight trail piece between two points, with a colour and a ten-step fade counter.
 * interpolate gives a point along the piece, animation the fade smoothed by partial tick, and
 * update counts down once per call.
 */
package ru.melvoto.module.api;

import java.awt.Color;

import net.minecraft.class_243;

public class TrailSegment {
    private final class_243 from;
    private final class_243 to;
    private final Color color;
    private int ticks = 10;
    private int prevTicks = 10;

    public TrailSegment(class_243 from, class_243 to, Color color) {
        this.from = from;
        this.to = to;
        this.color = color;
    }

    public class_243 interpolate(float pt) {
        return new class_243(
                from.field_1352 + (to.field_1352 - from.field_1352) * pt,
                from.field_1351 + (to.field_1351 - from.field_1351) * pt,
                from.field_1350 + (to.field_1350 - from.field_1350) * pt
        );
    }

    public double animation(float pt) {
        // Blends the previous and current counters by pt and divides by 10, so the value falls
        // from 1.0 toward 0; prevTicks 6, ticks 5, pt 0.5 gives 0.55.
        return (prevTicks + (ticks - prevTicks) * pt) / 10.0;
    }

    // returns true if update is finished
    public boolean update() {
        prevTicks = ticks;
        // The post-decrement compares the old value: from 10, the eleventh call sees 0 and reports
        // done, leaving ticks at -1.
        return ticks-- <= 0;
    }

    public Color getColor() {
        return color;
    }
}
