// Stand-in for Minecraft's integrated server: its world, players and command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3324;
import net.minecraft.class_7157;

public class MinecraftServer {
    public final class_1937 world = new class_1937(false);
    private final class_3324 playerManager = new class_3324(this);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** Registers the commands, as the server does when it starts. */
    public void start() {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_2170.class_5364.INTEGRATED);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public CommandDispatcher<class_2168> getCommandDispatcher() {
        return dispatcher;
    }
}
