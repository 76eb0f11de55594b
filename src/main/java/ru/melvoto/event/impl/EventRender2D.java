/*
 * Event posted at the end of each in-game HUD render, handing subscribers the HUD's matrix stack.
 */
package ru.melvoto.event.impl;

import net.minecraft.class_4587;

import ru.melvoto.event.Event;

public class EventRender2D extends Event {
    private final class_4587 matrixStack;

    public EventRender2D(class_4587 matrixStack) {
        this.matrixStack = matrixStack;
    }

    public class_4587 getMatrixStack() {
        return matrixStack;
    }
}
