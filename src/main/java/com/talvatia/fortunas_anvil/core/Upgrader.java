package com.talvatia.fortunas_anvil.core;

import com.talvatia.fortunas_anvil.Config;
import com.talvatia.fortunas_anvil.item.CatalystItem;
import com.talvatia.fortunas_anvil.item.FailsafeItem;
import com.talvatia.fortunas_anvil.item.UpgradeMaterialItem;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5819;

public class Upgrader {
	public static final class_5819 random = class_5819.method_43047();
	public static final class_2960 SPRITE_FONT = new class_2960("fortunas_anvil", "tooltips_font");

	/***
	 * Attempts to upgrade the given item
	 * @param player The player attempting the upgrade
	 * @param itemSlot The slot containing the item to be upgraded
	 * @param protectionSlot The slot containing the failsafe item, consumed on failure
	 * @param catalystSlot The slot containing the catalyst, will be consumed
	 * @param materialSlot The slot containing the material, will be consumed
	 * @param outputSlot The slot to place the upgraded item in
	 * @return Whether the upgrade was successful
	 */
	public static boolean upgradeItem(class_3222 player, class_1735 itemSlot, class_1735 protectionSlot, class_1735 catalystSlot, class_1735 materialSlot, class_1735 outputSlot) {
		// The item and material checks run before anything is consumed, so a rejected attempt
		// leaves every slot untouched.
		if(!validatePlayerCanTakeItem(player, itemSlot, protectionSlot, catalystSlot, materialSlot)) {
			return false;
		}

		class_1799 itemStack = itemSlot.method_7677();
		// The roll happens before the catalyst is removed because getSuccessRate reads the
		// catalyst slot; rolling afterwards would lose the catalyst's boost.
		boolean upgradeSucceeded = isUpgradeSuccessful(itemStack, catalystSlot);

		//remove the catalyst from its slot
		removeConsumableItem(catalystSlot);

		if(upgradeSucceeded) {
			// Both the input and the output stacks get the same level change so the two slots stay
			// in step.
			onUpgradeSuccess(player, itemSlot, materialSlot, outputSlot);
		} else {
			onFailedUpgrade(player, itemSlot, protectionSlot, outputSlot);
		}

		//remove the upgrade material from the slot, after onUpgradeSuccess has read its power
		removeConsumableItem(materialSlot);

		return upgradeSucceeded;
	}

	private static void onUpgradeSuccess(class_3222 player, class_1735 itemSlot, class_1735 materialSlot, class_1735 outputSlot) {
		// Stays 1 unless the material slot holds an UpgradeMaterialItem at this point.
		int amount = 1; //power of the upgrade material
		if(materialSlot.method_7681() && materialSlot.method_7677().method_7909() instanceof UpgradeMaterialItem item) {
			amount = item.getPower();
		}

		increaseItemLevel(itemSlot.method_7677(), amount);
		increaseItemLevel(outputSlot.method_7677(), amount);
		// Each stack is set back into its own slot after its upgrade tag is rewritten.
		itemSlot.method_7673(itemSlot.method_7677());
		outputSlot.method_7673(outputSlot.method_7677());

		player.method_43496(class_2561.method_43471("message.fortunas_anvil.upgrade_successful"));

		// The level compared here is the one after this upgrade, so reaching announcerStartLevel
		// itself triggers the broadcast.
		if(getItemLevel(itemSlot.method_7677()) >= Config.INSTANCE.announcerStartLevel) {
			//public announcement of the player's success :D
			//TODO make this work for fake players?
			class_5250 announcement = class_2561.method_43473()
					.method_10852(class_2561.method_43470("Fortuna has blessed "))
					.method_10852(player.method_5476())
					.method_10852(class_2561.method_43470(" ! Their "))
					.method_10852(itemSlot.method_7677().method_7964())

					.method_10852(class_2561.method_43470(" has been upgraded to "))
					.method_10852(class_2561.method_43470(getLevelChar(getItemLevel(itemSlot.method_7677()))).method_27696(class_2583.field_24360.method_27704(SPRITE_FONT)));

			// Sends the announcement through the server's player list, so every online player sees
			// it, not just the upgrader.
			player.method_5682().method_3760().method_43514(announcement, false);
		}
	}

