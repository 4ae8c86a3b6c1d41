/*
 * Hooks the loot table modification event so configured rules can add loot pools.
 */
package com.talvatia.fortunas_anvil.event;

import dev.architectury.event.events.common.LootEvent;

public class Events {
	public static void bootstrap() {
		LootEvent.MODIFY_LOOT_TABLE.register(ModLootModifier::onModifyLootTable);
	}
}
