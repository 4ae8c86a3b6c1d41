/*
 * Hands each table id and pool context to every listener.
 */
package dev.architectury.event.events.common;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_55;
import net.minecraft.class_60;

/**
 * Stand-in for Architectury's LootEvent: a loot table has loaded, and pools may join it.
 */
public interface LootEvent {
    Event<ModifyLootTable> MODIFY_LOOT_TABLE = new Event<>(listeners -> (lootDataManager, id, context, builtin) ->
            listeners.forEach(listener -> listener.modifyLootTable(lootDataManager, id, context, builtin)));

    interface ModifyLootTable {
        void modifyLootTable(class_60 lootDataManager, class_2960 id, LootTableModificationContext context, boolean builtin);
    }

    interface LootTableModificationContext {
        void addPool(class_55 pool);
    }
}
