package net.minecraft;

/**
 * Stand-in for Minecraft's InteractionResult.
 */
public enum class_1269 {
    field_5812,
    field_21466,
    PASS
}
