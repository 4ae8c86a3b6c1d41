/*
 * Sets up the mod on Fabric at load: it builds the networking channel, passes it to the shared
 * core kept in the static field abs, installs the Fabric platform, then registers the attribute
 * event.
 */
package com.talvatia.fortunas_anvil.fabric;

import com.epherical.epherolib.CommonPlatform;
import com.epherical.epherolib.FabricPlatform;
import com.epherical.epherolib.networking.FabricNetworking;
import com.talvatia.fortunas_anvil.FortunasAnvilAbstract;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class FortunasAnvilFabric implements ModInitializer {

    public static FortunasAnvilAbstract abs;

    @Override
    public void onInitialize() {
        // The boolean tells the networking layer whether it is running on a client.
        FabricNetworking networking = new FabricNetworking(FortunasAnvilAbstract.MOD_CHANNEL, FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT);

        abs = new FortunasAnvilAbstract(networking);

        CommonPlatform.create(new FabricPlatform());

        Events.bootstrap();

    }



}
