/*
 * Checks the server side of the mod in the one game TestGame started: writing the default config
 * on a first start and reading an edited file back, malformed and empty files, the sync packet a
 * joining player receives, and the navreload command's permission check. Every test shares
 * config/navigation.json and the static MiniGameRegistry, so each one writes or deletes the file
 * itself before the registry loads it. Results are read through TestGame's names helper and its
 * captured standard output.
 */
package ru.cydaza.navigation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.cydaza.navigation.TestGame.CLIENT;
import static ru.cydaza.navigation.TestGame.CONFIG;
import static ru.cydaza.navigation.TestGame.SERVER;
import static ru.cydaza.navigation.TestGame.game;
import static ru.cydaza.navigation.TestGame.names;
import static ru.cydaza.navigation.TestGame.output;
import static ru.cydaza.navigation.TestGame.writeConfig;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2168;
import net.minecraft.class_7923;

import ru.cydaza.navigation.minigame.MiniGame;
import ru.cydaza.navigation.minigame.MiniGameCategory;
import ru.cydaza.navigation.registry.MiniGameRegistry;

class ServerJobsTest {
    @Test
    void firstStartWritesTheFourDefaultsAndAnEditedFileIsReadBack() throws Exception {
        // Deleting the file makes initialize take the first-start path and write the four
        // defaults.
        Files.deleteIfExists(CONFIG);
        MiniGameRegistry.initialize();
        String written = Files.readString(CONFIG);
        // Renaming BedWars in the written text and reloading shows that the registry reads the
        // file rather than keeping built-in defaults; the fields checked below come from that
        // written default entry.
        Files.writeString(CONFIG, written.replace("BedWars", "Bed Wars 2"));
        MiniGameRegistry.loadConfig();

        assertEquals(List.of("Bed Wars 2", "BlockHunt", "Murder Mystery", "SkyWars"), names());
        MiniGame bedWars = MiniGameRegistry.getAll().stream().filter(game -> game.getName().getString().equals("Bed Wars 2")).findFirst().orElseThrow();
        assertEquals(MiniGameCategory.PVP, bedWars.getCategory());
        assertEquals("bedwars.minigames.example", bedWars.getServerAddress());
        assertEquals("24/32", bedWars.getOnlineCount() + "/" + bedWars.getMaxPlayers());
        assertEquals("minecraft:red_bed", class_7923.field_41178.method_10221(bedWars.getDisplayItem().method_7909()).toString());
    }

    @Test
    void aMalformedFileGivesTheDefaultsAndAnEmptyFileNone() throws Exception {
        // A JSON array cut off mid-entry leaves the four default games loaded.
        Files.writeString(CONFIG, "[{\"id\": ");
        MiniGameRegistry.loadConfig();
        assertEquals(4, MiniGameRegistry.getAll().size());

        // An empty file is handled apart from a malformed one: it yields no games at all.
        Files.writeString(CONFIG, "");
        MiniGameRegistry.loadConfig();
        assertEquals(List.of(), names());
    }

    @Test
    void aJoiningPlayerReceivesTheServerList() throws Throwable {
        // Two games in different categories, so getByCategory(PVP) below finds the duel alone.
        writeConfig(game("Duel", "PVP"), game("Parkour", "ADVENTURE"));
        MiniGameRegistry.loadConfig();
        // The server's send on join prints the received packet, which output captures.
        String printed = output(() -> CLIENT.joinWorld(SERVER));
        // Client and server share one registry here, so the client's copy is emptied before its tick applies the packet.
        MiniGameRegistry.clear();
        CLIENT.tick();

        assertTrue(printed.contains("packet received: navigation:sync_minigames"));
        assertEquals(List.of("Duel", "Parkour"), names());
        // The address "duel.example" and description "About Duel" follow from TestGame.game's
        // rules for the name "Duel".
        MiniGame duel = MiniGameRegistry.getByCategory(MiniGameCategory.PVP).get(0);
        assertEquals("duel.example", duel.getServerAddress());
        assertEquals("About Duel", duel.getDescription().get(0).getString());
    }

    @Test
    void navreloadRunsAtLevelTwoAndIsRefusedAtLevelZero() throws Throwable {
        writeConfig(game("Duel", "PVP"));
        // At level 0 the command's requirement fails, and the dispatcher reports it as an unknown
        // command by throwing CommandSyntaxException.
        assertThrows(CommandSyntaxException.class, () -> SERVER.getCommandDispatcher().execute("navreload", new class_2168(SERVER, 0)));

        // At level 2 the reload runs, prints both feedback lines and sends the sync packet to each
        // player.
        String printed = output(() -> SERVER.getCommandDispatcher().execute("navreload", new class_2168(SERVER, 2)));
        // The expected count in the second feedback line is taken from the server's player list
        // rather than fixed.
        int players = SERVER.method_3760().method_14571().size();
        assertTrue(printed.contains("feedback: Конфигурация навигатора перезагружена на сервере!"), printed);
        assertTrue(printed.contains("feedback: Конфигурация отправлена " + players + " игрокам."), printed);
        assertTrue(printed.contains("packet received: navigation:sync_minigames"), printed);
        // The received packet reaches the registry only on the next client tick, so names are read
        // after it.
        CLIENT.tick();
        assertEquals(List.of("Duel"), names());
    }
}
