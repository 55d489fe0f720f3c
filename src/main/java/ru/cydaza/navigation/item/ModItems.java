/*
 * Builds one navigator item with a stack limit of one and registers it under the MOD_ID navigator
 * id when register() runs.
 */
package ru.cydaza.navigation.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import ru.cydaza.navigation.Navigation;

public class ModItems {
    /**
     * Created when the class loads, before register() is called; register() only adds this same
     * instance.
     */
    public static final class_1792 NAVIGATOR = new NavigatorItem(new FabricItemSettings()
            .maxCount(1)
            .rarity(class_1814.field_8904));

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, 
                new class_2960(Navigation.MOD_ID, "navigator"), 
                NAVIGATOR);
    }
}
