package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's BuiltInRegistries. The item registry defaults to minecraft:air, which
 * the game registers first.
 */
public class class_7923 {
    private static final Map<class_5321<?>, class_2378<?>> BY_KEY = new HashMap<>();

    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197, new class_2960("air"));
    public static final class_2378<class_1320> field_41190 = new class_2378<>(null);
    /**
     * Not defaulted here, unlike Minecraft, whose block registry defaults to minecraft:air.
     */
    public static final class_2378<class_2248> BLOCK = create(class_7924.field_41254, null);
    public static final class_2378<class_3917<?>> MENU = create(class_7924.field_41207, null);
    public static final class_2378<class_1761> CREATIVE_MODE_TAB = create(class_7924.field_44688, null);

    public static final class_1792 AIR = field_41178.register(new class_2960("air"), new class_1792(new class_1792.class_1793()));

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key, class_2960 defaultId) {
        class_2378<T> registry = new class_2378<>(defaultId);
        BY_KEY.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> get(class_5321<class_2378<T>> key) {
        return (class_2378<T>) BY_KEY.get(key);
    }
}
