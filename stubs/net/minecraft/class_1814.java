// Stand-in for Minecraft's Rarity (class_1814): field_8904 is EPIC.
package net.minecraft;

public enum class_1814 {
    COMMON,
    field_8904
}
