package net.minecraft;

/**
 * Stand-in for Minecraft's LootDataManager.
 */
public class class_60 {
}
