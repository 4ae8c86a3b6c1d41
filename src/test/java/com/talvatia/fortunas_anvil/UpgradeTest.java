package com.talvatia.fortunas_anvil;

import static com.talvatia.fortunas_anvil.TestGame.game;
import static com.talvatia.fortunas_anvil.TestGame.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talvatia.fortunas_anvil.core.Upgrader;
import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UpgradeTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start("{enableAbsoluteProtectionRune: true}");
    }

    @BeforeEach
    void reset() throws Exception {
        config("");
    }

    /**
     * Restarts the server on these settings, the absolute rune on, with every slot empty.
     */
    static void config(String settings) throws Exception {
        TestGame.writeConfig("{enableAbsoluteProtectionRune: true" + settings + "}");
        run("restart");
        for (int slot = 0; slot < 36; slot++) {
            game.player.inventory.setItem(slot, class_1799.field_8037);
            game.client.field_1724.inventory.setItem(slot, class_1799.field_8037);
        }
    }

    static class_1799 stack(String id, int count, int level) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(id)), count);
        if (level > 0) {
            Upgrader.writeItemLevel(stack, level);
        }
        return stack;
    }

    static class_1799 sword(int level) {
        return stack("minecraft:diamond_sword", 1, level);
    }

    static class_1799 item(String path, int count) {
        return stack("fortunas_anvil:" + path, count, 0);
    }

    /**
     * Puts the stacks into the hotbar, opens the table and shift-clicks each of them.
     */
    static UpgradesTableMenu table(class_1799... stacks) throws Exception {
        for (int slot = 0; slot < stacks.length; slot++) {
            game.player.inventory.setItem(slot, stacks[slot]);
        }
        run("use");
        for (int slot = 0; slot < stacks.length; slot++) {
            run("shift " + (27 + slot));
        }
        return (UpgradesTableMenu) game.player.field_7512;
    }

    static int level(class_1735 slot) {
        return Upgrader.getItemLevel(slot.method_7677());
    }

    @Test
    void theLastRareMaterialRaisesALevelZeroSwordThreeLevelsAndOneCatalystIsUsed() throws Exception {
        UpgradesTableMenu menu = table(sword(0), item("rare_material", 1), item("common_catalyst", 2));
        assertEquals("minecraft:diamond_sword x1", menu.inputSlot.method_7677().toString());

        String printed = run("upgrade");
        assertEquals(3, level(menu.inputSlot));
        assertFalse(menu.materialSlot.method_7681());
        assertEquals(1, menu.catalystSlot.method_7677().method_7947());
        assertFalse(menu.outputSlot.method_7681());
        assertTrue(printed.contains("[chat to Player] Fortuna smiles on you: the upgrade succeeded."), printed);
        assertFalse(printed.contains("Fortuna has blessed"), printed);
    }
}
