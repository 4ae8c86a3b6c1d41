/*
 * Configuration for one upgrade type: which items it covers, which equipment slots it applies to,
 * and its attribute modifiers.
 */
package com.talvatia.fortunas_anvil.core;

import java.util.List;

import net.minecraft.class_1304;

public record TypeConfiguration(
        String type,
        List<String> classNames,
        List<String> additionalIds,
        List<String> blacklistedIds,
        List<class_1304> validSlots,
        List<UpgradeConfigForType> modifiers
) {
}
