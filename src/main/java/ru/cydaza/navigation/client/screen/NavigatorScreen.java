/*
 * Full-screen mini-game picker: a search field and a column of category buttons on the left, and a
 * grid of up to eight game buttons filtered by both. Init builds every widget, while changing the
 * category or the search text rebuilds only the game grid from MiniGameRegistry. Clicking a game
 * sends a server command with its address and closes the screen. Each frame draws an animated
 * square background, a frame behind the search field, the widgets, the title, and a tooltip for
 * the hovered game.
 */
package ru.cydaza.navigation.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_342;
import net.minecraft.class_437;

import ru.cydaza.navigation.minigame.MiniGame;
import ru.cydaza.navigation.minigame.MiniGameCategory;
import ru.cydaza.navigation.registry.MiniGameRegistry;

@Environment(EnvType.CLIENT)
public class NavigatorScreen extends class_437 {
    /**
     * Not reset by init, so a rebuild after a registry sync keeps the current category;
     * NavigatorScreenHandler may set it before the screen opens.
     */
    private MiniGameCategory selectedCategory = MiniGameCategory.ALL;
    private final List<MiniGameButton> gameButtons = new ArrayList<>();
    private final List<CategoryButton> categoryButtons = new ArrayList<>();
    private class_342 searchField;
    /**
     * Counts render calls, not ticks; it drives the background wave and restarts at zero on each
     * init.
     */
    private int animationTicks = 0;
    /**
     * New for each NavigatorScreen, so each opening gets a different shade pattern.
     */
    private final long randomSeed = new Random().nextLong();
    public NavigatorScreen() {
        super(class_2561.method_43470("Навигатор"));
    }

    public void setSelectedCategory(MiniGameCategory category) {
        this.selectedCategory = category;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The lists are emptied because init can run again on the same screen, as NavigationClient
        // does after a sync.
        animationTicks = 0;
        method_37067();
        gameButtons.clear();
        categoryButtons.clear();

        // Layout is proportional: with field_22789 = 400 and field_22790 = 300, the field is 48
        // wide at x = 8, y = 30, and category buttons start at y = 60.
        int searchFieldWidth = (int)(this.field_22789 * 0.12);
        int searchFieldHeight = 20;
        int searchFieldX = (int)(this.field_22789 * 0.02);
        int searchFieldY = (int)(this.field_22790 * 0.1);

        searchField = new class_342(
                this.field_22793,
                searchFieldX,
                searchFieldY,
                searchFieldWidth,
                searchFieldHeight,
                class_2561.method_43470("")
        );
        searchField.method_47404(class_2561.method_43470("Поиск...").method_27692(class_124.field_1080));
        searchField.method_1863(this::onSearch);
        method_37063(searchField);
        createCategoryButtons(searchFieldY + searchFieldHeight + 10);
        createGameButtons();
    }

    private void createCategoryButtons(int startY) {
        // ALL goes first whatever its place in the enum, followed by the other values in enum
        // order.
        List<MiniGameCategory> sortedCategories = new ArrayList<>();
        sortedCategories.add(MiniGameCategory.ALL);
        for (MiniGameCategory cat : MiniGameCategory.values()) {
            if (cat != MiniGameCategory.ALL) {
                sortedCategories.add(cat);
            }
        }
        int buttonWidth = (int)(this.field_22789 * 0.12);
        int buttonHeight = (int)(this.field_22790 * 0.05);
        // Spacing is 6% of field_22790 against a 5% button height, leaving a small gap; at 300
        // that is 18 per row for 15-tall buttons.
        int spacingY = (int)(this.field_22790 * 0.06);
        int startX = (int)(this.field_22789 * 0.02);

        for (int i = 0; i < sortedCategories.size(); i++) {
            MiniGameCategory category = sortedCategories.get(i);

            CategoryButton button = new CategoryButton(
                    startX,
                    startY + i * spacingY,
                    buttonWidth,
                    buttonHeight,
                    category,
                    this::selectCategory
            );

            // Only the matching button starts selected; later changes go through selectCategory.
            if (category == selectedCategory) {
                button.setSelected(true);
            }

            categoryButtons.add(button);
            method_37063(button);
        }
    }

