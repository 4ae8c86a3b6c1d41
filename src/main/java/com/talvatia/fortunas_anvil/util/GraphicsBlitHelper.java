package com.talvatia.fortunas_anvil.util;

/**
 * The z level forced on the next blits: -1 draws them behind the other GUI elements, 0 leaves
 * them as they are. Whoever sets it must reset it.
 */
public class GraphicsBlitHelper {
    public static int forcedZLevel = 0;
}
