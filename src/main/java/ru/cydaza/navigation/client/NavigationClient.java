/*
 * Client-side setup: swaps in the client screen proxy, binds the navigator key (N by default) and
 * starts the key handler that watches it. It also receives the server's sync packet and rebuilds
 * the local MiniGameRegistry from its JSON, so the client list matches the last packet received.
 */
package ru.cydaza.navigation.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import ru.cydaza.navigation.Navigation;
import ru.cydaza.navigation.client.event.KeyInputHandler;
import ru.cydaza.navigation.client.screen.NavigatorScreen;
import ru.cydaza.navigation.proxy.ClientScreenProxy;
import ru.cydaza.navigation.registry.MiniGameRegistry;

@Environment(EnvType.CLIENT)
public class NavigationClient implements ClientModInitializer {
    public static class_304 OPEN_NAVIGATOR_KEY;

    private static final Gson GSON = new GsonBuilder().create();

    @Override
    public void onInitializeClient() {
        Navigation.proxy = new ClientScreenProxy();
        OPEN_NAVIGATOR_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.navigation.open_navigator",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N,
                "category.navigation.general"
        ));

        KeyInputHandler.register();

        // Replace the local mini-game registry with the list sent by the server
        ClientPlayNetworking.registerGlobalReceiver(Navigation.SYNC_PACKET_ID, (client, handler, buf, responseSender) -> {
            // The string is read right away; only the parsing and the registry changes are handed
            // to the client thread through execute.
            String jsonData = buf.method_19772();

            client.execute(() -> {
                // The TypeToken keeps the generic element type, so Gson builds MiniGameConfig
                // objects rather than plain maps.
                Type listType = new TypeToken<List<MiniGameRegistry.MiniGameConfig>>(){}.getType();
                List<MiniGameRegistry.MiniGameConfig> configs = GSON.fromJson(jsonData, listType);

                // The registry is cleared even when parsing yields null (for example from the JSON
                // text null), which leaves the client with no games.
                MiniGameRegistry.clear();

                if (configs != null) {
                    for (MiniGameRegistry.MiniGameConfig config : configs) {
                        MiniGameRegistry.register(config.toMiniGame());
                    }
                }

                // An open navigator gets method_25423 with the window's dimensions, so it rebuilds
                // its buttons from the new list and keeps its selected category.
                if (client.field_1755 instanceof NavigatorScreen) {
                    client.field_1755.method_25423(client, client.method_22683().method_4486(), client.method_22683().method_4502());
                }
            });
        });
    }
}
