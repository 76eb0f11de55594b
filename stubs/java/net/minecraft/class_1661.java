// Stand-in for Minecraft's PlayerInventory (the game cannot be had here): 36 stacks (0-8 the hotbar) and the stack on the cursor.
package net.minecraft;

public class class_1661 extends class_1277 {
    public int field_7545;
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1661(class_1657 player) {
        super(36);
    }

    public class_1799 method_7391() { return method_5438(field_7545); }
    public class_1799 method_7399() { return cursorStack; }
    public void method_7396(class_1799 stack) { cursorStack = stack; }
}
