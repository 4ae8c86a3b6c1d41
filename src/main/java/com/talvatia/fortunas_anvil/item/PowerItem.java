/*
 * Base for items holding an integer power fixed at construction; the upgrades table reads it as
 * the number of levels to add.
 */
package com.talvatia.fortunas_anvil.item;

import net.minecraft.class_1792;

public abstract class PowerItem extends class_1792 {
    protected int power;

    public PowerItem(class_1792.class_1793 properties, int power) {
        super(properties);
        this.power = power;
    }

    public int getPower() {
        return power;
    }
}
