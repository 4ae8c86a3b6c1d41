package net.minecraft;

/**
 * Stand-in for Minecraft's Attribute; the attribute registry gives its id.
 */
public class class_1320 {
}
