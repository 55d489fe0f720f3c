// Stand-in for Minecraft's TextRenderer (class_327): draws and measures text with one Java2D font.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_327 {
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    private final Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();

    private static Font font(class_2561 text) {
        return text.getStyle().bold ? FONT.deriveFont(Font.BOLD) : FONT;
    }

    public int method_27525(class_5348 text) {
        class_2561 string = (class_2561) text;
        return measure.getFontMetrics(font(string)).stringWidth(string.getString());
    }

    /** Stand-in only: draws the text with its top left at x, y; returns the x where it ends. */
    int draw(Graphics2D graphics, class_2561 text, int x, int y, int color) {
        graphics.setFont(font(text));
        graphics.setColor(new Color(color, true));
        graphics.drawString(text.getString(), x, y + graphics.getFontMetrics().getAscent() - 2);
        return x + method_27525(text);
    }
}
