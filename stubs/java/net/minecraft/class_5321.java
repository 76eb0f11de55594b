// Stand-in for Minecraft's RegistryKey (the game cannot be had here): a key compared by identity.
package net.minecraft;

public class class_5321<T> {
    private final String id;

    public class_5321(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
