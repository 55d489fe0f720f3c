// Stand-in for Minecraft's ButtonWidget (class_4185), its PressAction (class_4241) and NarrationSupplier (class_7841).
package net.minecraft;

public abstract class class_4185 extends class_4264 {
    public static final class_7841 field_40754 = new class_7841() {};

    private final class_4241 onPress;

    /**
     * The narration supplier is dropped here; Minecraft keeps it for narration.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void method_25306() {
        onPress.onPress(this);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
    }
}
