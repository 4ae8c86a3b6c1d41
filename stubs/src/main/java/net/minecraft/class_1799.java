package net.minecraft;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import dev.architectury.event.events.client.ClientTooltipEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.item.v1.ModifyItemAttributeModifiersCallback;

/**
 * Stand-in for Minecraft's ItemStack: an item, a count and an optional CompoundTag. An empty
 * stack (air, or a count of 0 or less) answers air as its item.
 */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_7923.AIR, 0);

    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_7923.AIR || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_7923.AIR : item;
    }

    public int method_7947() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 split(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, count);
        method_7934(part.count);
        return part;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public class_2487 method_7948() {
        if (tag == null) {
            tag = new class_2487();
        }
        return tag;
    }

    /**
     * Always translates the item's description id; Minecraft's ItemStack also shows a custom name
     * from the tag.
     */
    public class_2561 method_7964() {
        return class_2561.method_43471(method_7909().getDescriptionId());
    }

    /**
     * The item's default modifiers for the slot, then Fabric API's callback on a mutable copy.
     */
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        // Starts from the item's defaults only; Minecraft's ItemStack uses modifiers stored in the
        // tag when it has them.
        Multimap<class_1320, class_1322> modifiers = LinkedHashMultimap.create(method_7909().method_7844(slot));
        ModifyItemAttributeModifiersCallback.EVENT.invoker().modifyAttributeModifiers(this, slot, modifiers);
        return modifiers;
    }

    /**
     * The hover name, then whatever the tooltip event's listeners do to the lines.
     */
    public List<class_2561> getTooltipLines(class_1836 flag) {
        // Only the hover name comes before the event; Minecraft's adds the item's own lines,
        // enchantments and modifiers.
        List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
        ClientTooltipEvent.ITEM.invoker().append(this, lines, flag);
        return lines;
    }

    public static boolean isSameItemSameTags(class_1799 first, class_1799 second) {
        return first.method_7909() == second.method_7909() && Objects.equals(first.tag, second.tag);
    }

    public static boolean matches(class_1799 first, class_1799 second) {
        return first.method_7960() && second.method_7960() || isSameItemSameTags(first, second) && first.count == second.count;
    }

    @Override
    public String toString() {
        String id = class_7923.field_41178.method_10221(method_7909()) + " x" + count;
        return tag == null || tag.isEmpty() ? id : id + " " + tag;
    }
}
