package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's MenuScreens: the screen constructor for each menu type.
 */
public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> SCREENS = new HashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> constructor) {
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_465<M> create(M menu, class_1661 inventory, class_2561 title) {
        // An unregistered type throws NullPointerException here; Minecraft logs a warning instead.
        return ((class_3930<M, class_465<M>>) SCREENS.get(menu.getType())).create(menu, inventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_465<T>> {
        U create(T menu, class_1661 inventory, class_2561 title);
    }
}
