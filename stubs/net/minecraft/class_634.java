// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): a command sent is run by the server as the local player.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

public class class_634 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_634(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public boolean method_45731(String command) {
        System.out.println("command sent: /" + command);
        try {
            server.getCommandDispatcher().execute(command, new class_2168(server, player.permissionLevel));
        } catch (CommandSyntaxException e) {
            System.out.println("command error: " + e.getMessage());
        }
        return true;
    }
}
