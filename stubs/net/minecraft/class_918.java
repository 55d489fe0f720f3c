// Stand-in for Minecraft's ItemRenderer (class_918); DrawContext draws items here.
package net.minecraft;

public class class_918 {
}
