package com.talvatia.fortunas_anvil.item;

import net.minecraft.class_1792;

/**
 * An upgrade material item whose power is the number of levels it adds to an item.
 */
public class UpgradeMaterialItem extends PowerItem {

    /**
     * The power is given when the item is created.
     */
    public UpgradeMaterialItem(class_1792.class_1793 properties, int power) {
        super(properties, power);
    }
}
