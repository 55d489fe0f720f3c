// Stand-in for Minecraft's Selectable (class_6379), a mark on screen children.
package net.minecraft;

public interface class_6379 {
}
