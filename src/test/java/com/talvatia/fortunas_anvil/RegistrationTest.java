/*
 * Runs the Fabric entry point on a config asking for two material tiers and fifteen catalyst
 * tiers. It then looks up what the registries hold: the table block and its item, the menu, the
 * creative tab and its contents, the material and catalyst tiers that exist, and the protection
 * runes.
 */
package com.talvatia.fortunas_anvil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.talvatia.fortunas_anvil.block.UpgradesTableBlock;
import com.talvatia.fortunas_anvil.fabric.FortunasAnvilFabric;
import com.talvatia.fortunas_anvil.item.CatalystItem;
import com.talvatia.fortunas_anvil.item.FailsafeItem;
import com.talvatia.fortunas_anvil.item.PowerItem;
import com.talvatia.fortunas_anvil.registry.CreativeTabs;
import com.talvatia.fortunas_anvil.registry.Registry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class RegistrationTest {
    private static class_1792 item(String path) {
        // An id that was never registered gives air from this registry, which is how the
        // assertions below tell that a tier or a rune was left out.
        return class_7923.field_41178.method_10223(Registry.id(path));
    }

    @Test
    void mainEntrypointRegistersTheTableItsMenuTheTabTheTiersAndTheRune() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/fortunas_anvil.json5"), "{ maxMaterialLevels: 2, maxCatalystLevels: 15 }");
        new FortunasAnvilFabric().onInitialize();

        assertInstanceOf(UpgradesTableBlock.class, class_7923.BLOCK.method_10223(Registry.id("fortunas_anvil")));
        assertInstanceOf(class_1798.class, item("fortunas_anvil"));
        assertSame(Registry.UPGRADES_TABLE_MENU_TYPE, class_7923.MENU.method_10223(Registry.id("fortunas_anvil_menu")));
        assertSame(CreativeTabs.MOD_TAB.get(), class_7923.CREATIVE_MODE_TAB.method_10223(Registry.id("fortunas_anvil")));
        // The tab starts with the table, the rune and the two materials in this order, and it
        // holds 14 entries in all.
        assertEquals(List.of(item("fortunas_anvil"), item("protection_rune"), item("common_material"), item("uncommon_material")),
                CreativeTabs.MOD_TAB.get().getDisplayItems().subList(0, 4));
        assertEquals(14, CreativeTabs.MOD_TAB.get().getDisplayItems().size());

        // maxMaterialLevels 2 keeps only powers 1 and 2, so the rare material resolves to air.
        assertEquals(List.of(1, 2), Registry.UPGRADE_MATERIALS.stream().map(material -> ((PowerItem) material.get()).getPower()).toList());
        assertSame(item("uncommon_material"), Registry.UPGRADE_MATERIALS.get(1).get());
        assertSame(class_7923.AIR, item("rare_material"));
        // Fifteen catalyst levels were asked for, yet ten catalysts exist, and the last one,
        // divine, has power 10.
        assertEquals(10, Registry.CATALYSTS.size());
        assertEquals(10, assertInstanceOf(CatalystItem.class, item("divine_catalyst")).getPower());

        // The config leaves the absolute rune off, so only the plain, non-absolute rune is
        // registered.
        assertFalse(assertInstanceOf(FailsafeItem.class, item("protection_rune")).isAbsolute());
        assertSame(class_7923.AIR, item("absolute_protection_rune"));
    }
}
