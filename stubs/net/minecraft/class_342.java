// Stand-in for Minecraft's TextFieldWidget (class_342): typed characters go to it while focused; the placeholder shows while it is empty.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private class_2561 placeholder;
    private Consumer<String> changedListener = text -> {};

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.textRenderer = textRenderer;
    }

    /**
     * No length limit or filter here, unlike Minecraft, which cuts the text to its maximum, 32 by
     * default.
     */
    public void method_1852(String text) {
        this.text = text;
        changedListener.accept(text);
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    public void method_1867(String text) {
        method_1852(this.text + text);
    }

    public String method_1882() {
        return text;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // Takes every character, unlike Minecraft, which drops invalid ones.
        if (!method_25370()) return false;
        method_1867(String.valueOf(chr));
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        int y = method_46427();
        context.method_25294(x, y, x + field_22758, y + field_22759, 0xFF000000);
        context.method_49601(x, y, field_22758, field_22759, method_25370() ? 0xFFFFFFFF : 0xFFA0A0A0);
        class_2561 shown = text.isEmpty() && placeholder != null ? placeholder : class_2561.method_43470(text);
        context.method_27535(textRenderer, shown, x + 4, y + (field_22759 - 8) / 2, 0xE0E0E0);
    }
}
