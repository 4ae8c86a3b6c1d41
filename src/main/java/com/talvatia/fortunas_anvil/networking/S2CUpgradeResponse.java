/*
 * Applies the server's upgrade outcome on the client. If the local player's open container is an
 * UpgradesTableMenu, it refreshes the output slot and then plays the SUCCESS or FAILURE animation
 * that matches the flag.
 */
package com.talvatia.fortunas_anvil.networking;

import com.epherical.epherolib.networking.AbstractNetworking;
import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;
import com.talvatia.fortunas_anvil.object.RunningAnimation;

import net.minecraft.class_1703;
import net.minecraft.class_310;
import net.minecraft.class_746;

public record S2CUpgradeResponse(boolean success) {



    public static void handle(S2CUpgradeResponse response, AbstractNetworking.Context<?> context) {
        class_746 player = class_310.method_1551().field_1724;
        class_1703 container = player.field_7512;

        // If a different container is open when the reply arrives, the response is ignored.
        if (container instanceof UpgradesTableMenu upgradesMenu) {
            upgradesMenu.updateOutputSlot();
            if (response.success) {
                upgradesMenu.triggerAnimation(RunningAnimation.SUCCESS);
            } else {
                upgradesMenu.triggerAnimation(RunningAnimation.FAILURE);
            }
        }

    }
}
