// Stands in for Minecraft's command registry access.
package net.minecraft;

public final class class_7157 {
}
