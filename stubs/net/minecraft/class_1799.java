// Stand-in for Minecraft's ItemStack (class_1799): one item; a stack of air is empty.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;

    public class_1799(class_1935 item) {
        this.item = item.asItem();
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == class_1802.AIR;
    }

    public class_1799 method_7972() {
        return new class_1799(item);
    }
}
