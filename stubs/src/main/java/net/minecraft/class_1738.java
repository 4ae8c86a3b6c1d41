package net.minecraft;

import com.google.common.collect.Multimap;

/**
 * Stand-in for Minecraft's ArmorItem: worn in one armour slot, where its modifiers apply.
 */
public class class_1738 extends class_1792 {
    public class_1738(class_1304 slot, class_1792.class_1793 properties, Multimap<class_1320, class_1322> modifiers) {
        super(properties, slot, modifiers);
    }

    public class_1304 method_7685() {
        return slot;
    }
}
