// Stand-in for Minecraft's PositionedSoundInstance (class_1109): which sound plays.
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_2960 id;

    private class_1109(class_2960 id) {
        this.id = id;
    }

    /**
     * The pitch is ignored here, unlike Minecraft.
     */
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound.value().getId());
    }

    @Override
    public class_2960 getId() {
        return id;
    }
}
