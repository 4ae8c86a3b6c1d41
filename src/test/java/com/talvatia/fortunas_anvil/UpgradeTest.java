/*
 * Tests the upgrade table end to end in one game that is started once per class with the absolute
 * protection rune enabled. Each test rebuilds the server from a config, fills the hotbar and opens
 * the table by typed commands. It then checks slots, levels, chat, drawn text and blits. A
 * material adds its power to the level, so a level 2 sword with a rare material previews 5, and 24
 * is the highest level.
 */
package com.talvatia.fortunas_anvil;

import static com.talvatia.fortunas_anvil.TestGame.game;
import static com.talvatia.fortunas_anvil.TestGame.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talvatia.fortunas_anvil.core.AbstractEquipmentSlot;
import com.talvatia.fortunas_anvil.core.AbstractSlot;
import com.talvatia.fortunas_anvil.core.UpgradeCalculator;
import com.talvatia.fortunas_anvil.core.Upgrader;
import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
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
        // Settings must begin with a comma: ", baseUpgradeChance: 0" yields
        // {enableAbsoluteProtectionRune: true, baseUpgradeChance: 0}, and "" leaves only the rune
        // flag.
        TestGame.writeConfig("{enableAbsoluteProtectionRune: true" + settings + "}");
        run("restart");
        // Both the server player's and the client player's inventories are emptied, since the two
        // players hold separate inventories.
        for (int slot = 0; slot < 36; slot++) {
            game.player.inventory.setItem(slot, class_1799.field_8037);
            game.client.field_1724.inventory.setItem(slot, class_1799.field_8037);
        }
    }

    static class_1799 stack(String id, int count, int level) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(id)), count);
        // At level 0 no level data is written, so such a stack prints as a plain item, as in
        // "minecraft:diamond_sword x1".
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
        // Stack i goes to hotbar slot i, which is menu slot 27 + i once the table is open. Stacks
        // are shift-clicked in argument order, so that order decides which table slot takes an
        // item first.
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

        // The upgrade uses up the single rare material and one of the two catalysts, and the
        // preview is then empty because no material is left.
        String printed = run("upgrade");
        assertEquals(3, level(menu.inputSlot));
        assertFalse(menu.materialSlot.method_7681());
        assertEquals(1, menu.catalystSlot.method_7677().method_7947());
        assertFalse(menu.outputSlot.method_7681());
        assertTrue(printed.contains("[chat to Player] Fortuna smiles on you: the upgrade succeeded."), printed);
        // Level 3 stays below the default announcer level of 10, so only the upgrading player is
        // told.
        assertFalse(printed.contains("Fortuna has blessed"), printed);
    }

    @Test
    void anUpgradeStopsAtTheMaximumLevelAndReachingTheAnnouncerLevelTellsEveryPlayerOnline() throws Exception {
        config(", baseUpgradeChance: 100, announcerStartLevel: 24");
        // A second player is put straight into the server's player list to show that the
        // announcement reaches every player online; finally removes him so that later tests see
        // one player.
        class_3222 other = new class_3222(game.server, "Steve");
        game.server.method_3760().players.add(other);
        try {
            UpgradesTableMenu menu = table(sword(22), item("rare_material", 1));
            String printed = run("upgrade");
            // 22 plus the rare material's 3 would make 25, so the level stops at 24, which also
            // meets announcerStartLevel.
            assertEquals(24, level(menu.inputSlot));
            // U+E018 is 0xE000 plus 24, the same mapping that gives U+E003 for level 3 in the
            // tooltip test.
            String announcement = " Fortuna has blessed Player ! Their item.minecraft.diamond_sword has been upgraded to [fortunas_anvil:tooltips_font U+E018]";
            assertTrue(printed.contains("[chat to Player]" + announcement) && printed.contains("[chat to Steve]" + announcement), printed);
        } finally {
            game.server.method_3760().players.remove(other);
        }
    }

    @Test
    void aFailureCostsALevelAndTheRuneKeepsTheLevelWithAnAbsoluteRuneAndDestroysTheItemWithNone() throws Exception {
        config(", baseUpgradeChance: 0");
        UpgradesTableMenu menu = table(sword(2), item("common_material", 2), item("protection_rune", 1));
        String printed = run("upgrade", "tick");
        // The sword drops from 2 to 1, and the preview becomes 1 + 1 = 2 because one common
        // material is still left.
        assertEquals(1, level(menu.inputSlot));
        assertFalse(menu.protectionSlot.method_7681());
        assertEquals(2, level(menu.outputSlot));
        assertTrue(printed.contains("[chat to Player] The upgrade failed, and your protection rune was used up."), printed);
        // The tick after the failed upgrade draws the failure animation.
        assertTrue(printed.contains("blit fortunas_anvil:textures/gui/anim/fail.png"), printed);

        config(", baseUpgradeChance: 0");
        menu = table(sword(2), item("common_material", 1), item("absolute_protection_rune", 1));
        run("upgrade");
        // The absolute rune keeps level 2 and is used up as well.
        assertEquals(2, level(menu.inputSlot));
        assertFalse(menu.protectionSlot.method_7681());

        config(", baseUpgradeChance: 0");
        menu = table(sword(2), item("common_material", 2));
        printed = run("upgrade");
        // With no rune the sword is gone, and with no input the preview clears even though a
        // material remains.
        assertFalse(menu.inputSlot.method_7681());
        assertFalse(menu.outputSlot.method_7681());
        assertTrue(printed.contains("[chat to Player] The upgrade failed, and with no protection rune the item was destroyed."), printed);
    }

    @Test
    void aRequestWithoutAnUpgradeableItemOrAMaterialOnlyTellsThePlayer() throws Exception {
        UpgradesTableMenu menu = table(item("common_material", 1));
        UpgradesTableMenu client = (UpgradesTableMenu) game.client.field_1724.field_7512;
        // Calling upgrade on the client's menu sends the request within this process, so the
        // server's chat answer is printed during the call.
        assertTrue(TestGame.printed(client::upgrade).contains("[chat to Player] Put an item to upgrade in the table."));
        assertEquals(1, menu.materialSlot.method_7677().method_7947());

        config("");
        menu = table(sword(1));
        client = (UpgradesTableMenu) game.client.field_1724.field_7512;
        assertTrue(TestGame.printed(client::upgrade).contains("[chat to Player] Put an upgrade material in the table."));
        assertEquals(1, level(menu.inputSlot));

        config("");
        menu = table(sword(1), item("common_material", 1));
        client = (UpgradesTableMenu) game.client.field_1724.field_7512;
        // Emptying the upgrades list after the table is filled makes the sword, already in the
        // input slot, count as not upgradeable.
        Config.INSTANCE.upgrades = List.of();
        assertTrue(TestGame.printed(client::upgrade).contains("[chat to Player] This item cannot be upgraded."));
        assertEquals(1, level(menu.inputSlot));
        assertEquals(1, menu.materialSlot.method_7677().method_7947());
    }

    @Test
    void theLabelAndTheButtonFollowTheSlotsAndTheChanceFallsWithLevelAndRisesWithTheCatalyst() throws Exception {
        table(sword(3));
        String printed = run("tick 2");
        assertFalse(printed.contains("Success chance"), printed);
        // With only an input, no chance label is drawn, and the button text, the last thing drawn,
        // is grey #A0A0A0.
        assertTrue(printed.endsWith("text \"Upgrade\" centred at (221, 79) colour #A0A0A0\n"), printed);

        game.player.inventory.setItem(0, item("rare_material", 1));
        game.player.inventory.setItem(1, item("common_catalyst", 1));
        // Hotbar slots 0 and 1 are refilled by hand and shift 27 moves in only the rare material,
        // which gives 25.00% at level 3 and a white button.
        printed = run("shift 27", "tick 2");
        assertTrue(printed.contains("text \"Success chance: 25.00%\" centred at (213, 39)"), printed);
        assertTrue(printed.contains("text \"Upgrade\" centred at (221, 79) colour #FFFFFF"), printed);
        // The common catalyst then doubles the chance to 50.00%.
        assertTrue(run("shift 28", "tick").contains("Success chance: 50.00%"));

        config("");
        table(sword(1), item("common_material", 1), item("uncommon_catalyst", 1));
        // Level 1 with an uncommon catalyst reaches 100.00%, while level 3 with a common one had
        // 50.00%.
        assertTrue(run("tick").contains("Success chance: 100.00%"));
    }

    @Test
    void theResponseRefreshesTheClientPreviewAndTheSuccessAnimationPlaysTenFramesOfTwoTicks() throws Exception {
        table(sword(0), item("common_material", 2));
        run("upgrade");
        UpgradesTableMenu client = (UpgradesTableMenu) game.client.field_1724.field_7512;
        // The level 0 sword became level 1, and the client's preview shows 1 + 1 = 2, so the
        // server's response has refreshed the client menu with one common material left.
        assertEquals(2, level(client.outputSlot));

        String printed = run("tick 25");
        // split with limit -1 keeps trailing empty pieces, so length - 1 counts every blit of the
        // success texture.
        assertEquals(18, printed.split("anim/success.png", -1).length - 1, printed);
        // The 174x870 texture holds ten frames 87 pixels high, so offsets 87 and 783 (9 × 87) are
        // the second frame and the last.
        assertTrue(printed.contains("from (0, 87) of 174x870") && printed.contains("from (0, 783) of 174x870"), printed);
        assertFalse(run("tick").contains("anim/"));
    }

    @Test
    void eachTableSlotTakesOnlyItsKindAndTheOutputTakesAndGivesNothing() throws Exception {
        UpgradesTableMenu menu = table();
        class_1799 material = item("common_material", 1);
        assertTrue(menu.inputSlot.method_7680(sword(23)));
        // A sword at 24 is refused, so an item at the maximum level cannot enter the table.
        assertFalse(menu.inputSlot.method_7680(sword(24)));
        assertFalse(menu.inputSlot.method_7680(stack("minecraft:stick", 1, 0)));
        assertFalse(menu.inputSlot.method_7680(material));
        assertTrue(menu.materialSlot.method_7680(material));
        assertFalse(menu.materialSlot.method_7680(item("common_catalyst", 1)));
        // The absolute rune fits only because this class's config enables it.
        assertTrue(menu.protectionSlot.method_7680(item("absolute_protection_rune", 1)));
        assertFalse(menu.protectionSlot.method_7680(material));
        assertTrue(menu.catalystSlot.method_7680(item("common_catalyst", 1)));
        assertFalse(menu.catalystSlot.method_7680(material));
        assertFalse(menu.outputSlot.method_7680(sword(0)));
        assertFalse(menu.outputSlot.method_7674(game.player));
    }

    @Test
    void thePreviewIsTheInputRaisedByTheMaterialsPowerAndClearsWhenEitherLeaves() throws Exception {
        UpgradesTableMenu menu = table(sword(2), item("rare_material", 1));
        assertEquals(5, level(menu.outputSlot));
        // Each click on a table slot moves its stack to or from the cursor: with either stack
        // lifted the preview is empty, and with both back it returns to 5.
        run("click 37");
        assertFalse(menu.outputSlot.method_7681());
        run("click 37", "click 36");
        assertFalse(menu.outputSlot.method_7681());
        run("click 36");
        assertEquals(5, level(menu.outputSlot));
    }

    @Test
    void aShiftClickGoesToTheFirstTableSlotThatTakesItAndBackAndClosingGivesTheItemsBack() throws Exception {
        UpgradesTableMenu menu = table(item("protection_rune", 1), sword(0), item("common_material", 1));
        assertEquals("fortunas_anvil:protection_rune x1", menu.protectionSlot.method_7677().toString());
        // Shift-clicked first, the rune goes to the protection slot, and the sword with one common
        // material previews 0 + 1 = 1.
        assertEquals(1, level(menu.outputSlot));

        // Shift-clicking table slots sends stacks back to the inventory, the rune to inventory
        // slot 9, and with one of the two stacks the preview needs gone, it clears.
        run("shift 40", "shift 38");
        assertFalse(menu.protectionSlot.method_7681());
        assertEquals("fortunas_anvil:protection_rune x1", game.player.inventory.getItem(9).toString());
        assertFalse(menu.outputSlot.method_7681());

        run("close");
        // After closing, the sword and the material sit in hotbar slots 0 and 1 and slot 2 is
        // empty.
        assertEquals("minecraft:diamond_sword x1", game.player.inventory.getItem(0).toString());
        assertEquals("fortunas_anvil:common_material x1", game.player.inventory.getItem(1).toString());
        assertTrue(game.player.inventory.getItem(2).method_7960());

        // A preview left behind when the input leaves through Slot.set is not given back.
        menu = table(sword(2), item("rare_material", 1));
        menu.inputSlot.method_7673(class_1799.field_8037);
        run("close");
        // inv lists no sword at all: neither the emptied input nor the level 5 preview.
        assertFalse(run("inv").contains("diamond_sword"));
    }

    @Test
    void upgradedItemsGainFivePercentOfTheirOwnValuesPerLevelInTheirValidSlotsOnly() throws Exception {
        game.player.inventory.setItem(0, sword(2));
        game.player.inventory.setItem(1, stack("minecraft:iron_chestplate", 1, 2));
        game.player.inventory.setItem(2, sword(0));
        game.player.inventory.setItem(3, stack("irons_spellbooks:spell_book", 1, 2));
        String bonus = " addition \"Blessed by Fortuna's Anvil\"";
        // The diamond sword's attack damage of 6 × 5% × level 2 gives +0.600 only in the main
        // hand, and the iron chestplate's 6 armour gives the same in the chest slot.
        assertTrue(run("attributes 0 mainhand").contains("minecraft:generic.attack_damage +0.600" + bonus));
        assertEquals("", run("attributes 0 offhand"));
        assertTrue(run("attributes 1 chest").contains("minecraft:generic.armor +0.600" + bonus));
        assertEquals("", run("attributes 1 head"));
        assertFalse(run("attributes 2 mainhand").contains("Blessed"));
        String book = run("attributes 3 mainhand");
        assertTrue(book.contains("irons_spellbooks:max_mana +20.000" + bonus), book);
        // Other attributes follow the same rule and keep each modifier's operation, so spell power
        // stays multiply_base.
        assertTrue(book.contains("irons_spellbooks:spell_power +0.010 multiply_base \"Blessed by Fortuna's Anvil\""), book);

        // The upgrade bonus already among the modifiers is not taken for the item's own value.
        class_1799 upgraded = sword(2);
        // Checked with a main-hand slot and with no slot: both give 6 × 10% = 0.6, not (6 + 0.6) ×
        // 10% = 0.66.
        for (AbstractSlot slot : Arrays.asList(new AbstractEquipmentSlot(class_1304.field_6173), null)) {
            assertEquals(0.6, UpgradeCalculator.calculateUpgrade(upgraded, slot, 2, upgraded.method_7926(class_1304.field_6173))
                    .values().iterator().next().method_6186(), 0.00001);
        }
    }

    @Test
    void anUpgradedItemsFirstTooltipLineGainsItsLevelGlyphAndALevelZeroItemsStaysAsItIs() throws Exception {
        game.player.inventory.setItem(0, sword(3));
        game.player.inventory.setItem(1, sword(0));
        // The regex drops everything up to the last "x1\n" of the inv listing, leaving only the
        // two tooltips, where level 3 adds glyph U+E003.
        assertEquals("  item.minecraft.diamond_sword [fortunas_anvil:tooltips_font U+E003]\n  item.minecraft.diamond_sword\n",
                run("inv", "tooltip 0", "tooltip 1").replaceAll("(?s).*x1\n", ""));
    }

    @Test
    void aLootTableGetsOnePoolFromTheFirstMatchingRuleAndNoneWithoutOne() throws Exception {
        // The end city rule has three weights, so powers 1 to 3 enter: each power's catalyst and
        // material, plus the rune from power 2 on, all at that power's weight. The sum is 3·2 +
        // 8·3 + 6·3 = 48, and air weighs (100 / lootChance − 1) × 48 = 0.
        assertEquals("""
                1 pools added
                pool: rolls exactly 1.0, bonus rolls between 0.1 and 0.5
                  fortunas_anvil:common_catalyst weight 3
                  fortunas_anvil:common_material weight 3
                  fortunas_anvil:uncommon_catalyst weight 8
                  fortunas_anvil:uncommon_material weight 8
                  fortunas_anvil:protection_rune weight 8
                  fortunas_anvil:rare_catalyst weight 6
                  fortunas_anvil:rare_material weight 6
                  fortunas_anvil:protection_rune weight 6
                  minecraft:air weight 0
                """, run("loot minecraft:chests/end_city_treasure"));
        // The zombie table gets a nonzero air weight, so its items drop only part of the time.
        assertTrue(run("loot minecraft:entities/zombie").endsWith("minecraft:air weight 9473\n"));
        // Tables that match no rule, including a zombie table in another namespace, get no pool.
        assertEquals("0 pools added\n", run("loot minecraft:blocks/end_stone"));
        assertEquals("0 pools added\n", run("loot minecraft:entities/cow"));
        assertEquals("0 pools added\n", run("loot other:entities/zombie"));
    }
}
