/*
 * Drives a whole session through typed console commands on default settings: gives a spell book
 * and a common material, opens the table, shift-clicks both in, upgrades and lists the inventory,
 * then expects the success chat line and the book at level 1.
 */
package com.talvatia.fortunas_anvil;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class GameTest {
    @Test
    void typedCommandsUpgradeAnItemAtTheTable() throws Exception {
        TestGame.writeConfig(null);
        InputStream in = System.in;
        System.setIn(new ByteArrayInputStream(("give irons_spellbooks:spell_book\ngive fortunas_anvil:common_material\n"
                + "use\nshift 27\nshift 28\nupgrade\ninv\n").getBytes()));
        String printed;
        try {
            printed = TestGame.printed(() -> Main.main(new String[0]));
        } finally {
            System.setIn(in);
        }
        assertTrue(printed.contains("[chat to Player] Fortuna smiles on you: the upgrade succeeded."), printed);
        assertTrue(printed.contains("  36: irons_spellbooks:spell_book x1 {ZUpgradeData={level=1}}"), printed);
    }
}
