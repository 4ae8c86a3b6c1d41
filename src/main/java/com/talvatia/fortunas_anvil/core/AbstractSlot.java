/*
 * Slot abstraction that exposes a numeric identifier and an untyped underlying value.
 */
package com.talvatia.fortunas_anvil.core;

public interface AbstractSlot {
    int getIdentifier();

    Object getValue();
}
