// Stand-in for Minecraft's Text (the game cannot be had here): each part visits its own string, then its siblings, with or without its style.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public interface class_2561 extends class_5348 {
    class_2583 method_10866();

    String method_10851();

    List<class_2561> method_10855();

    static class_2561 method_30163(String string) {
        return new class_2585(string);
    }

    /** The text as read: every part's string as a visitor receives it. */
    default String getString() {
        StringBuilder builder = new StringBuilder();
        method_27657(part -> {
            builder.append(part);
            return Optional.empty();
        });
        return builder.toString();
    }

    default <T> Optional<T> method_27660(class_5348.class_5246<T> styledVisitor, class_2583 style) {
        return styledVisitor.accept(style, method_10851());
    }

    default <T> Optional<T> method_27659(class_5348.class_5245<T> visitor) {
        return visitor.accept(method_10851());
    }

    @Override
    default <T> Optional<T> method_27657(class_5348.class_5245<T> visitor) {
        Optional<T> result = method_27659(visitor);
        for (class_2561 sibling : method_10855()) {
            if (result.isPresent()) return result;
            result = sibling.method_27657(visitor);
        }
        return result;
    }

    @Override
    default <T> Optional<T> method_27658(class_5348.class_5246<T> styledVisitor, class_2583 style) {
        Optional<T> result = method_27660(styledVisitor, method_10866());
        for (class_2561 sibling : method_10855()) {
            if (result.isPresent()) return result;
            result = sibling.method_27658(styledVisitor, style);
        }
        return result;
    }
}
