package net.minecraft;

/**
 * Stand-in for Minecraft's Slot: one stack of a container, shown in a menu (this stand-in
 * draws no slots, so it keeps no position).
 */
public class class_1735 {
    public final class_1263 container;
    private final int slot;
    public int index;

    public class_1735(class_1263 container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public class_1799 method_7677() {
        return container.getItem(slot);
    }

    public void method_7673(class_1799 stack) {
        container.setItem(slot, stack);
    }

    public void method_48931(class_1799 stack) {
        method_7673(stack);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }
}
