package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Minecraft's AbstractContainerMenu: its slots, the stack the player carries, and
 * the game's rules for moving stacks and for giving them back when it closes.
 */
public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int containerId;
    public class_1799 carried = class_1799.field_8037;
    private final class_3917<?> menuType;

    protected class_1703(class_3917<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public class_3917<?> getType() {
        return menuType;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.index = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    public void method_7595(class_1657 player) {
        if (player instanceof class_3222 && !carried.method_7960()) {
            player.inventory.add(carried);
        }
        carried = class_1799.field_8037;
    }

    protected void method_7607(class_1657 player, class_1263 container) {
        for (int index = 0; index < container.getContainerSize(); index++) {
            player.inventory.add(container.getItem(index));
            container.setItem(index, class_1799.field_8037);
        }
    }

    protected boolean method_7616(class_1799 stack, int from, int to, boolean reverse) {
        List<class_1735> slots = new ArrayList<>(field_7761.subList(from, to));
        if (reverse) {
            Collections.reverse(slots);
        }
        return moveItemStackTo(stack, slots);
    }

    /**
     * Merges the stack into the slots' stacks of the same item and tag, then puts the rest into
     * the first empty slot that takes it, through setByPlayer.
     */
    static boolean moveItemStackTo(class_1799 stack, List<class_1735> slots) {
        boolean moved = false;
        for (class_1735 slot : slots) {
            class_1799 there = slot.method_7677();
            if (!stack.method_7960() && !there.method_7960() && class_1799.isSameItemSameTags(stack, there)) {
                int amount = Math.min(stack.method_7947(), 64 - there.method_7947());
                there.setCount(there.method_7947() + amount);
                stack.method_7934(amount);
                moved |= amount > 0;
            }
        }
        for (class_1735 slot : slots) {
            if (!stack.method_7960() && !slot.method_7681() && slot.method_7680(stack)) {
                slot.method_48931(stack.split(stack.method_7947()));
                return true;
            }
        }
        return moved;
    }
}
