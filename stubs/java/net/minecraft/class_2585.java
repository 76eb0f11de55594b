// Stand-in for Minecraft's LiteralText (the game cannot be had here): a string with a style and siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2585 implements class_5250 {
    private final String string;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = new class_2583(null);

    public class_2585(String string) { this.string = string; }

    @Override public String method_10851() { return string; }
    @Override public List<class_2561> method_10855() { return siblings; }
    @Override public class_2583 method_10866() { return style; }

    @Override
    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public class_5250 method_27692(class_124 formatting) {
        style = new class_2583(formatting);
        return this;
    }
}
