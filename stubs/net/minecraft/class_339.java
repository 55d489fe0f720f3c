// Stand-in for Minecraft's ClickableWidget (class_339): bounds, hovered from the mouse at render, a left click inside runs onClick.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_8021, class_6379 {
    public int field_22758;
    public int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private final int x;
    private final int y;
    private boolean hovered;
    private boolean focused;

    /**
     * The message is dropped here; Minecraft's widget keeps it as its label.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    @Override
    public int method_25368() {
        return field_22758;
    }

    @Override
    public int method_25364() {
        return field_22759;
    }

    private boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        hovered = isMouseOver(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    public boolean method_49606() {
        return hovered;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No sound plays here, unlike Minecraft's widget, which plays the button click sound
        // before onClick.
        if (!field_22763 || !field_22764 || button != 0 || !isMouseOver(mouseX, mouseY)) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean method_25370() {
        return focused;
    }
}
