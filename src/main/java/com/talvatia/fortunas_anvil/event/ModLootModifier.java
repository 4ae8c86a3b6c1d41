package com.talvatia.fortunas_anvil.event;

import com.talvatia.fortunas_anvil.Config;
import com.talvatia.fortunas_anvil.item.PowerItem;
import com.talvatia.fortunas_anvil.registry.Registry;

import dev.architectury.event.events.common.LootEvent;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_60;
import net.minecraft.class_77;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ModLootModifier {

	public static void onModifyLootTable(@Nullable class_60 lootDataManager, class_2960 lootTableId, LootEvent.LootTableModificationContext context, boolean builtin) {
		// Rules are tried in config order and only the first one matching the table id adds a
		// pool.
		for(Config.DynamicLootEntry lootRule : Config.INSTANCE.lootEntries) {
			if(!lootRule.matches(lootTableId)) {
				continue;
			}

			//loot table has a rule! create pool based on rule

			//create builder
			class_55.class_56 builder = new class_55.class_56();
			//set rolls to 1
			builder.method_352(class_44.method_32448(1.0f));
			//set bonus rolls to 0.1 - 0.5
			builder.method_35509(class_5662.method_32462(0.1f, 0.5f));

			int sum = 0;
			for(int i = 0; i < lootRule.lootWeights().size(); i++) {
				// Weight index i stands for power i + 1. Each item of the power adds its weight to
				// sum; a power with no matching items adds nothing.
				List<class_1799> loot = getLoot(getLootOfPower(i + 1));
				createLootPool(builder, loot, lootRule.lootWeights().get(i));
				sum += lootRule.lootWeights().get(i) * loot.size();
			}

			// the solitary nothing entry takes the rest of the pool, so the items drop with lootChance percent
			// equal to (1/lootChance (in percentage) - 1) * sum
			int nadaWeight = (int) ((1.0f / (lootRule.lootChance() / 100.0f) - 1) * sum);
			createLootPool(builder, List.of(new class_1799(class_7923.field_41178.method_10223(new class_2960("minecraft", "air")))), nadaWeight);

			//add the loot pool to the loot table
			context.addPool(builder.method_355());
			break;
		}
	}

	/**
	 * Takes at most the first catalyst and the first upgrade material whose power matches, plus
	 * the protection rune for powers above 1. The list may be empty.
	 */
	private static List<RegistrySupplier<class_1792>> getLootOfPower(int power) {
		ArrayList<RegistrySupplier<class_1792>> list = new ArrayList<>();

		Optional<RegistrySupplier<class_1792>> possibleCatalyst = Registry.CATALYSTS.stream().filter(x -> {
			class_1792 item = x.get();
			return item instanceof PowerItem powerItem && powerItem.getPower() == power;
		}).findFirst();
		if(possibleCatalyst.isPresent()) {
			list.add(possibleCatalyst.get());
		}

		Optional<RegistrySupplier<class_1792>> possibleUpgradeMaterial = Registry.UPGRADE_MATERIALS.stream().filter(x -> {
			class_1792 item = x.get();
			return item instanceof PowerItem powerItem && powerItem.getPower() == power;
		}).findFirst();
		if(possibleUpgradeMaterial.isPresent()) {
			list.add(possibleUpgradeMaterial.get());
		}

		if(power > 1) {
			//add failsafe items for powers above 1
			list.add(Registry.PROTECTION_RUNE);
		}

		return list;
	}

	private static int getDropChanceBasedOnBoost(int boost, int for1, int for2, int for3) {
		return switch(boost) {
			case 1 -> for1;
			case 2 -> for2;
			case 3 -> for3;
			//returns 0 if boost is greater than 3 OR if boost is less than 1
			default -> 0;
		};
	}

	/**
	 * Resolves each supplier, so the items must already be registered when loot tables are
	 * modified.
	 */
	private static List<class_1799> getLoot(List<RegistrySupplier<class_1792>> loot) {
		ArrayList<class_1799> list = new ArrayList<>();

		for(RegistrySupplier<class_1792> item : loot) {
			list.add(new class_1799(item.get()));
		}

		return list;
	}

	/**
	 * Every stack becomes its own entry with the full weight, so a power with three items weighs
	 * three times its configured weight in the pool.
	 */
	private static void createLootPool(class_55.class_56 builder, List<class_1799> loot, int weight) {
		for(class_1799 item : loot) {
			builder.method_351(class_77.method_411(item.method_7909()).method_437(weight));
		}
	}
}
