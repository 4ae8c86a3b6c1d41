/*
 * Wraps an equipment slot as an AbstractSlot, using the slot's own index as its identifier and the
 * slot itself as its value.
 */
package com.talvatia.fortunas_anvil.core;

import net.minecraft.class_1304;

public class AbstractEquipmentSlot implements AbstractSlot {
    private final class_1304 equipmentSlot;

    public AbstractEquipmentSlot(class_1304 equipmentSlot) {
        this.equipmentSlot = equipmentSlot;
    }

    @Override
    public int getIdentifier() {
        return equipmentSlot.method_5927();
    }

    @Override
    public Object getValue() {
        return equipmentSlot;
    }
}
