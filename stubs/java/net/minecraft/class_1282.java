// Stand-in for Minecraft's DamageSource (the game cannot be had here).
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5869 = new class_1282();
}
