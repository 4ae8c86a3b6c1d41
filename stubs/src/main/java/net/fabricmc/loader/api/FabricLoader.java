package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

/**
 * Stand-in for Fabric Loader: the game it starts here is always a client with its own server.
 */
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return EnvType.CLIENT;
    }
}
