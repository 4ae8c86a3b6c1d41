package net.minecraft;

/**
 * Stand-in for Minecraft's TooltipFlag: whether advanced tooltips are on.
 */
public interface class_1836 {
    boolean isAdvanced();
}
