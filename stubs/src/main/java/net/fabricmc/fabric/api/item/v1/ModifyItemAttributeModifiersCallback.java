package net.fabricmc.fabric.api.item.v1;

import com.google.common.collect.Multimap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;

/**
 * Stand-in for Fabric API's callback that may change an item stack's attribute modifiers for a
 * slot; ItemStack fires it when they are asked for.
 */
public interface ModifyItemAttributeModifiersCallback {
    Event<ModifyItemAttributeModifiersCallback> EVENT = new Event<>(listeners -> (stack, slot, modifiers) ->
            listeners.forEach(listener -> listener.modifyAttributeModifiers(stack, slot, modifiers)));

    void modifyAttributeModifiers(class_1799 stack, class_1304 slot, Multimap<class_1320, class_1322> attributeModifiers);
}
