/*
 * Event carrying the entity being attacked; MixinClientPlayerInteractionManager posts it before
 * each attack runs.
 */
package ru.melvoto.event.impl;

import net.minecraft.class_1297;

import ru.melvoto.event.Event;

public class EventHit extends Event {
    private final class_1297 target;

    public EventHit(class_1297 target) {
        this.target = target;
    }

    public class_1297 getTarget() {
        return target;
    }
}
