/*
 * Sidebar button for one MiniGameCategory that draws itself as a raised block instead of the
 * default widget. Pressing it hands its category to the callback given by NavigatorScreen, and the
 * screen calls setSelected to mark the current one. The label comes from the category's display
 * name, since the text passed to the base class is empty.
 */
package ru.cydaza.navigation.client.screen;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

import ru.cydaza.navigation.minigame.MiniGameCategory;

@Environment(EnvType.CLIENT)
public class CategoryButton extends class_4185 {
    private final MiniGameCategory category;
    /**
     * Set by NavigatorScreen; picks the selected palette and the leftward shift when drawing.
     */
    private boolean selected = false;

    public CategoryButton(int x, int y, int width, int height,
                          MiniGameCategory category,
                          Consumer<MiniGameCategory> onPress) {
        super(x, y, width, height, class_2561.method_43473(),
                (button) -> onPress.accept(category),
                class_4185.field_40754);
        this.category = category;
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_310 minecraftClient = class_310.method_1551();
        // Bevel thickness is field_22759 / 6, never below 4; for example 30 gives 5, and 18 gives
        // 3, raised to 4.
        int depth = Math.max(4, this.field_22759 / 6);
        int x = this.method_46426();
        int y = this.method_46427();
        int width = this.method_25368();
        int height = this.method_25364();

        // A selected button is drawn shifted left, as if pressed in
        int offset = selected ? -depth : 0;

        int mainColor;
        int highlightColor;
        int shadowColor;
        int textColor;

        // Selection wins over hover: a selected button keeps its own palette while the mouse is
        // over it.
        if (this.selected) {
            mainColor = 0xFF8E44AD;
            highlightColor = 0xFF9B59B6;
            shadowColor = 0xFF6A2C8B;
            textColor = 0xFFFFFFFF;
        } else if (this.method_49606()) {
            mainColor = 0xFF34495E;
            highlightColor = 0xFF4A657E;
            shadowColor = 0xFF2C3E50;
            textColor = 0xFFECF0F1;
        } else {
            mainColor = 0xFF2C3E50;
            highlightColor = 0xFF34495E;
            shadowColor = 0xFF1A2530;
            textColor = 0xFFBDC3C7;
        }
        // Fills are painted in order, each over the last: the offset drop shadow, the bottom and
        // right shadow strips, the main face, then the left highlight strip and the thin inner and
        // top highlight lines.
        context.method_25294(x + depth + offset, y + depth,
                x + width + depth + offset, y + height + depth, 0x80000000);
        context.method_25294(x + offset, y + height - depth,
                x + width + offset, y + height, shadowColor);
        context.method_25294(x + width - depth + offset, y,
                x + width + offset, y + height, shadowColor);
        context.method_25294(x + offset, y,
                x + width - depth + offset, y + height - depth, mainColor);
        context.method_25294(x + offset, y, x + depth + offset, y + height, highlightColor);
        context.method_25294(x + depth + offset, y,
                x + depth + offset + 2, y + height - depth, highlightColor);
        context.method_25294(x + depth + offset, y,
                x + width - depth + offset, y + 2, highlightColor);
        class_2561 categoryName = category.getDisplayName();
        int textWidth = minecraftClient.field_1772.method_27525(categoryName);
        // Text is centered horizontally and raised by half the depth; with height 20 and depth 4,
        // textY is y + (20 - 8) / 2 - 2 = y + 4.
        int textX = x + (width - textWidth) / 2 + offset;
        int textY = y + (height - 8) / 2 - depth / 2;
        context.method_27535(minecraftClient.field_1772, categoryName, textX, textY, textColor);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public MiniGameCategory getCategory() {
        return category;
    }
}