    private void createGameButtons() {
        // Old game buttons are handed to method_37066 before the list is cleared, since the list
        // is the only record of which widgets belong to the grid.
        gameButtons.forEach(gameButton -> this.method_37066(gameButton));
        gameButtons.clear();

        // Matching is a case-insensitive substring test on the name, so an empty query matches
        // every game; the null check covers calls made before the search field exists.
        List<MiniGame> games = MiniGameRegistry.getByCategory(selectedCategory)
                .stream()
                .filter(game -> searchField == null ||
                        game.getName().getString().toLowerCase()
                                .contains(searchField.method_1882().toLowerCase()))
                .collect(Collectors.toList());

        // Grid of at most two rows of four games
        int columns = 4;
        int buttonSize = (int)(this.field_22790 * 0.18);
        int spacing = (int)(this.field_22790 * 0.2);
        int startX = (int)(this.field_22789 * 0.2);
        // The two-row block is centered vertically, then moved down 5%: at field_22790 = 300,
        // buttonSize is 54, spacing 60, and startY = 150 - 60 + 15 = 105.
        int startY = (this.field_22790 / 2) - (2 * spacing / 2)+ (int)(this.field_22790 * 0.05);

        // Games past the eighth are not shown; index 5, for instance, lands at row 1, column 1, at
        // (startX + 60, 165) with the sizes above.
        for (int i = 0; i < games.size() && i < 8; i++) {
            MiniGame game = games.get(i);
            int row = i / columns;
            int col = i % columns;

            MiniGameButton button = new MiniGameButton(
                    startX + col * spacing,
                    startY + row * spacing,
                    buttonSize,
                    buttonSize,
                    game,
                    this::selectGame
            );

            gameButtons.add(button);
            method_37063(button);
        }
    }

    /**
     * The query argument goes unused because createGameButtons reads the field's text itself.
     */
    private void onSearch(String query) {
        createGameButtons();
    }

    private void selectCategory(MiniGameCategory category) {
        // Clicking the already-selected category does nothing: no sound and no rebuild.
        if (selectedCategory != category) {
            this.selectedCategory = category;
            playClickSound();
            categoryButtons.forEach(btn -> btn.setSelected(btn.getCategory() == category));
            createGameButtons();
        }
    }

    private void selectGame(MiniGame game) {
        playClickSound();
        // The command is sent only when a client and player exist, but the screen closes in either
        // case.
        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            this.field_22787.method_1562().method_45731("server " + game.getServerAddress());
        }
        this.method_25419();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Background and search frame are drawn before super so the widgets appear over them;
        // title and tooltip come last to stay uppermost.
        animationTicks++;
        renderVoxelBackground(context);
        renderSearchBox(context);
        super.method_25394(context, mouseX, mouseY, delta);

        // Render title
        renderTitle(context);

        // Render tooltips
        renderTooltips(context, mouseX, mouseY);
    }

    private void renderSearchBox(class_332 context) {
        int x = searchField.method_46426() - 2;
        int y = searchField.method_46427() - 2;
        int width = searchField.method_25368() + 4;
        int height = searchField.method_25364() + 4;

        context.method_25294(x, y, x + width, y + height, 0xFF1A2530);
        context.method_49601(x, y, width, height, 0xFF2C3E50);
    }

    private void renderVoxelBackground(class_332 context) {
        this.method_25420(context);

        // Same seed every frame so the squares keep their shade
        Random random = new Random(randomSeed);
        // Squares are 1/50 of field_22789 wide, so a 500-wide screen uses 10-pixel squares.
        int squareSize = this.field_22789 / 50;

        for (int y = 0; y < this.field_22790; y += squareSize) {
            for (int x = 0; x < this.field_22789; x += squareSize) {
                // Base shade is 32 to 47, plus a wave of at most 10 either way; at x = 0, y = 0,
                // tick 0 the wave is sin 0 * 5 + cos 0 * 5 = 5. The shade goes into red, green and
                // blue, with blue 10 higher.
                int color = 32 + random.nextInt(16);
                float animOffset = (float) Math.sin((x + animationTicks) * 0.05) * 5 +
                        (float) Math.cos((y + animationTicks) * 0.05) * 5;
                int finalColor = (int)(color + animOffset);

                context.method_25294(x, y, x + squareSize, y + squareSize,
                        0x80000000 | (finalColor << 16) | (finalColor << 8) | (finalColor + 10));
            }
        }
    }

    private void renderTitle(class_332 context) {
        class_2561 title = class_2561.method_43470("НАВИГАТОР")
                .method_27695(class_124.field_1067, class_124.field_1068);
        context.method_27535(this.field_22793, title,
                this.field_22789 / 2 - this.field_22793.method_27525(title) / 2, (int)(this.field_22790 * 0.03), 0xFFFFFF);
    }

    private void renderTooltips(class_332 context, int mouseX, int mouseY) {
        // Only the first hovered button gets a tooltip: name, description lines, a blank line,
        // then online count over max players.
        for (MiniGameButton button : gameButtons) {
            if (button.method_49606()) {
                List<class_2561> tooltip = new ArrayList<>();
                MiniGame game = button.getGame();

                tooltip.add(game.getName().method_27661()
                        .method_27695(class_124.field_1067, class_124.field_1054));

                tooltip.addAll(game.getDescription());
                tooltip.add(class_2561.method_43470(""));
                tooltip.add(class_2561.method_43470("Игроков: " + game.getOnlineCount() + "/" + game.getMaxPlayers())
                        .method_27692(class_124.field_1080));
                context.method_51434(this.field_22793, tooltip, mouseX, mouseY);
                break;
            }
        }
    }

    private void playClickSound() {
        if (this.field_22787 != null) {
            this.field_22787.method_1483().method_4873(class_1109.method_47978(
                    class_3417.field_15015, 1.0F
            ));
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
