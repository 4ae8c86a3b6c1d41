package net.minecraft;

/**
 * Stand-in for Minecraft's Font.
 */
public class class_327 {
}
