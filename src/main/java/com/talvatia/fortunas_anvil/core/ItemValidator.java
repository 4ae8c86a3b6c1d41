/*
 * Decides which upgrade type configurations apply to an item. A configuration matches when the
 * item's registry id is in its additional ids or the item's class is assignable to one of its
 * named classes. A match is then dropped if the id is blacklisted, and the remaining matches keep
 * the configured order. An item counts as upgradeable when at least one configuration matches.
 */
package com.talvatia.fortunas_anvil.core;

import com.talvatia.fortunas_anvil.Config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

public class ItemValidator {


    public static boolean isItemUpgradeable(class_1799 itemStack) {
        if (itemStack.method_7960()) {
            // Item is empty
            return false;
        }

        // Check if item is upgradeable
        List<TypeConfiguration> itemConfigurations = getItemConfigurations(itemStack);

        return !itemConfigurations.isEmpty();
    }

    public static List<TypeConfiguration> getItemConfigurations(class_1799 itemStack) {
        List<TypeConfiguration> allConfigurations = Config.INSTANCE.upgrades;
        List<TypeConfiguration> result = new ArrayList<>();

        // Uses the runtime class of the item object, so subclasses of a configured class also
        // match.
        Class<? extends class_1792> itemClass = itemStack.method_7909().getClass();

        for (TypeConfiguration configuration : allConfigurations) {
            boolean isValidClass = isValidClass(configuration, itemClass);
            boolean isSupportedItem = isSupportedItem(itemStack, configuration);

            if (!isSupportedItem && !isValidClass) {
                // item not in supported list and not showing in searched class
                continue;
            }

            // The blacklist is checked only after a match, so it overrides both the id list and
            // class matching.
            boolean isBlacklistedItem = isBlacklistedItem(itemStack, configuration);

            if (isBlacklistedItem) {
                continue;
            }

            result.add(configuration);
        }

        return result;
    }

    private static boolean isSupportedItem(class_1799 itemStack, TypeConfiguration configuration) {
        boolean isSupportedItem = false;

        for (String item : configuration.additionalIds()) {
            // Ids compare as namespace:path strings such as minecraft:diamond_sword, so config
            // entries must use that exact form.
            if (class_7923.field_41178.method_10221(itemStack.method_7909()).toString().equals(item)) {
                isSupportedItem = true;
                break;
            }
        }
        return isSupportedItem;
    }

    private static boolean isBlacklistedItem(class_1799 itemStack, TypeConfiguration configuration) {
        boolean isBlacklistedItem = false;

        for (String item : configuration.blacklistedIds()) {
            if (class_7923.field_41178.method_10221(itemStack.method_7909()).toString().equals(item)) {
                isBlacklistedItem = true;
                break;
            }
        }
        return isBlacklistedItem;
    }

    private static boolean isValidClass(TypeConfiguration configuration, Class<? extends class_1792> itemClass) {
        boolean isValidClass = false;

        for (String clazz : configuration.classNames()) {
            try {
                // Names are loaded with Class.forName, so they must be fully qualified runtime
                // class names; names that are not found are skipped rather than failing the
                // lookup.
                Class<?> clazzInstance = Class.forName(clazz);
                if (!(clazzInstance.isAssignableFrom(itemClass))) {
                    continue;
                }

                isValidClass = true;
            } catch (ClassNotFoundException ignored) {
                continue;
            }

            // This is reached only after a match, so the search stops at the first configured
            // class the item extends.
            break;
        }
        return isValidClass;
    }
}
