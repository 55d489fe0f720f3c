package ru.cydaza.navigation.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import ru.cydaza.navigation.Navigation;

/**
 * Using the item opens the navigator on the client side of the use, through the proxy, so this
 * shared class never touches client classes.
 */
public class NavigatorItem extends class_1792 {
    public NavigatorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.method_8608()) {
            Navigation.proxy.openNavigatorScreen();
        }
        return class_1271.method_29237(user.method_5998(hand), world.method_8608());
    }
}
