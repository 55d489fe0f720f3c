// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a joined player, its permission level and its connection.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_3222 extends class_1657 {
    /** Where the packets sent to this player go. */
    public final BiConsumer<class_2960, class_2540> connection;
    public int permissionLevel;

    public class_3222(class_1937 world, BiConsumer<class_2960, class_2540> connection) {
        super(world);
        this.connection = connection;
    }
}
