/*
 * Declares the mod's single creative tab through a deferred register. The tab has a translated
 * title and shows the upgrades table item as its icon, and bootstrap must be called to commit it.
 */
package com.talvatia.fortunas_anvil.registry;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class CreativeTabs {

    public static final DeferredRegister<class_1761> CREATIVE_MODE_TABS = DeferredRegister.create("fortunas_anvil", class_7924.field_44688);

    public static final RegistrySupplier<class_1761> MOD_TAB = CREATIVE_MODE_TABS.register("fortunas_anvil",
            () -> CreativeTabRegistry.create(
                    class_2561.method_43471("item_group.fortunas_anvil.fortunas_anvil"),
                    () -> new class_1799(Registry.UPGRADES_TABLE_ITEM.get())));

    public static void bootstrap() {
        CREATIVE_MODE_TABS.register();
    }
}
