package com.epherical.epherolib;

/**
 * Stand-in for epherolib's FabricPlatform.
 */
public class FabricPlatform extends CommonPlatform {
}
