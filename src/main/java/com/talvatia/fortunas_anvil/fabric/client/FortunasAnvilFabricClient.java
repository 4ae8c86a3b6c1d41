/*
 * On the client, binds the upgrades table menu type to UpgradesTableScreen so opening that menu
 * shows it, then registers the client events.
 */
package com.talvatia.fortunas_anvil.fabric.client;

import com.talvatia.fortunas_anvil.client.ClientEvents;
import com.talvatia.fortunas_anvil.client.UpgradesTableScreen;
import com.talvatia.fortunas_anvil.registry.Registry;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

public final class FortunasAnvilFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(Registry.UPGRADES_TABLE_MENU_TYPE, UpgradesTableScreen::new);

        ClientEvents.bootstrap();
    }
}
