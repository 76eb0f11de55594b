// Stand-in for Minecraft's ProjectileUtil (the game cannot be had here): entity ray traces.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    /** The nearest entity in box, other than entity, whose box the segment enters within the squared distance. */
    public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxDistanceSquared) {
        class_3966 nearest = null;
        double nearestDistance = maxDistanceSquared;
        for (class_1297 other : entity.field_6002.method_8333(entity, box, predicate)) {
            class_238 otherBox = other.method_5829().method_1014(other.method_5871());
            class_243 hit = otherBox.method_1006(start) ? start : otherBox.method_992(start, end).orElse(null);
            if (hit != null && start.method_1025(hit) < nearestDistance) {
                nearestDistance = start.method_1025(hit);
                nearest = new class_3966(other, hit);
            }
        }
        return nearest;
    }
}
