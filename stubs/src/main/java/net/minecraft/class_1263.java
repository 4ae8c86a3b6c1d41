package net.minecraft;

/**
 * Stand-in for Minecraft's Container: numbered item stacks.
 */
public interface class_1263 {
    int getContainerSize();

    class_1799 getItem(int index);

    void setItem(int index, class_1799 stack);
}
