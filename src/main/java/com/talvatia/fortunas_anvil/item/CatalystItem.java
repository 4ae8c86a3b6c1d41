package com.talvatia.fortunas_anvil.item;

import net.minecraft.class_1792;

/**
 * A catalyst item that carries a power value.
 */
public class CatalystItem extends PowerItem {

    /**
     * The power value is stored by PowerItem.
     */
    public CatalystItem(class_1792.class_1793 properties, int power) {
        super(properties, power);
    }
}
