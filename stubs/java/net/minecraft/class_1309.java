// Stand-in for Minecraft's LivingEntity (the game cannot be had here): health, status effects, hurt time, jumping and the hand swing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    public float field_6241, field_6283;
    protected int field_6235;
    private float health = 20;
    private int swingTicks = -1;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    /** One tick: the hurt time and the effects run down, and the hand swing moves on. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6235 > 0) field_6235--;
        effects.values().removeIf(effect -> !effect.method_5585());
        if (swingTicks >= 0 && ++swingTicks >= 6) swingTicks = -1;
    }

    public float method_6032() { return health; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        System.out.println("hurt: " + method_5820() + " -" + amount + ", hurt time " + field_6235);
        return true;
    }

    @Override
    public boolean method_5863() { return health > 0; }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }

    public @Nullable class_1293 method_6112(class_1291 effect) { return effects.get(effect); }

    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }

    protected float method_6106() { return 0.42f; }

    public void method_6043() {
        class_243 velocity = method_18798();
        method_18800(velocity.field_1352, method_6106(), velocity.field_1350);
        field_6007 = true;
    }

    public class_1799 method_6047() { return class_1799.field_8037; }

    public class_1306 method_6068() { return class_1306.field_6183; }

    public void method_6104(class_1268 hand) { swingTicks = 0; }

    /** 0 at rest; while swinging, the part of the six-tick swing done so far. */
    public float method_6055(float tickDelta) { return swingTicks < 0 ? 0 : (swingTicks + tickDelta) / 6; }
}
