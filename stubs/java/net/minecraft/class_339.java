// Stand-in for Minecraft's AbstractButtonWidget (the game cannot be had here): a labelled box that takes left clicks.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
    protected final int x, y, width, height;
    private final class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    protected abstract void method_25348(double mouseX, double mouseY);

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        boolean hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        class_332.method_25294(matrices, x, y, x + width, y + height, hovered ? 0xFF8080A0 : 0xFF606070);
        class_327 textRenderer = class_310.method_1551().field_1772;
        String text = message.getString();
        textRenderer.method_1729(matrices, text, x + (width - textRenderer.method_1727(text)) / 2f, y + (height - 8) / 2f, 0xFFFFFF);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // There is no active or visible check and no click sound, unlike the game's widget, so any
        // left click inside the box presses it.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        method_25348(mouseX, mouseY);
        return true;
    }
}