	/**
	 * Takes one item from the slot; a stack of one (or an already empty one) leaves the slot
	 * holding the empty stack.
	 */
	private static void removeConsumableItem(class_1735 consumableSlot) {
		class_1799 consumableStack = consumableSlot.method_7677();
		if(consumableStack.method_7947() > 1) {
			consumableStack.method_7934(1);
			consumableSlot.method_7673(consumableStack);
		} else {
			consumableSlot.method_7673(class_1799.field_8037);
		}
	}

	/**
	 * A non-absolute failsafe still costs one level; an absolute one keeps the level. Without a
	 * failsafe, both the item and the output are destroyed.
	 */
	private static void onFailedUpgrade(class_3222 player, class_1735 itemSlot, class_1735 protectionSlot, class_1735 outputSlot) {
		class_1799 protectionStack = protectionSlot.method_7677();

		if(protectionStack.method_7909() instanceof FailsafeItem failsafeItem) {
			if(!failsafeItem.isAbsolute()) {
				// Levels are clamped at 0, so failing at level 0 keeps level 0.
				increaseItemLevel(itemSlot.method_7677(), -1);
				increaseItemLevel(outputSlot.method_7677(), -1);
			}

			if(protectionStack.method_7947() >= 1) {
				removeConsumableItem(protectionSlot);
				player.method_43496(class_2561.method_43471("message.fortunas_anvil.upgrade_failed"));
			} else {
				//overbreak, no failsafe available
				itemSlot.method_7673(class_1799.field_8037);
				outputSlot.method_7673(class_1799.field_8037);
				player.method_43496(class_2561.method_43471("message.fortunas_anvil.upgrade_failed_critical"));
			}
		} else {
			//overbreak, no failsafe item visible
			itemSlot.method_7673(class_1799.field_8037);
			outputSlot.method_7673(class_1799.field_8037);
			player.method_43496(class_2561.method_43471("message.fortunas_anvil.upgrade_failed_critical"));
		}
	}

	/**
	 * The chance falls with level as base / (1 + level), and a catalyst of power p multiplies it
	 * by (1 + p). With a base of 0.8 at level 3: 0.8 / 4 = 0.2, and a power 2 catalyst gives 0.6.
	 * The result is kept within 0 to 1.
	 */
	public static float getSuccessRate(class_1799 itemStack, class_1735 catalystSlot) {
		int itemLevel = getItemLevel(itemStack);
		class_1799 booster = catalystSlot.method_7677();

		//heres where the success rate for each upgrade is calculated
		float successRate = Config.INSTANCE.baseUpgradeChance / (1 + itemLevel);

		if(!booster.method_7960() && booster.method_7909() instanceof CatalystItem catalystItem) {
			int catalystPower = catalystItem.getPower();
			successRate *= (1 + catalystPower);
		}

		if(successRate > 1.0f) {
			successRate = 1.0f;
		} else if(successRate < 0.0f) {
			successRate = 0.0f;
		}

		return successRate;
	}

	/**
	 * Calculates if the upgrade for this item was successful
	 * @param itemStack The item being upgraded
	 * @param catalystSlot The catalyst item to boost success chance
	 * @return true if successful, else false
	 */
	public static boolean isUpgradeSuccessful(class_1799 itemStack, class_1735 catalystSlot) {
		float successChance = getSuccessRate(itemStack, catalystSlot);
		float randomValue = random.method_43057();
		// The comparison is strict, so a rate of 0 never succeeds.
		return randomValue < successChance;
	}

