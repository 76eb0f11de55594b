/*
 * Event that hands bus subscribers one container sync id; like every Event, it can be cancelled.
 */
package ru.melvoto.event.impl;

import ru.melvoto.event.Event;

public class EventCloseContainer extends Event {
    private final int syncId;

    public EventCloseContainer(int syncId) {
        this.syncId = syncId;
    }

    public int getSyncId() {
        return syncId;
    }
}
