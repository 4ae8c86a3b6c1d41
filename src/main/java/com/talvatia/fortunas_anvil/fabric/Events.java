/*
 * Adds upgrade-level attribute bonuses to items whenever the item attribute modifiers callback
 * fires. bootstrap registers onItem once at startup. onItem hands each upgradeable item with a
 * nonzero level to the upgrade calculator.
 */
package com.talvatia.fortunas_anvil.fabric;

import com.google.common.collect.Multimap;
import com.talvatia.fortunas_anvil.core.AbstractEquipmentSlot;
import com.talvatia.fortunas_anvil.core.ItemValidator;
import com.talvatia.fortunas_anvil.core.UpgradeCalculator;
import com.talvatia.fortunas_anvil.core.Upgrader;

import net.fabricmc.fabric.api.item.v1.ModifyItemAttributeModifiersCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;

public class Events {

    public static void onItem(class_1799 item, class_1304 slot, Multimap<class_1320, class_1322> attributeModifiers) {
        boolean isValidItem = ItemValidator.isItemUpgradeable(item);
        if (!isValidItem)
            return;

        int itemLevel = Upgrader.getItemLevel(item);
        // Level 0 means no upgrades, so the item keeps its stock modifiers untouched.
        if (itemLevel == 0)
            return;

        AbstractEquipmentSlot abstractSlot = new AbstractEquipmentSlot(slot);

        Multimap<class_1320, class_1322> modifications = UpgradeCalculator.calculateUpgrade(item, abstractSlot, itemLevel, attributeModifiers);
        // Multimap.put appends, so each calculated bonus sits beside the item's existing modifiers
        // instead of replacing them.
        modifications.forEach(attributeModifiers::put);
    }

    public static void bootstrap() {
        ModifyItemAttributeModifiersCallback.EVENT.register(Events::onItem);
    }

}
