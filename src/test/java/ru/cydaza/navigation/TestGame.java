/*
 * Keeps the one running game that both test classes share, with helpers for the config file and
 * the printed output. Its static block runs once, at first use of any member: it deletes the
 * config so the start takes the first-run path, then starts the mod, the server and the local
 * player. Tests build entries with game, write them to the file the registry reads with
 * writeConfig, and check results through output's captured prints and names' sorted registry
 * names.
 */
package ru.cydaza.navigation;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.function.Executable;

import launcher.GameLauncher;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import ru.cydaza.navigation.registry.MiniGameRegistry;

/**
 * Starts the mod once for all tests through the launcher's start, on a first run: its entrypoints
 * from fabric.mod.json, the server, and the local player's join.
 */
final class TestGame {
    /**
     * A relative path under the working directory, which is also the stub loader's default game
     * directory, so this is the file the mod reads.
     */
    static final Path CONFIG = Path.of("config", "navigation.json");
    static final MinecraftServer SERVER = new MinecraftServer();
    static final class_310 CLIENT = class_310.method_1551();
    static final class_3222 PLAYER;

    static {
        try {
            Files.deleteIfExists(CONFIG);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        PLAYER = GameLauncher.start(SERVER);
    }

    /** One navigation.json entry; its address is the name in lower case with dots. */
    static Map<String, Object> game(String name, String category) {
        // For example game("Arcade 9", "ARCADE") gives the id navigation:arcade_9 and the address
        // arcade.9.example; the name is placed in the JSON text as it is, so it must not contain
        // quotes.
        return Map.of("id", "navigation:" + name.toLowerCase().replace(' ', '_'),
                "name", "{\"text\":\"" + name + "\"}",
                "description", List.of("{\"text\":\"About " + name + "\",\"color\":\"gray\"}"),
                "itemIcon", "minecraft:cake",
                "category", category,
                "serverAddress", name.toLowerCase().replace(' ', '.') + ".example");
    }

    @SafeVarargs
    static void writeConfig(Map<String, Object>... games) throws IOException {
        // Gson writes the list of maps as a JSON array of objects.
        Files.writeString(CONFIG, new Gson().toJson(Arrays.asList(games)));
    }

    /** What the game printed while the action ran. */
    static String output(Executable action) throws Throwable {
        // Restored in finally, so a failing action does not leave System.out redirected for later
        // tests.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both the stream and the decoding keep the Cyrillic feedback text
        // intact.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            action.execute();
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static List<String> names() {
        // Sorted so assertions do not depend on registry order.
        return MiniGameRegistry.getAll().stream().map(game -> game.getName().getString()).sorted().toList();
    }
}
