package net.minecraft;

/**
 * Stand-in for Minecraft's NumberProvider.
 */
public interface class_5658 {
}
