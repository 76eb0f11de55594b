/*
 * Event handing bus subscribers one living entity; like every Event, a subscriber may cancel it.
 */
package ru.melvoto.event.impl;

import net.minecraft.class_1309;

import ru.melvoto.event.Event;

public class EventJump extends Event {
    private final class_1309 entity;

    public EventJump(class_1309 entity) {
        this.entity = entity;
    }

    public class_1309 getEntity() {
        return entity;
    }
}
