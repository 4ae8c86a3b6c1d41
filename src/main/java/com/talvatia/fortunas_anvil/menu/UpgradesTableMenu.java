/*
 * Runs the upgrades table container: 36 player slots come first, then five table slots (input,
 * material, protection, catalyst, output) backed by a five-item container. Changing the input or
 * material rebuilds the output as a preview copy of the input raised by the material's power, and
 * the preview cannot be taken directly. upgrade sends a request to the server, and
 * triggerAnimation passes an animation to each listener in animationEvents.
 */
package com.talvatia.fortunas_anvil.menu;

import com.talvatia.fortunas_anvil.Config;
import com.talvatia.fortunas_anvil.FortunasAnvilAbstract;
import com.talvatia.fortunas_anvil.core.ItemValidator;
import com.talvatia.fortunas_anvil.core.Upgrader;
import com.talvatia.fortunas_anvil.item.CatalystItem;
import com.talvatia.fortunas_anvil.item.FailsafeItem;
import com.talvatia.fortunas_anvil.item.UpgradeMaterialItem;
import com.talvatia.fortunas_anvil.networking.C2SUpgradeRequest;
import com.talvatia.fortunas_anvil.object.RunningAnimation;
import com.talvatia.fortunas_anvil.registry.Registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3914;

public class UpgradesTableMenu extends class_1703 {

    // Slots in the inventory.
    public class_1735 inputSlot, materialSlot, protectionSlot, catalystSlot, outputSlot;
    private final class_3914 access;
    /**
     * Listeners are called in list order by triggerAnimation.
     */
    public List<Consumer<RunningAnimation>> animationEvents = new ArrayList<>();
    private final class_1263 internalContainer;

    public UpgradesTableMenu(int syncID, class_1661 inventory) {
        // Uses the no-op level access, so closing a menu built this way returns nothing from the
        // table container.
        this(syncID, inventory, class_3914.field_17304);
    }

