/*
 * Per-attribute rule whose flat and per-level factors scale the item's own attribute total.
 */
package com.talvatia.fortunas_anvil.core;

import net.minecraft.class_1322;

public record UpgradeConfigForType(
        String attribute,
        class_1322.class_1323 operation,
        float flatAddition,
        float additionPerLevel
) {
}
