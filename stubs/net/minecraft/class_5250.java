// Stand-in for Minecraft's MutableText (class_5250): a literal string whose style formatted() changes.
package net.minecraft;

/**
 * Has no siblings, so getString returns only this string; Minecraft's also appends siblings.
 */
public class class_5250 implements class_2561 {
    private final String string;
    private class_2583 style;

    class_5250(String string, class_2583 style) {
        this.string = string;
        this.style = style;
    }

    @Override
    public String getString() {
        return string;
    }

    @Override
    public class_2583 getStyle() {
        return style;
    }

    @Override
    public class_5250 method_27661() {
        return new class_5250(string, style);
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.withFormatting(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        for (class_124 formatting : formattings) method_27692(formatting);
        return this;
    }
}
