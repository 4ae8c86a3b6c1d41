/*
 * Immutable record of one attribute change: its UUID, attribute id, description, amount and
 * operation.
 */
package com.talvatia.fortunas_anvil.core;

import java.util.UUID;

import net.minecraft.class_1322;

public record CustomAttributeModification(
        UUID uuid,
        String attributeID,
        String description,
        float value,
        class_1322.class_1323 operation
) {
}
