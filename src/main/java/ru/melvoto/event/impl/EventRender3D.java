/*
 * Event handing subscribers a matrix stack and two floats, partialTicks and tickDelta, stored
 * exactly as the poster passes them. Nothing here relates the two values, so each subscriber reads
 * whichever one its poster filled.
 */
package ru.melvoto.event.impl;

import net.minecraft.class_4587;

import ru.melvoto.event.Event;

public class EventRender3D extends Event {
    private final class_4587 matrixStack;
    private final float partialTicks;
    private final float tickDelta;

    public EventRender3D(class_4587 matrixStack, float partialTicks, float tickDelta) {
        this.matrixStack = matrixStack;
        this.partialTicks = partialTicks;
        this.tickDelta = tickDelta;
    }

    public class_4587 getMatrixStack() {
        return matrixStack;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public float getTickDelta() {
        return tickDelta;
    }
}
