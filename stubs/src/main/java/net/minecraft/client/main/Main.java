package net.minecraft.client.main;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.LootEvent;

import io.redspace.ironsspellbooks.item.SpellBook;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1738;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_55;
import net.minecraft.class_746;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game as Fabric Loader starts it: a Minecraft 1.20.1 client with its
 * single-player server, in this one process. It registers a little vanilla content (and, standing
 * in for the Iron's Spells mod, a spell book), calls the entrypoints that fabric.mod.json names,
 * starts the server and places the upgrade table for the player. Then it reads one command a line
 * from standard input and prints what the player would see:
 * give &lt;item id&gt; [count], use, click &lt;menu slot&gt;, shift &lt;menu slot&gt;, upgrade,
 * tick [n], close, inv, tooltip &lt;inventory slot&gt;, attributes &lt;inventory slot&gt; &lt;slot&gt;,
 * loot &lt;table id&gt;, tab, restart.
 */
public class Main {
    private static final class_2960 TABLE = new class_2960("fortunas_anvil", "fortunas_anvil");
    private static final class_2338 TABLE_POS = new class_2338(0, 64, 0);

    public final MinecraftServer server = new MinecraftServer();
    public final class_3222 player = new class_3222(server, "Player");
    public final class_310 client = new class_310(new class_746("Player"), server);
    private final class_1937 level = new class_1937(false);
    private final class_332 graphics = new class_332();

    /**
     * Launch arguments are ignored here; Minecraft's Main parses options such as the username and
     * game directory, and no commands are read from standard input.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main();
        game.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line);
                try {
                    game.run(line);
                } catch (RuntimeException e) {
                    System.out.println("cannot do that: " + e);
                }
            }
        }
    }

    public void start() throws ReflectiveOperationException {
        for (String id : List.of("generic.attack_damage", "generic.armor", "generic.armor_toughness", "generic.max_health",
                "irons_spellbooks:max_mana", "irons_spellbooks:spell_power")) {
            class_7923.field_41190.register(new class_2960(id), new class_1320());
        }
        class_1792.class_1793 properties = new class_1792.class_1793();
        item("diamond_sword", new class_1829(properties, modifiers("generic.attack_damage", 6, class_1322.class_1323.field_6328)));
        item("iron_chestplate", new class_1738(class_1304.field_6174, properties, modifiers("generic.armor", 6, class_1322.class_1323.field_6328)));
        item("stick", new class_1792(properties));
        Multimap<class_1320, class_1322> book = modifiers("irons_spellbooks:max_mana", 200, class_1322.class_1323.field_6328);
        book.putAll(modifiers("irons_spellbooks:spell_power", 0.1, class_1322.class_1323.field_6330));
        item("irons_spellbooks:spell_book", new SpellBook(properties, book));

        // Only one fabric.mod.json, the first on the class path, is read, and each entrypoint must
        // name a class with a no-argument constructor; Fabric Loader reads every mod's file and
        // also accepts method and field references.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        class_2477.load(mod.get("id").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }

        // The player joins before SERVER_STARTED fires here, while in the game the server finishes
        // starting before any player connects.
        server.method_3760().players.add(player);
        LifecycleEvent.SERVER_STARTED.invoker().stateChanged(server);
        System.out.println(TABLE + " placed at " + TABLE_POS.x() + " " + TABLE_POS.y() + " " + TABLE_POS.z() + " for " + player.name);
    }

    private static void item(String id, class_1792 item) {
        class_7923.field_41178.register(new class_2960(id), item);
    }

    private static Multimap<class_1320, class_1322> modifiers(String attribute, double amount, class_1322.class_1323 operation) {
        Multimap<class_1320, class_1322> modifiers = LinkedHashMultimap.create();
        modifiers.put(class_7923.field_41190.method_10223(new class_2960(attribute)), new class_1322(UUID.randomUUID(), "Item modifier", amount, operation));
        return modifiers;
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        class_1703 menu = player.field_7512;
        switch (words[0]) {
            case "give" -> player.inventory.add(new class_1799(class_7923.field_41178.method_10223(new class_2960(words[1])),
                    words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "use" -> {
                // A null hit result is passed, where the game passes where and on which face the
                // block was clicked.
                class_2680 state = class_7923.BLOCK.method_10223(TABLE).defaultBlockState();
                state.getBlock().method_9534(state, level, TABLE_POS, player, class_1268.MAIN_HAND, null);
            }
            case "click" -> click(menu, menu.field_7761.get(Integer.parseInt(words[1])));
            case "shift" -> {
                int index = Integer.parseInt(words[1]);
                if (menu.field_7761.get(index).method_7674(player)) {
                    menu.method_7601(player, index);
                }
            }
            case "upgrade" -> client.screen.renderables.get(0).onPress();
            case "tick" -> {
                for (int tick = 0; tick < (words.length > 1 ? Integer.parseInt(words[1]) : 1) && client.screen != null; tick++) {
                    client.screen.method_37432();
                    client.screen.method_25394(graphics, -1, -1, 0);
                }
            }
            case "close" -> close();
            case "inv" -> {
                System.out.println("inventory:");
                player.inventory.slots().stream().filter(class_1735::method_7681)
                        .forEach(slot -> System.out.println("  " + slot.index + ": " + slot.method_7677()));
                if (menu != null) {
                    System.out.println("menu:");
                    menu.field_7761.stream().filter(slot -> slot.container != player.inventory && slot.method_7681())
                            .forEach(slot -> System.out.println("  " + slot.index + ": " + slot.method_7677()));
                    System.out.println("  carried: " + menu.carried);
                }
            }
            case "tooltip" -> client.field_1724.inventory.getItem(Integer.parseInt(words[1])).getTooltipLines(() -> false)
                    .forEach(tooltipLine -> System.out.println("  " + tooltipLine.getString()));
            case "attributes" -> {
                class_1304 slot = Arrays.stream(class_1304.values()).filter(value -> value.getName().equals(words[2])).findFirst().orElseThrow();
                player.inventory.getItem(Integer.parseInt(words[1])).method_7926(slot)
                        .forEach((attribute, modifier) -> System.out.println("  " + class_7923.field_41190.method_10221(attribute) + " " + modifier));
            }
            case "loot" -> {
                List<class_55> pools = new ArrayList<>();
                // Here the loot data manager is null and every table counts as built-in, whatever
                // its id.
                LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(null, new class_2960(words[1]), pools::add, true);
                System.out.println(pools.size() + " pools added");
                for (class_55 pool : pools) {
                    System.out.println("pool: rolls " + pool.rolls + ", bonus rolls " + pool.bonusRolls);
                    for (class_77 entry : pool.entries) {
                        System.out.println("  " + class_7923.field_41178.method_10221(entry.item) + " weight " + entry.weight);
                    }
                }
            }
            case "tab" -> {
                for (class_1761 tab : class_7923.CREATIVE_MODE_TAB) {
                    System.out.println("tab " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem());
                    tab.getDisplayItems().forEach(item -> System.out.println("  " + class_2561.method_43471(item.getDescriptionId()).getString()));
                }
            }
            case "restart" -> {
                close();
                // The same server object is started again with no stopping events, unlike the
                // game, which builds a new server when a world is reopened.
                LifecycleEvent.SERVER_STARTED.invoker().stateChanged(server);
                System.out.println("server restarted");
            }
            default -> System.out.println("unknown command: " + words[0]);
        }
        sync();
    }

    /**
     * A left click: pick the slot's stack up, or place the carried stack (merging it into the
     * same item, or swapping it with another).
     */
    private void click(class_1703 menu, class_1735 slot) {
        class_1799 there = slot.method_7677();
        if (menu.carried.method_7960()) {
            if (slot.method_7681() && slot.method_7674(player)) {
                menu.carried = there;
                slot.method_48931(class_1799.field_8037);
            }
        } else if (slot.method_7680(menu.carried)) {
            if (!slot.method_7681() || class_1799.isSameItemSameTags(there, menu.carried)) {
                int already = slot.method_7681() ? there.method_7947() : 0;
                // Up to 64 are placed whatever the item's or slot's own limit, while Minecraft's
                // menus cap a placed stack at both.
                class_1799 placed = menu.carried.split(64 - already);
                placed.setCount(placed.method_7947() + already);
                slot.method_48931(placed);
            } else if (slot.method_7674(player)) {
                slot.method_48931(menu.carried);
                menu.carried = there;
            }
        }
    }

    private void close() {
        if (player.field_7512 != null) {
            player.field_7512.method_7595(player);
            player.field_7512 = null;
            client.field_1724.field_7512.method_7595(client.field_1724);
            client.field_1724.field_7512 = null;
            client.screen = null;
        }
    }

    /**
     * The server's changes reach the client as the game's sync does: each slot that differs takes
     * the server's stack through Slot.set.
     */
    private void sync() {
        class_1703 menu = player.field_7512;
        class_1703 clientMenu = client.field_1724.field_7512;
        List<class_1735> from = menu != null ? menu.field_7761 : player.inventory.slots();
        List<class_1735> to = menu != null ? clientMenu.field_7761 : client.field_1724.inventory.slots();
        for (int index = 0; index < from.size(); index++) {
            if (!class_1799.matches(from.get(index).method_7677(), to.get(index).method_7677())) {
                to.get(index).method_7673(from.get(index).method_7677().method_7972());
            }
        }
        if (menu != null) {
            clientMenu.carried = menu.carried.method_7972();
        }
    }
}
