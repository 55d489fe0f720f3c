/*
 * Drives the navigator's client side inside the one game TestGame started: the open key, the
 * screen's game list, its category tabs and search box, choosing a game, and using the navigator
 * item. Before each test the config holds ten ARCADE games and one PVP duel, the registry is
 * reloaded from it, and no screen is open. The private helpers all read the currently open screen:
 * they list the shown game names, find a widget by type or tab category, and click a widget's
 * centre. The tests lean on TestGame's start having registered the key binding and item and joined
 * the local player, whose CLIENT.field_1724 and PLAYER they use.
 */
package ru.cydaza.navigation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.cydaza.navigation.TestGame.CLIENT;
import static ru.cydaza.navigation.TestGame.PLAYER;
import static ru.cydaza.navigation.TestGame.game;
import static ru.cydaza.navigation.TestGame.output;
import static ru.cydaza.navigation.TestGame.writeConfig;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import ru.cydaza.navigation.client.screen.CategoryButton;
import ru.cydaza.navigation.client.screen.MiniGameButton;
import ru.cydaza.navigation.client.screen.NavigatorScreen;
import ru.cydaza.navigation.client.screen.NavigatorScreenHandler;
import ru.cydaza.navigation.minigame.MiniGameCategory;
import ru.cydaza.navigation.registry.MiniGameRegistry;

class ClientJobsTest {
    @BeforeEach
    void tenArcadeGamesAndADuel() throws Exception {
        // i runs from 0 to 10: indices 0 to 9 give "Arcade 0" to "Arcade 9" in ARCADE, and index
        // 10 gives "Duel" in PVP. Map[]::new builds a raw array, hence the unchecked suppression.
        @SuppressWarnings("unchecked")
        Map<String, Object>[] games = IntStream.range(0, 11)
                .mapToObj(i -> i < 10 ? game("Arcade " + i, "ARCADE") : game("Duel", "PVP")).toArray(Map[]::new);
        writeConfig(games);
        // Without this reload the registry would keep whatever games an earlier test loaded or
        // received.
        MiniGameRegistry.loadConfig();
        // Closes any screen an earlier test left open; the key test's null checks and the item
        // test rely on starting from no screen.
        CLIENT.method_1507(null);
    }

    private static NavigatorScreen screen() {
        // Casting null gives null, so with no screen open the helpers fail on their next call
        // rather than here.
        return (NavigatorScreen) CLIENT.field_1755;
    }

    private static List<String> shownGames() {
        // Sorting makes the list compare equal to a fixed List.of whatever order the screen adds
        // its buttons in.
        return screen().children().stream().filter(MiniGameButton.class::isInstance)
                .map(button -> ((MiniGameButton) button).getGame().getName().getString()).sorted().toList();
    }

    private static <T extends class_339> T child(Class<T> type, MiniGameCategory category) {
        // Widgets that are not tabs pass the category filter for any category, so child(type,
        // null) gives the first widget of a non-tab type, while child(CategoryButton.class, c)
        // gives the tab of c. orElseThrow fails the test when no such widget exists.
        return screen().children().stream().filter(type::isInstance).map(type::cast)
                .filter(widget -> !(widget instanceof CategoryButton tab) || tab.getCategory() == category).findFirst().orElseThrow();
    }

    private static void click(class_339 widget) {
        // Clicks the widget's centre with button 0; e.g. a widget at x 10 with width 80 is clicked
        // at x 10 + 80 / 2.0 = 50.
        screen().method_25402(widget.method_46426() + widget.method_25368() / 2.0, widget.method_46427() + widget.method_25364() / 2.0, 0);
    }

