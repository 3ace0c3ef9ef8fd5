// Stands in for Minecraft's text renderer (TextRenderer).
package net.minecraft;

public final class class_327 {
}
