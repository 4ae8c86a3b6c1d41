/*
 * Builds the upgrade configuration for Iron Spells & Spellbooks items. Each attribute name in the
 * list gets the mod's namespace prefix and two upgrade entries, one per modifier operation. The
 * result is wrapped in a TypeConfiguration that also names the item classes and equipment slots it
 * covers.
 */
package com.talvatia.fortunas_anvil.integrations;

import com.talvatia.fortunas_anvil.Config;
import com.talvatia.fortunas_anvil.core.TypeConfiguration;
import com.talvatia.fortunas_anvil.core.UpgradeConfigForType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1322;

/**
 * A class to hold all information about the integration handling of Iron Spells & Spellbooks.
 */
public class IronSpells {

    /**
     * Bare attribute paths, 25 in all; createAttribute turns each into a namespaced id, so adding
     * a name here adds two upgrade entries.
     */
    private static final List<String> IRON_SPELLS_ATTRIBUTES = List.of(
            "max_mana",
            "mana_regen",
            "cooldown_reduction",
            "spell_power",
            "spell_resist",
            "cast_time_reduction",
            "summon_damage",

            // Resists & specific power
            "fire_magic_resist", "ice_magic_resist", "lightning_magic_resist", "holy_magic_resist", "ender_magic_resist", "blood_magic_resist",
            "evocation_magic_resist", "nature_magic_resist", "eldritch_magic_resist",
            "fire_spell_power", "ice_spell_power", "lightning_spell_power", "holy_spell_power", "ender_spell_power", "blood_spell_power",
            "evocation_spell_power", "nature_spell_power", "eldritch_spell_power"
    );

    private static String createAttribute(String itemName) {
        // For example, spell_power becomes irons_spellbooks:spell_power.
        return "irons_spellbooks:" + itemName;
    }

    public static TypeConfiguration getModConfig() {
        ArrayList<UpgradeConfigForType> modifiers = new ArrayList<>();

        for (String ironSpellsAttribute : IRON_SPELLS_ATTRIBUTES) {
            Config.addUpgrade(modifiers, createAttribute(ironSpellsAttribute), class_1322.class_1323.field_6328);
            Config.addUpgrade(modifiers, createAttribute(ironSpellsAttribute), class_1322.class_1323.field_6330);
        }

        // Item types are given as fully qualified class names, two lists are left empty, and two
        // equipment slots are listed before the modifiers.
        return new TypeConfiguration(
                "Iron Spells & Spellbooks",
                List.of("io.redspace.ironsspellbooks.item.SpellBook", "io.redspace.ironsspellbooks.item.CastingItem"),
                List.of(),
                List.of(),
                List.of(class_1304.field_6173, class_1304.field_6171),
                modifiers
        );
    }

}
