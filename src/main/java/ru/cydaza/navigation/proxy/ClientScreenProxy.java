/*
 * Client-only ScreenProxy that builds a fresh NavigatorScreen on each call and passes it to
 * class_310.method_1551().method_1507.
 */
package ru.cydaza.navigation.proxy;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import ru.cydaza.navigation.client.screen.NavigatorScreen;

@Environment(EnvType.CLIENT)
public class ClientScreenProxy implements ScreenProxy {
    @Override
    public void openNavigatorScreen() {
        class_310.method_1551().method_1507(new NavigatorScreen());
    }
}
