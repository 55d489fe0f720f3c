// Stand-in for the game's start: loads the mod's entrypoints, starts the integrated server, lets the local player join,
// then turns each line of standard input into what a player does, running one client tick after each line.
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike the game, the player's actions arrive as text lines on standard input, each followed by
 * exactly one client tick.
 */
public final class GameLauncher {
    private static final List<String> SCREEN_INPUTS = List.of("type", "move", "click", "esc", "screenshot");

    /** Calls the mod's main, then client entrypoints, starts the server and lets the local player join; returns that player. */
    public static class_3222 start(MinecraftServer server) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        server.start();
        class_3222 player = class_310.method_1551().joinWorld(server);
        class_310.method_1551().tick();
        return player;
    }

    public static void main(String[] args) throws IOException {
        FabricLoader.Impl.gameDir = Path.of("run");
        if (List.of(args).contains("--datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of("run", "generated"));
            FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            System.out.println("datagen: " + generator.getPacks().size() + " pack(s) created");
            try (Stream<Path> files = Files.exists(generator.output) ? Files.walk(generator.output) : Stream.empty()) {
                List<Path> written = files.filter(Files::isRegularFile).toList();
                System.out.println("datagen: the packs wrote " + (written.isEmpty() ? "nothing" : written));
            }
            return;
        }
        MinecraftServer server = new MinecraftServer();
        class_3222 player = start(server);
        class_310 client = class_310.method_1551();
        System.out.println("the local player joined; reading input");

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int mouseX = 0;
        int mouseY = 0;
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            String argument = words.length > 1 ? words[1] : "";
            class_437 screen = client.field_1755;
            if (screen == null && SCREEN_INPUTS.contains(words[0])) {
                System.out.println("no screen is open");
            } else if (line.startsWith("/")) {
                client.method_1562().method_45731(line.substring(1));
            } else if (words[0].equals("op")) {
                player.permissionLevel = 4;
                System.out.println("permission level 4");
            } else if (words[0].equals("join")) {
                // The added player's packets are only printed, never handled by a client as in the
                // game.
                server.method_3760().join(new class_3222(server.world, (channel, buf) ->
                        System.out.println("sent to " + argument + ": " + channel + " (" + buf.readableBytes() + " bytes)")));
            } else if (words[0].equals("press") && argument.length() == 1) {
                // GLFW's code for a letter or digit key is its upper-case character.
                KeyBindingHelper.keyPressed(Character.toUpperCase(argument.charAt(0)));
            } else if (words[0].equals("type")) {
                for (char chr : argument.toCharArray()) screen.method_25400(chr, 0);
            } else if (words[0].equals("move") || words[0].equals("click")) {
                String[] xy = argument.split("\\s+");
                mouseX = Integer.parseInt(xy[0]);
                mouseY = Integer.parseInt(xy[1]);
                if (words[0].equals("click")) screen.method_25402(mouseX, mouseY, 0);
            } else if (words[0].equals("use")) {
                class_1792 item = class_7923.field_41178.method_10223(new class_2960(argument));
                client.field_1724.setStackInHand(class_1268.MAIN_HAND, new class_1799(item));
                player.setStackInHand(class_1268.MAIN_HAND, new class_1799(item));
                // Unlike the game, the item's use runs on both sides directly here, client first,
                // with no packet between them.
                System.out.println("use on the client: " + item.method_7836(client.field_1724.getWorld(), client.field_1724, class_1268.MAIN_HAND));
                System.out.println("use on the server: " + item.method_7836(player.getWorld(), player, class_1268.MAIN_HAND));
            } else if (words[0].equals("esc")) {
                screen.method_25419();
            } else if (words[0].equals("screenshot")) {
                class_332 context = new class_332(screen.field_22789, screen.field_22790);
                screen.method_25394(context, mouseX, mouseY, 0);
                ImageIO.write(context.getImage(), "png", new File(argument));
                System.out.println("screenshot saved: " + argument);
            } else if (!line.isBlank()) {
                System.out.println("unknown input: " + line);
            }
            client.tick();
        }
    }
}
