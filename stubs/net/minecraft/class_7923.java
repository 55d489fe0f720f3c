// Stand-in for Minecraft's Registries (class_7923): the item registry, default minecraft:air, holding the game's own items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new Defaulted<>(new class_2960("air"));

    static {
        // The game registers its own items before anything reads the registry.
        class_1802.bootstrap();
    }

    private static final class Defaulted<T> implements class_7922<T> {
        private final class_2960 defaultId;
        private final Map<class_2960, T> values = new HashMap<>();
        private final Map<T, class_2960> ids = new HashMap<>();

        Defaulted(class_2960 defaultId) {
            this.defaultId = defaultId;
        }

        @Override
        public void add(class_2960 id, T value) {
            values.put(id, value);
            ids.put(value, id);
        }

        @Override
        public class_2960 method_10221(T value) {
            return ids.getOrDefault(value, defaultId);
        }

        @Override
        public T method_10223(class_2960 id) {
            return values.getOrDefault(id, values.get(defaultId));
        }
    }
}
