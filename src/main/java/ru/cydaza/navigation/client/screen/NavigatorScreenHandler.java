/*
 * Static helpers that open a new NavigatorScreen and do nothing while field_1724 is null. The
 * category variant sets the category before the screen is shown, so its init highlights that
 * category and filters the grid by it.
 */
package ru.cydaza.navigation.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import ru.cydaza.navigation.minigame.MiniGameCategory;

@Environment(EnvType.CLIENT)
public class NavigatorScreenHandler {
    public static void openNavigatorScreen() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            client.method_1507(new NavigatorScreen());
        }
    }

    public static void openNavigatorScreenWithCategory(MiniGameCategory category) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            NavigatorScreen screen = new NavigatorScreen();
            screen.setSelectedCategory(category);
            client.method_1507(screen);
        }
    }
}
