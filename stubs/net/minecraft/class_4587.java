// Stand-in for Minecraft's MatrixStack (class_4587): a stack of 2D transforms; z is not drawn.
package net.minecraft;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Translate and scale ignore z here; Minecraft's MatrixStack applies it too.
 */
public class class_4587 {
    private final Deque<AffineTransform> stack = new ArrayDeque<>();
    private AffineTransform current = new AffineTransform();

    public void method_22903() {
        stack.push(new AffineTransform(current));
    }

    public void method_22904(double x, double y, double z) {
        current.translate(x, y);
    }

    public void method_22905(float x, float y, float z) {
        current.scale(x, y);
    }

    public void method_22909() {
        current = stack.pop();
    }

    public AffineTransform peek() {
        return current;
    }
}
