/*
 * Polls the navigator key at the end of every client tick and opens the navigator screen when the
 * key was pressed.
 */
package ru.cydaza.navigation.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

import ru.cydaza.navigation.client.NavigationClient;
import ru.cydaza.navigation.client.screen.NavigatorScreenHandler;

@Environment(EnvType.CLIENT)
public class KeyInputHandler {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (NavigationClient.OPEN_NAVIGATOR_KEY.method_1436()) {
                // Skipping when any screen is open stops the key from replacing that screen,
                // including an already open navigator.
                if (class_310.method_1551().field_1755 == null) {
                    NavigatorScreenHandler.openNavigatorScreen();
                }
            }
        });
    }
}
