package dev.architectury.event.events.client;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Stand-in for Architectury's ClientTooltipEvent: an item's tooltip lines, which listeners may
 * change.
 */
public interface ClientTooltipEvent {
    Event<Item> ITEM = new Event<>(listeners -> (stack, lines, flag) -> listeners.forEach(listener -> listener.append(stack, lines, flag)));

    interface Item {
        void append(class_1799 stack, List<class_2561> lines, class_1836 flag);
    }
}
