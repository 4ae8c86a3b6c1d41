package net.minecraft;

/**
 * Stand-in for Minecraft's NoteBlockInstrument.
 */
public enum class_2766 {
    field_12651
}
