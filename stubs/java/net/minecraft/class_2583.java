// Stand-in for Minecraft's Style (the game cannot be had here): the colour a text is formatted with.
package net.minecraft;

public class class_2583 {
    private final class_124 formatting;

    public class_2583(class_124 formatting) { this.formatting = formatting; }

}
