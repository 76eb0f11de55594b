// Stand-in for Minecraft's ParentElement (the game cannot be had here): hands clicks to its children.
package net.minecraft;

import java.util.List;

public interface class_4069 extends class_364 {
    List<? extends class_364> method_25396();

    void method_25395(class_364 focused);

    /** The first child that takes the click gets the focus. */
    @Override
    default boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : method_25396()) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                return true;
            }
        }
        return false;
    }

    @Override
    default boolean method_25406(double mouseX, double mouseY, int button) {
        for (class_364 child : method_25396()) {
            if (child.method_25406(mouseX, mouseY, button)) return true;
        }
        return false;
    }
}
