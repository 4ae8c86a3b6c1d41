package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

/**
 * Stand-in for Minecraft's Inventory, the player's: 36 main slots, 0 to 8 the hotbar.
 */
public class class_1661 extends class_1277 {
    public class_1661() {
        super(36);
    }

    /**
     * Merges the stack into stacks of the same item, then the first empty slot; what does not fit
     * is dropped.
     */
    public void add(class_1799 stack) {
        class_1703.moveItemStackTo(stack, slots());
        if (!stack.method_7960()) {
            System.out.println("dropped " + stack);
        }
    }

    /**
     * A slot for each stack, numbered as the inventory numbers them.
     */
    public List<class_1735> slots() {
        return IntStream.range(0, getContainerSize()).mapToObj(index -> {
            class_1735 slot = new class_1735(this, index, 0, 0);
            slot.index = index;
            return slot;
        }).toList();
    }
}
