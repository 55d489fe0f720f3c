// Stand-in for Minecraft's TypedActionResult (class_1271): the outcome of using an item, with the stack.
package net.minecraft;

public class class_1271<T> {
    private final String result;
    private final T value;

    private class_1271(String result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>("success", value);
    }

    public static <T> class_1271<T> pass(T value) {
        return new class_1271<>("pass", value);
    }

    @Override
    public String toString() {
        return result;
    }
}
