/*
 * Event carrying a message text and a send flag to bus subscribers; a subscriber may mark it
 * canceled for the poster to check.
 */
package ru.melvoto.event.impl;

import ru.melvoto.event.Event;

public class EventMessage extends Event {
    private final String message;
    private final boolean send;

    public EventMessage(String message, boolean send) {
        this.message = message;
        this.send = send;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSend() {
        return send;
    }
}
