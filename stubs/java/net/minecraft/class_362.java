// Stand-in for Minecraft's AbstractParentElement (the game cannot be had here): keeps the focused child.
package net.minecraft;

public abstract class class_362 extends class_332 implements class_4069 {
    private class_364 focused;

    @Override
    public void method_25395(class_364 focused) { this.focused = focused; }
}
