// Stand-in for Minecraft's Element (class_364): what takes clicks, typed characters and focus.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean method_25400(char chr, int modifiers) {
        return false;
    }

    default void method_25365(boolean focused) {
    }

    default boolean method_25370() {
        return false;
    }
}
