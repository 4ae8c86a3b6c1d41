package com.talvatia.fortunas_anvil.core;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class UpgradeCalculator {
    /**
     * One UUID per operation. They differ only in the low 64 bits, which survive the slot-specific
     * rewrite below.
     */
    public static final UUID ADDITION_UUID = UUID.fromString("fd5034db-6166-4b41-9bfb-f47b619c9e2c");
    public static final UUID MULTIPLY_BASE_UUID = UUID.fromString("fd5034db-6166-4b41-9bfb-f47b619c9e2d");
    public static final UUID MULTIPLY_TOTAL_UUID = UUID.fromString("fd5034db-6166-4b41-9bfb-f47b619c9e2e");

    public static final String DESCRIPTION = "Blessed by Fortuna's Anvil";

    private static final List<class_1304> ALL_SLOTS = List.of(
            class_1304.field_6169,
            class_1304.field_6174,
            class_1304.field_6172,
            class_1304.field_6166,
            class_1304.field_6173,
            class_1304.field_6171
    );

    /**
     * Calculate the upgrade for the given item stack
     *
     * @param itemStack        The item stack to upgrade
     * @param slot             The slot the item is in
     * @param level            The item level
     * @param currentModifiers The current modifiers of the item
     * @return The modifiers added by the upgrade
     */
    public static Multimap<class_1320, class_1322> calculateUpgrade(
            class_1799 itemStack,
            AbstractSlot slot,
            int level,
            Multimap<class_1320, class_1322> currentModifiers
    ) {
        List<TypeConfiguration> configurations = ItemValidator.getItemConfigurations(itemStack);
        Multimap<class_1320, class_1322> newModifiers = HashMultimap.create();

        // A null slot never skips; armour is only upgraded for its own slot.
        if (shouldSkipUpgrade(itemStack, slot)) {
            return newModifiers;
        }

        for (TypeConfiguration configuration : configurations) {
            // Slots that are not AbstractEquipmentSlot bypass validSlots entirely.
            if (slot instanceof AbstractEquipmentSlot equipmentSlot && !configuration.validSlots().contains(equipmentSlot.getValue())) {
                // item is a tool or armor and the slot is not valid
                continue;
            }

            for (UpgradeConfigForType modifier : configuration.modifiers()) {
                String attributeId = modifier.attribute();
                class_1322.class_1323 operation = modifier.operation();

                // Next, add the default modifiers for the item. We only add the values provided in the config
                double itemValues = computeItemValues(currentModifiers, attributeId, operation);

                // Scales the item's own value: itemValues 6, flatAddition 0.1 and additionPerLevel
                // 0.05 at level 3 give 0.6 + 0.9 = 1.5.
                double upgradeValue = modifier.flatAddition() * itemValues + level * modifier.additionPerLevel() * itemValues;

                class_1320 attribute = class_7923.field_41190.method_10223(new class_2960(attributeId));
                // Must cover every operation value, as each one needs its own base UUID.
                UUID uuid = switch (operation) {
                    case field_6328 -> ADDITION_UUID;
                    case field_6330 -> MULTIPLY_BASE_UUID;
                    case field_6331 -> MULTIPLY_TOTAL_UUID;
                };

                // Drops tiny float leftovers as well as exact zeros.
                if (Math.abs(upgradeValue) < 0.00001 || upgradeValue == 0) {
                    continue;
                }

                // A null slot keeps the base UUID.
                long slotHash = slot == null ? uuid.getMostSignificantBits() : slot.getIdentifier();

                // modify the uuid in the first 64 bits, to have a different uuid for each slot
                uuid = new UUID(slotHash, uuid.getLeastSignificantBits());

                newModifiers.put(attribute, new class_1322(uuid, DESCRIPTION, upgradeValue, operation));
            }
        }

        return newModifiers;
    }

    /**
     * True only for armour whose own slot differs from slot.getValue().
     */
    private static boolean shouldSkipUpgrade(class_1799 itemStack, AbstractSlot slot) {
        if (slot == null) {
            return false;
        }

        class_1792 item = itemStack.method_7909();

        if (item instanceof class_1738 armorItem) {
            return armorItem.method_7685() != slot.getValue();
        }

        return false;
    }

    /**
     * Sums amounts matching both operation and attribute id exactly; returns 0.0 when nothing
     * matches.
     */
    private static double computeItemValues(Multimap<class_1320, class_1322> itemSlotBaseValues, String attribute, class_1322.class_1323 operation) {
        double baseValue = 0.0;
        for (Map.Entry<class_1320, class_1322> entry : itemSlotBaseValues.entries()) {
            class_1322 mod = entry.getValue();
            UUID uuid = mod.method_6189();
            if (uuid.getLeastSignificantBits() == UpgradeCalculator.ADDITION_UUID.getLeastSignificantBits() || uuid.getLeastSignificantBits() == UpgradeCalculator.MULTIPLY_BASE_UUID.getLeastSignificantBits() || uuid.getLeastSignificantBits() == UpgradeCalculator.MULTIPLY_TOTAL_UUID.getLeastSignificantBits()) {
                // We don't want to add the upgrade values to the base values
                continue;
            }

            if (mod.method_6182() == operation) {
                if (class_7923.field_41190.method_10221(entry.getKey()).toString().equals(attribute)) {
                    baseValue += mod.method_6186();
                }
            }
        }

        return baseValue;
    }
}