	/**
	 * Returns the number of times this item was upgraded
	 * @param itemStack The item to read from
	 * @return upgrade level of item
	 */
	public static int getItemLevel(class_1799 itemStack) {
		// Items with no ZUpgradeData compound, or no level inside it, count as level 0.
		class_2487 itemNbt = itemStack.method_7948();

		//check if nbt contains upgrade data
		if(!itemNbt.method_10545("ZUpgradeData")) {
			return 0;
		}

		//data exists, fetch tag
		class_2487 upgradeData = itemNbt.method_10562("ZUpgradeData");

		//check if upgrade data has level
		if(!upgradeData.method_10545("level")) {
			return 0;
		}

		//finally, it should (about time)
		return upgradeData.method_10550("level");
	}

	/**
	 * Sets upgrade level of the item. This function deletes any old upgrade data on write.
	 * @param itemStack The item write to
	 * @param level level to write
	 */
	public static void writeItemLevel(class_1799 itemStack, int level) {
		if(level < 0) {
			level = 0;
		} else if (level > Config.INSTANCE.maxItemLevel){
			level = Config.INSTANCE.maxItemLevel;
		}

		//write level to item nbt
		class_2487 itemNbt = itemStack.method_7948();

		//create nbt object to write to item
		class_2487 upgradeData = new class_2487();
		upgradeData.method_10569("level", level);
		itemNbt.method_10566("ZUpgradeData", upgradeData);
	}

	/***
	 * Upgrades the ZUpgradeData level tag of the provided ItemStack
	 * @param itemStack Item to read from and write to
	 * @param amount Amount to increase by
	 */
	public static void increaseItemLevel(class_1799 itemStack, int amount) {
		int level = getItemLevel(itemStack);
		// Negative amounts lower the level; the sum goes through writeItemLevel's clamping.
		writeItemLevel(itemStack, level + amount);
	}

	/***
	 * Checks if the player can take the item in the upgrade slot and insert it into the inventory
	 * @param player The player to validate
	 * @param itemSlot The slot that should contain the item
	 * @param protectionSlot The slot that should contain the failsafe item
	 * @param materialSlot The slot that should contain the upgrade material
	 * @return true if valid, else false
	 */
	public static boolean validatePlayerCanTakeItem(class_3222 player, class_1735 itemSlot, class_1735 protectionSlot, class_1735 catalystSlot, class_1735 materialSlot) {
		//check if item to be upgraded is present
		class_1799 itemStack = itemSlot.method_7677();
		if(itemStack.method_7960()) {
			player.method_43496(class_2561.method_43471("message.fortunas_anvil.no_item_to_upgrade"));
			return false;
		}

		//check if upgrade material is present
		class_1799 consumableStack = materialSlot.method_7677();
		if(consumableStack.method_7960()) {
			player.method_43496(class_2561.method_43471("message.fortunas_anvil.no_consumable"));
			return false;
		}
		
		//check if item to upgrade is upgradeable
		if(!ItemValidator.isItemUpgradeable(itemStack)) {
			player.method_43496(class_2561.method_43471("message.fortunas_anvil.item_not_upgradeable"));
			return false;
		}

		//todo verify failsafe item, double upgrade to same level
		return true;
	}

	/**
	 * Returns a boolean if this is a valid upgradable item
	 * @param itemSlot The slot that should contain the item
	 * @param materialSlot The slot that should contain the upgrade material
	 * @return true if valid, else false
	 */
	public static boolean simpleValidatePlayerCanTakeItem(class_1735 itemSlot, class_1735 materialSlot) {
		//check if item to be upgraded is present
		class_1799 itemStack = itemSlot.method_7677();
		if(itemStack.method_7960()) {
			return false;
		}

		//check if upgrade material is present
		class_1799 consumableStack = materialSlot.method_7677();
		if(consumableStack.method_7960()) {
			return false;
		}
		
		//check if item to upgrade is upgradeable
		if(!ItemValidator.isItemUpgradeable(itemStack)) {
			return false;
		}

		return true;
	}

	/**
	 * Maps a level into the Unicode Private Use Area starting at U+E000, so level 3 becomes
	 * U+E003, drawn with a glyph from SPRITE_FONT.
	 */
	private static String getLevelChar(int level) {
		final int offset = 0xE000;
		int charCode = offset + level;

		return Character.toString((char)charCode);
	}
}
