package com.epherical.epherolib.networking;

import net.minecraft.class_2960;

/**
 * Stand-in for epherolib's Fabric networking on a channel.
 */
public class FabricNetworking extends AbstractNetworking<Object, Object> {
    public final class_2960 channel;
    public final boolean isClient;

    public FabricNetworking(class_2960 channel, boolean isClient) {
        this.channel = channel;
        this.isClient = isClient;
    }
}
