/*
 * Keeps the mini-game list in two static concurrent maps, one by id and one by category, and
 * mirrors it to navigation.json in the Fabric config folder. Loading clears both maps, parses the
 * file into MiniGameConfig records and registers each one. A missing file is filled with four
 * defaults and written out. A file that fails to load is replaced by the defaults in memory but
 * left unchanged on disk.
 */
package ru.cydaza.navigation.registry;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import ru.cydaza.navigation.Navigation;
import ru.cydaza.navigation.minigame.MiniGame;
import ru.cydaza.navigation.minigame.MiniGameCategory;

public class MiniGameRegistry {
    /**
     * Source of truth for getAll and saveConfig; a later register with the same id replaces the
     * earlier game.
     */
    private static final Map<class_2960, MiniGame> MINI_GAMES = new ConcurrentHashMap<>();
    /**
     * Derived index kept by register; its lists are plain ArrayLists, and a game whose category is
     * ALL is added to the ALL list twice.
     */
    private static final Map<MiniGameCategory, List<MiniGame>> BY_CATEGORY = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "navigation.json");

    public static void initialize() {
        loadConfig();
    }

    public static void loadConfig() {
        clear();
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                Type type = new TypeToken<ArrayList<MiniGameConfig>>() {}.getType();
                // An empty file makes Gson return null, which leaves the registry empty instead of
                // loading defaults.
                List<MiniGameConfig> configs = GSON.fromJson(reader, type);
                if (configs != null) {
                    for (MiniGameConfig config : configs) {
                        register(config.toMiniGame());
                    }
                }
            } catch (Exception e) {
                System.err.println("Failed to load navigation config, loading defaults: " + e);
                clear();
                registerDefaultMiniGames();
            }
        } else {
            registerDefaultMiniGames();
            // Writes the defaults so the next load reads the file instead.
            saveConfig();
        }
    }

    /**
     * Entry order follows map iteration, not registration order; a failed write is only logged and
     * leaves memory unchanged.
     */
    public static void saveConfig() {
        List<MiniGameConfig> configs = new ArrayList<>();
        for (MiniGame game : getAll()) {
            configs.add(new MiniGameConfig(game));
        }
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(configs, writer);
        } catch (IOException e) {
            System.err.println("Failed to save navigation config.");
        }
    }

    /**
     * Category must be non-null, because ConcurrentHashMap rejects null keys. List removal uses
     * equals, which MiniGame does not override, so only the replaced instance is dropped.
     */
    public static void register(MiniGame miniGame) {
        MiniGame previous = MINI_GAMES.put(miniGame.getId(), miniGame);
        if (previous != null) {
            BY_CATEGORY.get(previous.getCategory()).remove(previous);
            BY_CATEGORY.get(MiniGameCategory.ALL).remove(previous);
        }
        BY_CATEGORY.computeIfAbsent(miniGame.getCategory(), k -> new ArrayList<>()).add(miniGame);
        BY_CATEGORY.computeIfAbsent(MiniGameCategory.ALL, k -> new ArrayList<>()).add(miniGame);
    }

    public static List<MiniGame> getAll() {
        return new ArrayList<>(MINI_GAMES.values());
    }

    public static List<MiniGame> getByCategory(MiniGameCategory category) {
        // Unlike getAll, this returns the registry's own list; for a category with no games it
        // returns a new empty list that is not stored.
        return BY_CATEGORY.getOrDefault(category, new ArrayList<>());
    }

    public static void clear() {
        MINI_GAMES.clear();
        BY_CATEGORY.clear();
    }

    /**
     * Four sample games; the two numbers are the online count and the maximum, so BedWars shows 24
     * of 32.
     */
    private static void registerDefaultMiniGames() {
        register(createGame("bed_wars", "BedWars", MiniGameCategory.PVP, class_1802.field_8789, "bedwars.minigames.example", 24, 32));
        register(createGame("sky_wars", "SkyWars", MiniGameCategory.PVP, class_1802.field_8153, "skywars.minigames.example", 16, 16));
        register(createGame("block_hunt", "BlockHunt", MiniGameCategory.ARCADE, class_1802.field_8270, "blockhunt.minigames.example", 12, 20));
        register(createGame("murder_mystery", "Murder Mystery", MiniGameCategory.ARCADE, class_1802.field_8371, "murder.minigames.example", 8, 16));
    }

    /**
     * Puts the id under the MOD_ID namespace and adds a single description line; requiredPlayers
     * and available stay at the builder defaults.
     */
    private static MiniGame createGame(String id, String name, MiniGameCategory category, class_1792 icon, String address, int online, int max) {
        return MiniGame.builder(new class_2960(Navigation.MOD_ID, id))
                .name(class_2561.method_43470(name))
                .description(Arrays.asList(class_2561.method_43470("Описание для " + name).method_27692(class_124.field_1080)))
                .displayItem(new class_1799(icon))
                .category(category)
                .serverAddress(address)
                .onlineCount(online)
                .maxPlayers(max)
                .build();
    }

    /**
     * DTO class for JSON serialization
     */
    public static class MiniGameConfig {
        public String id;
        public String name;
        public List<String> description;
        public String itemIcon; // Registry ID of the item
        /**
         * Holds the enum name such as PVP, which is read back with valueOf rather than matched
         * against the getId string that fromId uses.
         */
        public String category;
        public String serverAddress;
        /**
         * requiredPlayers and available are not stored, so a save and load resets them to 1 and
         * true.
         */
        public int onlineCount;
        public int maxPlayers;

        public MiniGameConfig() {}

        public MiniGameConfig(MiniGame game) {
            this.id = game.getId().toString();
            // Text is stored as strings from class_2561.class_2562.method_10867 and read back in
            // toMiniGame with method_10877.
            this.name = class_2561.class_2562.method_10867(game.getName());
            List<String> descJson = new ArrayList<>();
            for (class_2561 line : game.getDescription()) {
                descJson.add(class_2561.class_2562.method_10867(line));
            }
            this.description = descJson;
            this.itemIcon = class_7923.field_41178.method_10221(game.getDisplayItem().method_7909()).toString();
            this.category = game.getCategory().name();
            this.serverAddress = game.getServerAddress();
            this.onlineCount = game.getOnlineCount();
            this.maxPlayers = game.getMaxPlayers();
        }

        public MiniGame toMiniGame() {
            class_1792 item = class_7923.field_41178.method_10223(new class_2960(itemIcon));
            List<class_2561> descObject = new ArrayList<>();
            // A file entry without a description leaves this list null and throws here, which
            // loadConfig treats as a failed load.
            for (String line : description) {
                descObject.add(class_2561.class_2562.method_10877(line));
            }

            return MiniGame.builder(new class_2960(id))
                    .name(class_2561.class_2562.method_10877(name))
                    .description(descObject)
                    .displayItem(new class_1799(item))
                    .category(MiniGameCategory.valueOf(category))
                    .serverAddress(serverAddress)
                    .onlineCount(onlineCount)
                    .maxPlayers(maxPlayers)
                    .build();
        }
    }
}
