package net.minecraft;

/**
 * Stand-in for Minecraft's FeatureFlagSet.
 */
public class class_7699 {
}
