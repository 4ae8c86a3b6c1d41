/*
 * Handles an empty client request on the server. When the sender's open container is an
 * UpgradesTableMenu, it runs Upgrader.upgradeItem on that menu's five slots and sends the boolean
 * outcome back to the same player as an S2CUpgradeResponse.
 */
package com.talvatia.fortunas_anvil.networking;

import com.epherical.epherolib.networking.AbstractNetworking;
import com.talvatia.fortunas_anvil.FortunasAnvilAbstract;
import com.talvatia.fortunas_anvil.core.Upgrader;
import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;

import net.minecraft.class_1703;
import net.minecraft.class_3222;

public record C2SUpgradeRequest() {


    public static void handle(C2SUpgradeRequest request, AbstractNetworking.Context<?> context) {
        class_3222 player = context.getPlayer();
        class_1703 container = player.field_7512;

        // Any other open container means no upgrade is attempted and no reply is sent.
        if (container instanceof UpgradesTableMenu upgradesMenu) {
            boolean result = Upgrader.upgradeItem(player, upgradesMenu.inputSlot, upgradesMenu.protectionSlot,
                    upgradesMenu.catalystSlot, upgradesMenu.materialSlot, upgradesMenu.outputSlot);

            FortunasAnvilAbstract.networking.sendToClient(new S2CUpgradeResponse(result), player);
        }

    }
}
