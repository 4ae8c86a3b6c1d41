/*
 * Bootstraps the mod on construction. It stores the instance and the networking object, registers
 * the config, and runs the registry, tag, creative-tab and event bootstraps. It then hooks config
 * re-registration to server start and registers two packets.
 */
package com.talvatia.fortunas_anvil;

import com.epherical.epherolib.networking.AbstractNetworking;
import com.talvatia.fortunas_anvil.event.Events;
import com.talvatia.fortunas_anvil.networking.C2SUpgradeRequest;
import com.talvatia.fortunas_anvil.networking.S2CUpgradeResponse;
import com.talvatia.fortunas_anvil.registry.CreativeTabs;
import com.talvatia.fortunas_anvil.registry.Registry;
import com.talvatia.fortunas_anvil.registry.Tags;

import dev.architectury.event.events.common.LifecycleEvent;

import elocindev.necronomicon.api.config.v1.NecConfigAPI;

import net.minecraft.class_2960;

public class FortunasAnvilAbstract {

    public static final String MOD_ID = "fortunas_anvil";

    private static FortunasAnvilAbstract INSTANCE;

    public static final class_2960 MOD_CHANNEL = Registry.id("packets");

    public static AbstractNetworking<?, ?> networking;
    public FortunasAnvilAbstract(AbstractNetworking net) {
        INSTANCE = this;
        networking = net;
        NecConfigAPI.registerConfig(Config.class);
        Registry.bootstrap();
        Tags.bootstrap();
        CreativeTabs.bootstrap();
        Events.bootstrap();
        LifecycleEvent.SERVER_STARTED.register(server -> {
            onDatapackReloadStart();
        });

        // Packet ids come from this counter in registration order, 0 for the request and 1 for the
        // response, so reordering these calls changes the ids the packets get.
        int id = 0;

        // The request carries no data: the encoder writes nothing and the decoder builds a new
        // empty request.
        networking.registerClientToServer(id++,
                C2SUpgradeRequest.class,
                (upgradeRequest, friendlyByteBuf) -> {},
                friendlyByteBuf -> new C2SUpgradeRequest(),
                C2SUpgradeRequest::handle);

        // The response is a single boolean, written from success() and read back in the same
        // order.
        networking.registerServerToClient(id++,
                S2CUpgradeResponse.class,
                (upgradeResponse, friendlyByteBuf) -> friendlyByteBuf.writeBoolean(upgradeResponse.success()),
                friendlyByteBuf -> new S2CUpgradeResponse(friendlyByteBuf.readBoolean()),
                S2CUpgradeResponse::handle);
    }

    public static void onDatapackReloadStart() {
        NecConfigAPI.registerConfig(Config.class);
    }

    /**
     * Returns null until the constructor has run.
     */
    public static FortunasAnvilAbstract getInstance() {
        return INSTANCE;
    }
}
