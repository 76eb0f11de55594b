// Stand-in for Minecraft's ClientCommandC2SPacket (the game cannot be had here): sprint and sneak changes.
package net.minecraft;

public class class_2848 implements class_2596<class_634> {
    private final class_2849 mode;

    public class_2848(class_1297 entity, class_2849 mode) {
        this.mode = mode;
    }

    @Override
    public String toString() { return "ClientCommandC2SPacket " + mode; }

    public enum class_2849 {
        field_12979("PRESS_SHIFT_KEY"),
        field_12984("RELEASE_SHIFT_KEY"),
        field_12981("START_SPRINTING"),
        field_12985("STOP_SPRINTING");

        private final String name;

        class_2849(String name) { this.name = name; }

        @Override
        public String toString() { return name; }
    }
}
