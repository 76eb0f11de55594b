// Stand-in for Minecraft's StringVisitable (the game cannot be had here): text that hands its parts to a visitor.
package net.minecraft;

import java.util.Optional;

public interface class_5348 {
    <T> Optional<T> method_27657(class_5245<T> visitor);

    <T> Optional<T> method_27658(class_5246<T> styledVisitor, class_2583 style);

    interface class_5245<T> {
        Optional<T> accept(String asString);
    }

    interface class_5246<T> {
        Optional<T> accept(class_2583 style, String asString);
    }
}
