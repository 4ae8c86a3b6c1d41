package net.minecraft;

import com.google.common.collect.Multimap;

/**
 * Stand-in for Minecraft's SwordItem: its modifiers apply in the main hand.
 */
public class class_1829 extends class_1792 {
    public class_1829(class_1792.class_1793 properties, Multimap<class_1320, class_1322> modifiers) {
        super(properties, class_1304.field_6173, modifiers);
    }
}