    @Test
    void keyNOpensTheNavigatorOnlyWithAPlayerAndNoOtherScreen() {
        // An anonymous screen stands for any other open screen, which the key must leave in place.
        class_437 other = new class_437(class_2561.method_43470("other")) {};
        CLIENT.method_1507(other);
        KeyBindingHelper.keyPressed(GLFW.GLFW_KEY_N);
        CLIENT.tick();
        assertSame(other, CLIENT.field_1755);

        CLIENT.method_1507(null);
        class_746 player = CLIENT.field_1724;
        // With no player the key must not open the navigator; the player is put back before the
        // assert, so a failing check cannot leave later tests without one.
        CLIENT.field_1724 = null;
        KeyBindingHelper.keyPressed(GLFW.GLFW_KEY_N);
        CLIENT.tick();
        CLIENT.field_1724 = player;
        assertNull(CLIENT.field_1755);

        // With the player back and no screen open, the same key now opens the navigator.
        KeyBindingHelper.keyPressed(GLFW.GLFW_KEY_N);
        CLIENT.tick();
        assertInstanceOf(NavigatorScreen.class, CLIENT.field_1755);
    }

    @Test
    void theScreenShowsEightGamesNarrowsSwitchesAndSendsTheChosenServer() throws Throwable {
        NavigatorScreenHandler.openNavigatorScreen();
        // Opening without a category shows eight of the eleven games, the same count the ARCADE
        // tab gives below.
        assertEquals(8, shownGames().size());

        // The PVP tab narrows the list to the duel alone; switching back to ARCADE restores the
        // eight.
        click(child(CategoryButton.class, MiniGameCategory.PVP));
        assertEquals(List.of("Duel"), shownGames());
        click(child(CategoryButton.class, MiniGameCategory.ARCADE));
        assertEquals(8, shownGames().size());

        // The text field is clicked first so that the typed characters go to it.
        click(child(class_342.class, null));
        // The upper-case "ADE 9" still leaves only "Arcade 9", so the filter ignores case.
        for (char chr : "ADE 9".toCharArray()) screen().method_25400(chr, 0);
        assertEquals(List.of("Arcade 9"), shownGames());

        // With one game left, child finds its button; the click plays the button sound, sends
        // /server with that game's address, arcade.9.example by TestGame.game's lower case with
        // dots, and closes the screen.
        String printed = output(() -> click(child(MiniGameButton.class, null)));
        assertTrue(printed.contains("sound: minecraft:ui.button.click"), printed);
        assertTrue(printed.contains("command sent: /server arcade.9.example"), printed);
        assertNull(CLIENT.field_1755);
    }

    @Test
    void openingWithACategorySelectsItsTabAndShowsItsGames() {
        // Opening with PVP selects that tab at once, with no click.
        NavigatorScreenHandler.openNavigatorScreenWithCategory(MiniGameCategory.PVP);
        assertEquals(List.of("Duel"), shownGames());

        // Renders into an off-screen image the size of the screen, with the mouse at 0, 0; the
        // pixel's alpha byte is masked off below so only its colour is compared.
        class_332 context = new class_332(screen().field_22789, screen().field_22790);
        screen().method_25394(context, 0, 0, 0);
        CategoryButton tab = child(CategoryButton.class, MiniGameCategory.PVP);
        // A selected tab's face is purple; it lies under this point, left of the label.
        assertEquals(0x8E44AD, context.getImage().getRGB(tab.method_46426() + 3, tab.method_46427() + 3) & 0xFFFFFF);
    }

    @Test
    void theNavigatorItemOpensTheScreenOnTheClientSideOnly() {
        // The item is looked up by the id under which the mod's entrypoints registered it during
        // TestGame's start.
        class_1792 navigator = class_7923.field_41178.method_10223(new class_2960("navigation:navigator"));
        // Used by the server player, whose world is the server side, the item opens nothing.
        navigator.method_7836(PLAYER.getWorld(), PLAYER, class_1268.MAIN_HAND);
        assertNull(CLIENT.field_1755);

        // Used by the client player, whose world is the client side, it opens the navigator.
        navigator.method_7836(CLIENT.field_1724.getWorld(), CLIENT.field_1724, class_1268.MAIN_HAND);
        assertInstanceOf(NavigatorScreen.class, CLIENT.field_1755);
    }
}
