// Stand-in for Minecraft's ChatMessageC2SPacket (the game cannot be had here).
package net.minecraft;

public class class_2797 implements class_2596<class_634> {
    private final String chatMessage;

    public class_2797(String chatMessage) { this.chatMessage = chatMessage; }

    @Override
    public String toString() { return "ChatMessageC2SPacket " + chatMessage; }
}
