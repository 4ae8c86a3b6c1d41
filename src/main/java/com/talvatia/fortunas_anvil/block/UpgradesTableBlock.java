/*
 * Block that opens the upgrades table menu when used: the server side hands the player a menu
 * provider from getMenuProviderGlobal, which ties a new UpgradesTableMenu to this block's level
 * and position, while the client side only reports success.
 */
package com.talvatia.fortunas_anvil.block;

import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class UpgradesTableBlock extends class_2248 {
    /**
     * Translatable title for the menu screen, shared by the static provider so callers outside the
     * block get the same title.
     */
    public static final class_2561 CONTAINER_TITLE = class_2561.method_43471("gui.fortunas_anvil.fortunas_anvil_gui.title");

    public UpgradesTableBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_9534(
            class_2680 blockState,
            class_1937 level,
            class_2338 blockPos,
            class_1657 player,
            class_1268 interactionHand,
            class_3965 blockHitResult
    ) {
        // The client side returns success without opening anything, because the menu is opened
        // only on the server.
        if (level.field_9236) {
            return class_1269.field_5812;
        } else {
            player.method_17355(blockState.method_26196(level, blockPos));
            return class_1269.field_21466;
        }
    }

    @Override
    public class_3908 method_17454(
            class_2680 blockState,
            class_1937 level,
            class_2338 blockPos
    ) {
        return getMenuProviderGlobal(blockState, level, blockPos);
    }

    public static class_3908 getMenuProviderGlobal(
            class_2680 blockState,
            class_1937 level,
            class_2338 blockPos
    ) {
        // Level and position are captured once here and shared by every menu this provider
        // creates.
        class_3914 containerLevelAccess = class_3914.method_17392(level, blockPos);
        return new class_747((id, inventory, player) -> {
            return new UpgradesTableMenu(id, inventory, containerLevelAccess);
        }, CONTAINER_TITLE);
    }
}
