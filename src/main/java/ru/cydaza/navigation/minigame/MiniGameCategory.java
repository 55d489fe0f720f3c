/*
 * Fixed set of mini-game categories, each with a string id, styled display text and an icon stack;
 * MiniGameRegistry also fills ALL with every game.
 */
package ru.cydaza.navigation.minigame;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

public enum MiniGameCategory {
    PVP("PvP", class_2561.method_43470("PvP").method_27692(class_124.field_1061), new class_1799(class_1802.field_8802)),
    ARCADE("Arcade", class_2561.method_43470("Аркады").method_27692(class_124.field_1054), new class_1799(class_1802.field_8725)),
    CREATIVE("Creative", class_2561.method_43470("Творчество").method_27692(class_124.field_1060), new class_1799(class_1802.field_8270)),
    ADVENTURE("Adventure", class_2561.method_43470("Приключения").method_27692(class_124.field_1078), new class_1799(class_1802.field_8251)),
    RACING("Racing", class_2561.method_43470("Гонки").method_27692(class_124.field_1075), new class_1799(class_1802.field_8045)),
    SURVIVAL("Survival", class_2561.method_43470("Выживание").method_27692(class_124.field_1077), new class_1799(class_1802.field_8647)),
    PARTY("Party", class_2561.method_43470("Пати-игры").method_27692(class_124.field_1076), new class_1799(class_1802.field_17534)),
    ALL("All", class_2561.method_43470("Все игры").method_27692(class_124.field_1068), new class_1799(class_1802.field_8137));

    private final String id;
    private final class_2561 displayName;
    private final class_1799 icon;

    MiniGameCategory(String id, class_2561 displayName, class_1799 icon) {
        this.id = id;
        this.displayName = displayName;
        this.icon = icon;
    }

    public String getId() { return id; }
    public class_2561 getDisplayName() { return displayName; }
    /**
     * Passes the shared icon through method_7972 on each call, while getDisplayName returns its
     * stored field as is.
     */
    public class_1799 getIcon() { return icon.method_7972(); }

    /**
     * Compares case-sensitively against the string id, not the enum name: fromId("PvP") gives PVP,
     * but fromId("PVP"), an unknown id and null all fall through to ALL. The registry's config
     * uses name() and valueOf instead, so the two spellings are not interchangeable.
     */
    public static MiniGameCategory fromId(String id) {
        for (MiniGameCategory category : values()) {
            if (category.getId().equals(id)) return category;
        }
        return ALL;
    }
}
