// Stand-in for Minecraft's Screen (the game cannot be had here): buttons drawn over the game, closed with Escape.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_437 extends class_362 implements class_4068 {
    protected final class_2561 field_22785;
    @Nullable
    protected class_310 field_22787;
    protected class_918 field_22788;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    protected final List<class_339> field_22791 = new ArrayList<>();
    protected final List<class_364> field_22786 = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    public class_2561 method_25440() { return field_22785; }

    @Override
    public List<? extends class_364> method_25396() { return field_22786; }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22788 = client.method_1480();
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        field_22791.clear();
        field_22786.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25410(class_310 client, int width, int height) {
        method_25423(client, width, height);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 button : field_22791) button.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen whatever method_25421 returns, unlike the game, which closes it
        // only when that method returns true.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() { return true; }
}
