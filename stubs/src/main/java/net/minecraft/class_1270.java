package net.minecraft;

/**
 * Stand-in for Minecraft's MenuConstructor.
 */
public interface class_1270 {
    class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player);
}
