// Stand-in for Minecraft's CloseHandledScreenC2SPacket (the game cannot be had here).
package net.minecraft;

public class class_2815 implements class_2596<class_634> {
    private final int syncId;

    public class_2815(int syncId) { this.syncId = syncId; }

    @Override
    public String toString() { return "CloseHandledScreenC2SPacket syncId=" + syncId; }
}
