/*
 * An item holding an absolute flag fixed at construction; the upgrades table's protection slot
 * accepts only items of this type.
 */
package com.talvatia.fortunas_anvil.item;

import net.minecraft.class_1792;

public class FailsafeItem extends class_1792 {

    protected boolean absolute;

    public FailsafeItem(class_1792.class_1793 properties, boolean absolute) {
        super(properties);
        this.absolute = absolute;
    }

    public boolean isAbsolute() {
        return absolute;
    }

}
