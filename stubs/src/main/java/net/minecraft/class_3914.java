package net.minecraft;

import java.util.function.BiConsumer;

/**
 * Stand-in for Minecraft's ContainerLevelAccess: the level and position a menu was opened at,
 * or none (NULL), where execute does nothing.
 */
public interface class_3914 {
    class_3914 field_17304 = action -> {};

    static class_3914 method_17392(class_1937 level, class_2338 pos) {
        return action -> action.accept(level, pos);
    }

    void method_17393(BiConsumer<class_1937, class_2338> action);
}
