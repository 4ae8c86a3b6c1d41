package com.talvatia.fortunas_anvil.object;

/**
 * The animation the table's screen is playing: none, or the one for the last upgrade's outcome.
 */
public enum RunningAnimation {
    NONE,
    SUCCESS,
    FAILURE
}
