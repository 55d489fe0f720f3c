// Stand-in for Minecraft's PlayerManager (class_3324): the joined players; a join fires ServerPlayConnectionEvents.JOIN.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    /**
     * This is not a PlayerManager method: it adds the player and fires JOIN at once, with an empty
     * sender.
     */
    public void join(class_3222 player) {
        players.add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new PacketSender() {}, server);
    }
}
