// Stand-in for Minecraft's Packet (the game cannot be had here): what the client sends, printed as it goes.
package net.minecraft;

public interface class_2596<T> {
}
