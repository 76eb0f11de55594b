// Stand-in for Minecraft's LightmapTextureManager (the game cannot be had here): the stand-in has no lighting.
package net.minecraft;

public class class_765 {
}
