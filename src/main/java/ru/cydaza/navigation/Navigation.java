/*
 * Server-side entry point that sets up the mini-game registry, items and commands, then pushes the
 * mini-game list to each joining player. On join, every registered mini-game is wrapped in a
 * MiniGameConfig, the list becomes one JSON string, and that string is written into a packet sent
 * on SYNC_PACKET_ID, which NavigationClient reads back into its own registry.
 */
package ru.cydaza.navigation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

import ru.cydaza.navigation.command.ModCommands;
import ru.cydaza.navigation.item.ModItems;
import ru.cydaza.navigation.proxy.ScreenProxy;
import ru.cydaza.navigation.proxy.ServerScreenProxy;
import ru.cydaza.navigation.registry.MiniGameRegistry;

public class Navigation implements ModInitializer {
    public static final String MOD_ID = "navigation";
    /**
     * Starts as the server proxy; NavigationClient.onInitializeClient replaces it with a
     * ClientScreenProxy on the client.
     */
    public static ScreenProxy proxy = new ServerScreenProxy();

    /**
     * The client registers its receiver on this same constant, so both sides always agree on the
     * channel.
     */
    public static final class_2960 SYNC_PACKET_ID = new class_2960(MOD_ID, "sync_minigames");
    private static final Gson GSON = new GsonBuilder().create();

    @Override
    public void onInitialize() {
        MiniGameRegistry.initialize();

        ModItems.register();
        CommandRegistrationCallback.EVENT.register((commandDispatcher, commandRegistryAccess, registrationEnvironment) -> {
            ModCommands.register(commandDispatcher);
        });

        // Send the full mini-game list as JSON to every player that joins
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The list is rebuilt at each join, so games registered after startup are included.
            List<MiniGameRegistry.MiniGameConfig> allGames = MiniGameRegistry.getAll().stream()
                    .map(MiniGameRegistry.MiniGameConfig::new)
                    .toList();

            String jsonData = GSON.toJson(allGames);

            class_2540 buf = PacketByteBufs.create();
            buf.method_10814(jsonData);

            ServerPlayNetworking.send(handler.field_14140, SYNC_PACKET_ID, buf);
        });
    }
}
