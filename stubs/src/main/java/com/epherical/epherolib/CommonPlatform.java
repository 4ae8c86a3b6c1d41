package com.epherical.epherolib;

/**
 * Stand-in for epherolib's CommonPlatform: the platform the library runs on.
 */
public abstract class CommonPlatform {
    public static CommonPlatform platform;

    public static void create(CommonPlatform platform) {
        CommonPlatform.platform = platform;
    }
}
