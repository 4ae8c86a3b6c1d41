/*
 * Declares the mod's block, its block item, its menu type and its upgrade items, and registers
 * them through deferred registers. Static fields queue the fixed entries when the class loads.
 * bootstrap then reads Config to queue one material and one catalyst per rarity level, plus an
 * optional absolute protection rune, and commits all three registers. That is why bootstrap must
 * run after the config is loaded.
 */
package com.talvatia.fortunas_anvil.registry;

import com.talvatia.fortunas_anvil.Config;
import com.talvatia.fortunas_anvil.block.UpgradesTableBlock;
import com.talvatia.fortunas_anvil.item.CatalystItem;
import com.talvatia.fortunas_anvil.item.FailsafeItem;
import com.talvatia.fortunas_anvil.item.UpgradeMaterialItem;
import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7701;
import net.minecraft.class_7924;

@SuppressWarnings("unused")
public class Registry {

    /**
     * Builds an id in the fortunas_anvil namespace; for example, id("fortunas_anvil_menu") gives
     * fortunas_anvil:fortunas_anvil_menu.
     */
    public static class_2960 id(String value) { return new class_2960("fortunas_anvil", value); }

    /**
     * Created eagerly so it can be referenced directly; the MENU_TYPES entry below hands this same
     * instance to the registry.
     */
    public static final class_3917<UpgradesTableMenu> UPGRADES_TABLE_MENU_TYPE = new class_3917<>(UpgradesTableMenu::new, class_7701.field_40182);

    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create("fortunas_anvil", class_7924.field_41254);
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("fortunas_anvil", class_7924.field_41197);
    public static final DeferredRegister<class_3917<?>> MENU_TYPES = DeferredRegister.create("fortunas_anvil", class_7924.field_41207);

    public static final RegistrySupplier<class_2248> FORTUNAS_ANVIL = BLOCKS.register(id("fortunas_anvil"), () -> {
            return new UpgradesTableBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_33533)
                    .method_22488()
                    .method_51368(class_2766.field_12651)
                    .method_9632(2.5F)
                    .method_9626(class_2498.field_29033)
                    .method_50013());
    });

    /**
     * Uses the same path as the block, so the block and its item share the id
     * fortunas_anvil:fortunas_anvil.
     */
    public static final RegistrySupplier<class_1792> UPGRADES_TABLE_ITEM = ITEMS.register(id("fortunas_anvil"), () -> new class_1798(
            FORTUNAS_ANVIL.get(),
            new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB)
    ));

    public static final RegistrySupplier<class_3917<?>> FORTUNAS_ANVIL_MENU = MENU_TYPES.register(id("fortunas_anvil_menu"),
            () -> Registry.UPGRADES_TABLE_MENU_TYPE);

    /**
     * List order sets the level, with index 0 as level 1. The ten entries also cap how many
     * material and catalyst levels can exist.
     */
    private static final List<String> allPossibleRarities = List.of(
            "common",
            "uncommon",
            "rare",
            "epic",
            "legendary",
            "mythic",
            "ascended",
            "transcendent",
            "godly",
            "divine"
    );

    public static final List<RegistrySupplier<class_1792>> UPGRADE_MATERIALS = new ArrayList<>();
    public static final List<RegistrySupplier<class_1792>> CATALYSTS = new ArrayList<>();
    /**
     * Queued at class load whatever the config says; the false flag is what separates it from the
     * absolute variant.
     */
    public static final RegistrySupplier<class_1792> PROTECTION_RUNE = ITEMS.register("protection_rune",
            () -> new FailsafeItem(
                    new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB), false));

    //DO NOT CALL THIS UNTIL THE CONFIG IS LOADED.
    public static void bootstrap() {
        // A config value above ten is capped, so maxMaterialLevels 15 yields ten materials; a
        // value of zero or below yields none.
        int maxUpgradeMaterialLevels = Math.min(Config.INSTANCE.maxMaterialLevels, allPossibleRarities.size());
        int maxCatalystLevels = Math.min(Config.INSTANCE.maxCatalystLevels, allPossibleRarities.size());


        for (int i = 0; i < maxUpgradeMaterialLevels; i++) {
            final String rarity = allPossibleRarities.get(i);
            // Copied into a final local because the lambda cannot capture the changing loop index.
            // With a limit of 3, this queues common_material, uncommon_material and rare_material
            // at levels 1, 2 and 3.
            final int level = i + 1;
            UPGRADE_MATERIALS.add(ITEMS.register(rarity + "_material",
                    () -> new UpgradeMaterialItem(
                            new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB),
                            level)));
        }

        for (int i = 0; i < maxCatalystLevels; i++) {
            final String rarity = allPossibleRarities.get(i);
            final int level = i + 1;
            CATALYSTS.add(ITEMS.register(rarity + "_catalyst",
                    () -> new CatalystItem(
                            new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB),
                            level)));
        }
        // The supplier for this rune is not kept in any field here.
        if (Config.INSTANCE.enableAbsoluteProtectionRune) {
            ITEMS.register("absolute_protection_rune", () -> new FailsafeItem(
                    new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB), true));
        }

        // DEFERRED REGISTERS
        BLOCKS.register();
        // Committed after every ITEMS.register call above, so the config-dependent items are part
        // of the registration.
        ITEMS.register();
        MENU_TYPES.register();
    }

}
