// Stand-in for Minecraft's PlayerEntity (class_1657): a player in a world, with what it holds.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1657 {
    private final class_1937 world;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    protected class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1937 getWorld() {
        return world;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, new class_1799(class_1802.AIR));
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }
}
