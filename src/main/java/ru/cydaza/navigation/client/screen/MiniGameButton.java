/*
 * Square grid button for one MiniGame, drawn as a bevelled block with the game's display item
 * centered on it. Pressing it passes the game to the callback supplied by NavigatorScreen, and
 * getGame lets the screen find the hovered game for its tooltip.
 */
package ru.cydaza.navigation.client.screen;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

import ru.cydaza.navigation.minigame.MiniGame;

@Environment(EnvType.CLIENT)
public class MiniGameButton extends class_4185 {
    private final MiniGame game;

    public MiniGameButton(int x, int y, int width, int height,
                          MiniGame game,
                          Consumer<MiniGame> onPress) {
        super(x, y, width, height, class_2561.method_43473(),
                (button) -> onPress.accept(game),
                class_4185.field_40754);
        this.game = game;
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Bevel thickness is field_22759 / 8 with a minimum of 6, so 48 gives 6 and 64 gives 8.
        int depth = Math.max(6, this.field_22759 / 8);
        int x = this.method_46426();
        int y = this.method_46427();
        int width = this.method_25368();
        int height = this.method_25364();

        // Hovered buttons sink down-right into their shadow
        int offset = this.method_49606() ? depth / 2 : 0;
        int mainColor = 0xFF34495E;
        int highlightColor = 0xFF4A657E;
        int shadowColor = 0xFF2C3E50;

        // This dark fill covers the unshifted area first, so the strip uncovered by the shifted
        // block shows it instead of whatever lies beneath.
        if (this.method_49606()) {
            context.method_25294(x, y, x + width, y + height, 0xFF1A2530);

        }
        context.method_25294(x + offset, y + height - depth + offset,
                x + width + offset, y + height + offset, shadowColor);
        context.method_25294(x + width - depth + offset, y + offset,
                x + width + offset, y + height + offset, shadowColor);
        context.method_25294(x + offset, y + offset,
                x + width - depth + offset, y + height - depth + offset, mainColor);
        context.method_25294(x + offset, y + offset,
                x + width - depth + offset, y + depth / 2 + offset, highlightColor);
        context.method_25294(x + offset, y + offset,
                x + depth / 2 + offset, y + height - depth + offset, highlightColor);
        class_1799 displayItem = game.getDisplayItem();
        // No icon is drawn when method_7960 reports true.
        if (!displayItem.method_7960()) {
            // Scale follows field_22759 / 24, so a value of 48 draws the 16-pixel item at twice
            // its size, 32 pixels across.
            float iconScale = this.field_22759 / 24f;
            int iconSize = 16;
            // The translate and scale below sit between this call and the closing one after the
            // item, so they affect only the icon.
            context.method_51448().method_22903();

            // The origin moves to the button center, nudged up-left by a quarter depth onto the
            // face and then by the hover offset; drawing at -8, -8 centers the scaled icon there.
            context.method_51448().method_22904(
                    x + width / 2f + offset - depth / 4f,
                    y + height / 2f + offset - depth / 4f,
                    150
            );
            context.method_51448().method_22905(iconScale, iconScale, iconScale);
            context.method_51427(displayItem, -iconSize / 2, -iconSize / 2);

            context.method_51448().method_22909();
        }
    }

    public MiniGame getGame() {
        return game;
    }
}
