// Stand-in for Minecraft's Formatting (class_124): the colours the mod uses, with their Text JSON names, and BOLD.
package net.minecraft;

public enum class_124 {
    field_1061("red", 0xFF5555),
    field_1054("yellow", 0xFFFF55),
    field_1060("green", 0x55FF55),
    field_1078("blue", 0x5555FF),
    field_1075("aqua", 0x55FFFF),
    field_1077("dark_green", 0x00AA00),
    field_1076("light_purple", 0xFF55FF),
    field_1068("white", 0xFFFFFF),
    field_1080("gray", 0xAAAAAA),
    field_1067("bold", null);

    public final String jsonName;
    /** The colour, or null for a modifier such as BOLD. */
    public final Integer colorValue;

    class_124(String jsonName, Integer colorValue) {
        this.jsonName = jsonName;
        this.colorValue = colorValue;
    }
}
