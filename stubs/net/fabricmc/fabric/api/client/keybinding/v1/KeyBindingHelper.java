// Stand-in for Fabric API's KeyBindingHelper: keeps the bindings so that a key press reaches them.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        BINDINGS.add(keyBinding);
        return keyBinding;
    }

    /** Stand-in only: a key, by its GLFW code, is pressed. */
    public static void keyPressed(int code) {
        for (class_304 binding : BINDINGS) {
            if (binding.getCode() == code) binding.press();
        }
    }
}
