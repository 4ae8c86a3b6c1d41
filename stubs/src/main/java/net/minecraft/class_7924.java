package net.minecraft;

/**
 * Stand-in for Minecraft's Registries: the keys of the registries the mod adds to.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = new class_5321<>(new class_2960("block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(new class_2960("item"));
    public static final class_5321<class_2378<class_3917<?>>> field_41207 = new class_5321<>(new class_2960("menu"));
    public static final class_5321<class_2378<class_1761>> field_44688 = new class_5321<>(new class_2960("creative_mode_tab"));
}
