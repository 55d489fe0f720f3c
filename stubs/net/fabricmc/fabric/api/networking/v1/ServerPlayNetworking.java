// Stand-in for Fabric API's ServerPlayNetworking: hands a copy of the packet to the player's connection.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channelName, class_2540 buf) {
        player.connection.accept(channelName, buf.copy());
    }
}
