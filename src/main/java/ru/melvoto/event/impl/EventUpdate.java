/*
 * Event without data that MixinMinecraftClient posts at the start of every client tick.
 */
package ru.melvoto.event.impl;

import ru.melvoto.event.Event;

public class EventUpdate extends Event {
}
