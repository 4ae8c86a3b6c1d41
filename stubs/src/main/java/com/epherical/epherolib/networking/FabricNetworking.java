package com.epherical.epherolib.networking;

import net.minecraft.class_2960;

/**
 * Stand-in for epherolib's Fabric networking on a channel. Both sides share this one process, so
 * neither the channel nor the side needs wiring here.
 */
public class FabricNetworking extends AbstractNetworking<Object, Object> {
    public FabricNetworking(class_2960 channel, boolean isClient) {
    }
}
