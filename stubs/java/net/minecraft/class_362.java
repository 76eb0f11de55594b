// Stand-in for Minecraft's AbstractParentElement (the game cannot be had here): nothing here reads the focused child, so setting it does nothing.
package net.minecraft;

public abstract class class_362 extends class_332 implements class_4069 {
    @Override
    public void method_25395(class_364 focused) { }
}
