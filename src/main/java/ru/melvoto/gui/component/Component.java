package ru.melvoto.gui.component;

import net.minecraft.class_4587;

/**
 * A piece of the ClickGUI: where it starts, its size, and its offset down from where its parent
 * lays it out. The handlers do nothing unless a subclass needs them.
 */
public abstract class Component {
    public float x, y, width, height, offset;

    public Component(float x, float y, float width, float height, float offset) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.offset = offset;
    }

    public abstract void render(class_4587 matrices, int mouseX, int mouseY);

    public void mouseClicked(double mouseX, double mouseY, int button) {
    }

    public void mouseReleased() {
    }

    public void keyPressed(int keyCode) {
    }
}
