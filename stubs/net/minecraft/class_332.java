// Stand-in for Minecraft's DrawContext (class_332): draws into an image with Java2D; an item is a plain placeholder square.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

public class class_332 {
    private final BufferedImage image;
    private final Graphics2D graphics;
    private final class_4587 matrices = new class_4587();

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        graphics = image.createGraphics();
    }

    public BufferedImage getImage() {
        return image;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setTransform(matrices.peek());
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        method_25294(x, y, x + width, y + 1, color);
        method_25294(x, y + height - 1, x + width, y + height, color);
        method_25294(x, y + 1, x + 1, y + height - 1, color);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    /** A colour with no alpha bits is opaque; a colour in the text's style wins over the one passed. */
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        class_124 styleColor = text.getStyle().color;
        if (styleColor != null) color = (color & 0xFF000000) | styleColor.colorValue;
        graphics.setTransform(matrices.peek());
        textRenderer.draw(graphics, text, x + 1, y + 1, (color & 0xFF000000) | (color & 0xFCFCFC) >> 2);
        return textRenderer.draw(graphics, text, x, y, color) + 1;
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        int color = class_7923.field_41178.method_10221(stack.method_7909()).hashCode();
        method_25294(x, y, x + 16, y + 16, 0xFF000000 | color);
    }

    /**
     * Puts the box 12 right of and 12 above the mouse with no move back inside the screen and no
     * gap under the first line, both of which Minecraft's tooltip has.
     */
    public void method_51434(class_327 textRenderer, List<class_2561> lines, int x, int y) {
        int width = 0;
        for (class_2561 line : lines) width = Math.max(width, textRenderer.method_27525(line));
        int left = x + 12;
        int top = y - 12;
        int height = lines.size() * 10;
        method_25294(left - 3, top - 3, left + width + 3, top + height + 1, 0xF0100010);
        method_49601(left - 3, top - 3, width + 6, height + 4, 0xFF5000FF);
        for (int i = 0; i < lines.size(); i++) {
            method_27535(textRenderer, lines.get(i), left, top + i * 10, 0xFFFFFF);
        }
    }
}
