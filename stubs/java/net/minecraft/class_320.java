// Stand-in for Minecraft's Session (the game cannot be had here): no sign-in; only the name the player plays under.
package net.minecraft;

public class class_320 {
    private final String username;

    public class_320(String username) { this.username = username; }

    public String method_1676() { return username; }
}
