package net.minecraft;

import java.util.Arrays;

/**
 * Stand-in for Minecraft's SimpleContainer: a fixed number of stacks, empty at first.
 */
public class class_1277 implements class_1263 {
    private final class_1799[] items;

    public class_1277(int size) {
        items = new class_1799[size];
        Arrays.fill(items, class_1799.field_8037);
    }

    @Override
    public int getContainerSize() {
        return items.length;
    }

    @Override
    public class_1799 getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, class_1799 stack) {
        items[index] = stack;
    }
}
