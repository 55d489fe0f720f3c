// Stand-in for Minecraft's Items (class_1802): air and the game's items that the mod names, under their registry ids.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = register("air");
    public static final class_1792 field_8802 = register("diamond_sword");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8270 = register("grass_block");
    public static final class_1792 field_8251 = register("compass");
    public static final class_1792 field_8045 = register("minecart");
    public static final class_1792 field_8647 = register("wooden_pickaxe");
    public static final class_1792 field_17534 = register("cake");
    public static final class_1792 field_8137 = register("nether_star");
    public static final class_1792 field_8789 = register("red_bed");
    public static final class_1792 field_8153 = register("feather");
    public static final class_1792 field_8371 = register("iron_sword");

    /** Loads this class, and so registers the items above. */
    static void bootstrap() {
    }

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
    }
}
