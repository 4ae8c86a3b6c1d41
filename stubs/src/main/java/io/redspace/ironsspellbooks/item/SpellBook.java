package io.redspace.ironsspellbooks.item;

import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;

/**
 * Stand-in for the Iron's Spells mod's SpellBook: a book whose modifiers apply in the main hand.
 */
public class SpellBook extends class_1792 {
    public SpellBook(class_1792.class_1793 properties, Multimap<class_1320, class_1322> modifiers) {
        super(properties, class_1304.field_6173, modifiers);
    }
}
