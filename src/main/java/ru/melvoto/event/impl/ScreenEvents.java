/*
 * Groups the events for screens: drawing, widget setup, and mouse presses and releases, each
 * carrying the screen it concerns. Screen init hands subscribers the screen's own widget list, so
 * widgets they add show up on that screen. Both mouse events share one private base that holds the
 * position and button. Like every Event, each can be cancelled for the poster to check.
 */
package ru.melvoto.event.impl;

import java.util.List;

import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import ru.melvoto.event.Event;

public class ScreenEvents {

    /**
     * Carries the screen being drawn, its matrix stack and the mouse position as whole numbers.
     */
    public static class EventRenderScreen extends Event {
        private final class_437 screen;
        private final class_4587 matrixStack;
        private final int mouseX, mouseY;

        public EventRenderScreen(class_437 screen, class_4587 matrixStack, int mouseX, int mouseY) {
            this.screen = screen;
            this.matrixStack = matrixStack;
            this.mouseX = mouseX;
            this.mouseY = mouseY;
        }

        public class_437 getScreen() { return screen; }
        public class_4587 getMatrixStack() { return matrixStack; }
        public int getMouseX() { return mouseX; }
        public int getMouseY() { return mouseY; }
    }

    /**
     * The widget list is the screen's own, so widgets added to it are drawn by the screen.
     */
    public static class EventScreenInit extends Event {
        private final class_437 screen;
        private final List<class_339> widgets;

        public EventScreenInit(class_437 screen, List<class_339> widgets) {
            this.screen = screen;
            this.widgets = widgets;
        }

        public class_437 getScreen() { return screen; }
        public List<class_339> getWidgets() { return widgets; }
    }

    /**
     * Clicks and releases carry the same data; they stay two classes so that each is posted only
     * to its own subscribers.
     */
    private abstract static class MouseEvent extends Event {
        private final class_437 screen;
        /**
         * Mouse coordinates stay doubles, unlike the ints in EventRenderScreen, so fractional
         * positions reach subscribers unrounded.
         */
        private final double x, y;
        private final int button;

        MouseEvent(class_437 screen, double x, double y, int button) {
            this.screen = screen;
            this.x = x;
            this.y = y;
            this.button = button;
        }

        public class_437 getScreen() { return screen; }
        public double getX() { return x; }
        public double getY() { return y; }
        public int getButton() { return button; }
    }

    public static class EventMouseClicked extends MouseEvent {
        public EventMouseClicked(class_437 screen, double x, double y, int button) {
            super(screen, x, y, button);
        }
    }

    public static class EventMouseReleased extends MouseEvent {
        public EventMouseReleased(class_437 screen, double x, double y, int button) {
            super(screen, x, y, button);
        }
    }
}
