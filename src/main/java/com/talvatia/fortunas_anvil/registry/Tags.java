package com.talvatia.fortunas_anvil.registry;

/**
 * The mod's tags. No code reads a tag yet, so there are none to create.
 */
public class Tags {
    public static void bootstrap() {
    }
}
