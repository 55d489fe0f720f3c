/*
 * Registers a navreload command that rebuilds MiniGameRegistry from its file and pushes the result
 * to the server's player list. The handler runs in a fixed order: it reloads, reports, turns the
 * registry into MiniGameConfig objects, serializes them once into a single buffer, sends that
 * buffer on Navigation.SYNC_PACKET_ID to each player and reports the count.
 */
package ru.cydaza.navigation.command;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import ru.cydaza.navigation.Navigation;
import ru.cydaza.navigation.registry.MiniGameRegistry;

public class ModCommands {
    /**
     * Default Gson gives compact JSON for the packet, unlike the pretty-printed writer
     * MiniGameRegistry uses for the file.
     */
    private static final Gson GSON = new GsonBuilder().create();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("navreload")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    // loadConfig clears the registry before reading and falls back to defaults on
                    // errors, so what gets synced is whatever the registry holds afterwards, never
                    // a merge with the old list.
                    MiniGameRegistry.loadConfig();
                    context.getSource().method_9226(() -> class_2561.method_43470("Конфигурация навигатора перезагружена на сервере!"), true);
                    
                    List<MiniGameRegistry.MiniGameConfig> configs = MiniGameRegistry.getAll().stream()
                            .map(MiniGameRegistry.MiniGameConfig::new).toList();
                    
                    String json = GSON.toJson(configs);
                    class_2540 buf = PacketByteBufs.create();
                    buf.method_10814(json);
                    
                    for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
                        ServerPlayNetworking.send(player, Navigation.SYNC_PACKET_ID, buf);
                    }
                    
                    context.getSource().method_9226(() -> class_2561.method_43470("Конфигурация отправлена " + context.getSource().method_9211().method_3760().method_14571().size() + " игрокам."), true);
                    return 1;
                }));
    }
}
