package net.minecraft;

/**
 * Stand-in for Minecraft's Attribute.
 */
public class class_1320 {
    public final String descriptionId;

    public class_1320(String descriptionId) {
        this.descriptionId = descriptionId;
    }
}
