package net.minecraft;

/**
 * Stand-in for Minecraft's ResourceKey, here only the keys that name a registry.
 */
public record class_5321<T>(class_2960 location) {
}
