// Stand-in for Minecraft's Style (class_2583): a text's colour and boldness.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 EMPTY = new class_2583(null, false);

    public final class_124 color;
    /**
     * Bold cannot be unset here, unlike Minecraft's nullable bold.
     */
    public final boolean bold;

    private class_2583(class_124 color, boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    public class_2583 withFormatting(class_124 formatting) {
        return formatting.colorValue == null ? new class_2583(color, true) : new class_2583(formatting, bold);
    }
}