    public UpgradesTableMenu(int syncID, class_1661 inventory, class_3914 levelAccess) {
        super(Registry.UPGRADES_TABLE_MENU_TYPE, syncID);

        access = levelAccess;
        // Holds the table slots at container indices 0 to 4, which sit at menu indices 36 to 40
        // because the player slots are added first.
        internalContainer = new class_1277(5);

        //main player
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Main rows map inventory indices 9 to 35 to menu indices 0 to 26; for example,
                // row 0, col 0 is inventory index 9.
                this.method_7621(new class_1735(inventory, col + (row + 1) * 9, 7 + col * 18, 90 + row * 18));
            }
        }

        //hotbar
        for (int hotbarCol = 0; hotbarCol < 9; ++hotbarCol) {
            this.method_7621(new class_1735(inventory, hotbarCol, 7 + hotbarCol * 18, 148));
        }

        inputSlot = this.method_7621(new class_1735(internalContainer, 0, 54, 39) {
            @Override
            public boolean method_7680(class_1799 item) {
                // Accepts only upgradeable items still below the configured maximum level, so a
                // maxed item can't be placed.
                return ItemValidator.isItemUpgradeable(item) && Upgrader.getItemLevel(item) < Config.INSTANCE.maxItemLevel;
            }

            // Stores the stack, then empties the output if the new stack is empty and rebuilds the
            // preview otherwise.
            public void method_48931(class_1799 stack) {
                super.method_7673(stack);

                if (stack.method_7960()) {
                    outputSlot.method_7673(class_1799.field_8037);
                    return;
                }

                updateOutputSlot();
            }
        });

        materialSlot = this.method_7621(new class_1735(internalContainer, 1, 24, 39) {
            @Override
            public boolean method_7680(class_1799 item) {
                return item.method_7909() instanceof UpgradeMaterialItem;
            }

            @Override
            public void method_7673(class_1799 stack) {
                super.method_7673(stack);

                if (stack.method_7960()) {
                    outputSlot.method_7673(class_1799.field_8037);
                    return;
                }

                updateOutputSlot();
            }
        });

        protectionSlot = this.method_7621(new class_1735(internalContainer, 2, 39, 25) {
            @Override
            public boolean method_7680(class_1799 item) {
                return item.method_7909() instanceof FailsafeItem;
            }
        });

        catalystSlot = this.method_7621(new class_1735(internalContainer, 3, 39, 55) {
            @Override
            public boolean method_7680(class_1799 item) {
                return item.method_7909() instanceof CatalystItem;
            }
        });

        outputSlot = this.method_7621(new class_1735(internalContainer, 4, 132, 39) {
            // Nothing can be placed into or taken from the output slot; it only shows the preview.
            @Override
            public boolean method_7680(class_1799 item) {
                return false;
            }

            public boolean method_7674(class_1657 player) {
                return false;
            }
        });
    }

    /**
     * Without both an input and a material, the output is cleared. Otherwise the input is copied,
     * so the real input is never changed, and the material's power is passed to increaseItemLevel;
     * for example, power 3 asks for three more levels on the copy.
     */
    public void updateOutputSlot() {
        if (!inputSlot.method_7681()) {
            outputSlot.method_7673(class_1799.field_8037);
            return;
        }

        if (!materialSlot.method_7681()) {
            outputSlot.method_7673(class_1799.field_8037);
            return;
        }

        class_1799 newItem = inputSlot.method_7677().method_7972();

        // One level is used as the fallback if the material isn't an UpgradeMaterialItem.
        int amount = 1;

        if (materialSlot.method_7681()) {
            if (materialSlot.method_7677().method_7909() instanceof UpgradeMaterialItem upgradeMaterialItem) {
                amount = upgradeMaterialItem.getPower();
            }
        }

        Upgrader.increaseItemLevel(newItem, amount);
        outputSlot.method_7673(newItem);
    }

    /**
     * Handles shift-clicks and always returns an empty stack.
     */
    public class_1799 method_7601(class_1657 player, int i) {
        class_1735 slot = this.field_7761.get(i);
        if (slot != null && slot.method_7681()) {
            class_1799 itemStack = slot.method_7677();
            // From the player inventory: try the table slots.
            if (i < 36) {
                // Tries catalyst, protection, material, then input (menu indices 39 down to 36)
                // and moves the stack into the first slot whose placement rule accepts it; the
                // output at 40 is never a target.
                for (int j = 39; j >= 36; j--) {
                    class_1735 tableSlot = this.field_7761.get(j);
                    if (tableSlot.method_7680(itemStack)) {
                        this.method_7616(itemStack, j, j + 1, false);
                        return class_1799.field_8037;
                    }
                }
                return class_1799.field_8037;
            }

            // Table stacks go back into player slots 0 to 35.
            if (!this.method_7616(itemStack, 0, 36, false)) {
                return class_1799.field_8037;
            }

            outputSlot.method_7673(class_1799.field_8037);
        }
        return class_1799.field_8037;
    }

    public boolean method_7597(class_1657 player) {
        return true;
    }

    @Override
    public void method_7595(class_1657 player) {
        // The preview is cleared first, so only real table items are returned to the player and
        // the copy is not handed out.
        super.method_7595(player);
        if (outputSlot.method_7681()) {
            outputSlot.method_7673(class_1799.field_8037);
        }

        // Table items go back to the player only when the access holds a level and position.
        this.access.method_17393((level, blockPos) -> {
            this.method_7607(player, internalContainer);
        });

    }

    public void upgrade() {
        // Builds the request with no arguments and sends it through the shared networking channel.
        FortunasAnvilAbstract.networking.sendToServer(new C2SUpgradeRequest());
    }

    public void triggerAnimation(RunningAnimation runningAnimation) {
        for (Consumer<RunningAnimation> animationEvent : this.animationEvents) {
            animationEvent.accept(runningAnimation);
        }
    }
}
