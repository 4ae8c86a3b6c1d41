/*
 * Defines the mod's settings and their defaults: attribute upgrades per item type, loot-table
 * entries with drop chances and level weights, and limits for upgrade chance, item level, catalyst
 * and material levels and announcements. Field initializers build every default when an instance
 * is created. The upgrade lists come from private builders that call addUpgrade, which gives each
 * entry the same two constant amounts. DynamicLootEntry.matches tests a loot-table id against one
 * entry.
 */
package com.talvatia.fortunas_anvil;

import com.talvatia.fortunas_anvil.core.TypeConfiguration;
import com.talvatia.fortunas_anvil.core.UpgradeConfigForType;
import com.talvatia.fortunas_anvil.integrations.IronSpells;

import elocindev.necronomicon.api.config.v1.NecConfigAPI;
import elocindev.necronomicon.config.Comment;
import elocindev.necronomicon.config.Comments;
import elocindev.necronomicon.config.NecConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_2960;

public class Config {

    /**
     * Hands only the file name to NecConfigAPI and returns whatever string it gives back.
     */
    public static String getFile() {
        return NecConfigAPI.getFile("fortunas_anvil.json5");
    }

    /**
     * Every entry addUpgrade creates takes these two values as its third and fourth constructor
     * arguments, so changing them changes the defaults for all item types at once.
     */
    private static final float FLAT_ADDITION = 0.0f;
    private static final float PERCENTAGE_ADDITION = 0.05f;

    /**
     * Weights for each loot level, lowest first, shared by many entries below; mobLootChances, for
     * instance, gives the lowest level 100 against 1 for the highest. Being static, these are set
     * during class initialization, before the instance field lootEntries reads them. List.of makes
     * them unmodifiable, so one entry can't alter a list the others share.
     */
    private static List<Integer> epicLootChances = List.of(3, 8, 6);
    private static List<Integer> rareLootChances = List.of(5, 10, 5);
    private static List<Integer> commonLootChances = List.of(10, 8, 1);
    private static List<Integer> poorLootChances = List.of(100, 15, 1);
    private static List<Integer> mobLootChances = List.of(100, 30, 1);

    /**
     * Nothing in this class assigns it, so it stays null unless it is set from outside.
     */
    @NecConfig
    public static Config INSTANCE;

    /**
     * Built anew for each Config instance, in the order Swords, Armor, Shields, Bows, Tridents,
     * then the IronSpells entry.
     */
    @Comment("The list of upgrades for each item type. Edit with caution.")
    public List<TypeConfiguration> upgrades = getDefaultUpgrades();

    /**
     * Entity entries use literal regexes, so each matches only that exact value, while the
     * wildcard ones can overlap: a method_12832 value of "chests/end_city_treasure" matches
     * ".*chests/end.*", ".*treasure.*" and ".*chest.*". The list comes from List.of and cannot be
     * modified in place.
     */
    @Comments({
            @Comment("The list of dynamic loot entries. LootChance is the base chance for the loot to spawn. LootWeights is the list of weights for each loot level."),
            @Comment("Loot levels are based off the catalysts & materials. The first entry is the lowest level, and the last entry is the highest level.")
    })
    public List<DynamicLootEntry> lootEntries = List.of(
            new DynamicLootEntry("minecraft", "entities/zombie", 3, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/skeleton", 3, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/spider", 3, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/creeper", 3, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/enderman", 5, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/witch", 5, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/phantom", 25, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/pillager", 4, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/evoker", 4, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/vindicator", 4, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/illager", 4, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/witch", 4, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/stray", 3, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/husk", 3, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/zombie_villager", 3, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/piglin", 5, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/piglin_brute", 10, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/hoglin", 10, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/ender_dragon", 100, epicLootChances),
            new DynamicLootEntry("minecraft", "entities/wither", 100, epicLootChances),
            new DynamicLootEntry("minecraft", "entities/endermite", 1, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/ghast", 10, rareLootChances),
            new DynamicLootEntry("minecraft", "entities/blaze", 3, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/magma_cube", 1, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/slime", 1, mobLootChances),
            new DynamicLootEntry("minecraft", "entities/strider", 1, mobLootChances),
            new DynamicLootEntry("minecraft", ".*village.*", 10, commonLootChances),
            new DynamicLootEntry("*", ".*chests/end.*", 100, epicLootChances),
            new DynamicLootEntry("*", ".*dungeon.*", 80, rareLootChances),
            new DynamicLootEntry("*", ".*bastion.*", 80, rareLootChances),
            new DynamicLootEntry("*", ".*fortress.*", 80, rareLootChances),
            new DynamicLootEntry("*", ".*treasure.*", 100, epicLootChances),
            new DynamicLootEntry("*", ".*chest.*", 20, commonLootChances)
            );

    /**
     * An entry matches when modId is "*" or equals the id's method_12836 value, and the regex
     * matches the whole method_12832 value, since Matcher.matches needs a full match. This is why
     * the broad patterns are wrapped in ".*", so ".*dungeon.*" accepts any value containing
     * "dungeon".
     */
    public record DynamicLootEntry (String modId, String regex, int lootChance, List<Integer> lootWeights) {
        public boolean matches(class_2960 id) {
            // The pattern is compiled on each call, so a malformed regex throws
            // PatternSyntaxException here, when matching, not when the entry is constructed.
            Pattern regex = Pattern.compile(this.regex);
            return (Objects.equals(modId, "*") || Objects.equals(modId, id.method_12836())) && regex.matcher(id.method_12832()).matches();
        }
    }

    @Comment("The base spawnChance for an upgrade to succeed. Subsequent upgrades will have a lower spawnChance.")
    public float baseUpgradeChance = 1f;

    @Comment("If the absolute protection rune is enabled, the item will not lose levels on a failed upgrade, when using it.")
    public boolean enableAbsoluteProtectionRune = false;

    @Comment("The maximum number of levels an item can have. If it exceeds 99, you will need to create new textures for the levels.")
    public int maxItemLevel = 24;

    @Comment("How many catalyst rarities there are. Max is 10, but 3 is sweet spot for vanilla. If it exceeds 7, you will need to create new textures for the catalysts.")
    public int maxCatalystLevels = 3;

    @Comment("How many material rarities there are. Max is 10, but 3 is sweet spot for vanilla. If it exceeds 7, you will need to create new textures for the materials.")
    public int maxMaterialLevels = 3;

    @Comment("At what level the announcer will start announcing upgrades globally in the chat.")
    public int announcerStartLevel = 10;

    /**
     * Two attack-damage entries, one for field_6328 and one for field_6330, so the same attribute
     * is upgraded both ways.
     */
    private List<UpgradeConfigForType> getSwordlikeUpgrades() {
        List<UpgradeConfigForType> upgrades = new ArrayList<>();

        addUpgrade(upgrades, "minecraft:generic.attack_damage", class_1322.class_1323.field_6328);
        addUpgrade(upgrades, "minecraft:generic.attack_damage", class_1322.class_1323.field_6330);

        return upgrades;
    }

    /**
     * Six entries: armor, toughness and max health with field_6328, then the same three with
     * field_6330, in call order. Each call returns a new list, so Armor and Shields, which both
     * use this builder, never share one list object.
     */
    private List<UpgradeConfigForType> getArmorUpgrades() {
        List<UpgradeConfigForType> upgrades = new ArrayList<>();

        addUpgrade(upgrades, "minecraft:generic.armor", class_1322.class_1323.field_6328);
        addUpgrade(upgrades, "minecraft:generic.armor_toughness", class_1322.class_1323.field_6328);
        addUpgrade(upgrades, "minecraft:generic.max_health", class_1322.class_1323.field_6328);

        addUpgrade(upgrades, "minecraft:generic.armor", class_1322.class_1323.field_6330);
        addUpgrade(upgrades, "minecraft:generic.armor_toughness", class_1322.class_1323.field_6330);
        addUpgrade(upgrades, "minecraft:generic.max_health", class_1322.class_1323.field_6330);

        return upgrades;
    }

    /**
     * Only field_6328 entries, for projectile damage and attack damage.
     */
    private List<UpgradeConfigForType> getBowlikeUpgrades() {
        List<UpgradeConfigForType> upgrades = new ArrayList<>();

        addUpgrade(upgrades, "projectile_damage:generic", class_1322.class_1323.field_6328);
        addUpgrade(upgrades, "minecraft:generic.attack_damage", class_1322.class_1323.field_6328);

        return upgrades;
    }

    /**
     * Same two attributes as the bow list, but each with both operations: four entries, grouped by
     * operation.
     */
    private List<UpgradeConfigForType> getTridentlikeUpgrades() {
        List<UpgradeConfigForType> upgrades = new ArrayList<>();

        addUpgrade(upgrades, "minecraft:generic.attack_damage", class_1322.class_1323.field_6328);
        addUpgrade(upgrades, "projectile_damage:generic", class_1322.class_1323.field_6328);

        addUpgrade(upgrades, "minecraft:generic.attack_damage", class_1322.class_1323.field_6330);
        addUpgrade(upgrades, "projectile_damage:generic", class_1322.class_1323.field_6330);

        return upgrades;
    }

    private List<UpgradeConfigForType> getIronSpellsStaffUpgrades() {
        List<UpgradeConfigForType> upgrades = new ArrayList<>();

        addUpgrade(upgrades, "minecraft:generic.attack_damage", class_1322.class_1323.field_6328);

        return upgrades;
    }

    /**
     * Appends one entry, so the list passed in must be mutable; a List.of list would throw
     * UnsupportedOperationException. Being public and static, it lets other code build lists with
     * the same constant amounts.
     */
    public static void addUpgrade(List<UpgradeConfigForType> upgrades, String attribute, class_1322.class_1323 operation) {
        upgrades.add(new UpgradeConfigForType(attribute, operation, FLAT_ADDITION, PERCENTAGE_ADDITION));
    }

    /**
     * Each TypeConfiguration gets a name, class-name strings, two empty lists, a list of
     * class_1304 values and its upgrade list. The class names are plain strings, so a misspelled
     * one is not caught when compiling.
     */
    private List<TypeConfiguration> getDefaultUpgrades() {
        List<TypeConfiguration> defaultUpgrades = new ArrayList<>();

        // Item classes are given as fully qualified class-name strings, as the Fabric runtime
        // names them (intermediary names).
        defaultUpgrades.add(new TypeConfiguration(
                "Swords and Similar",
                List.of("net.minecraft.class_1829", "net.minecraft.class_1743"),
                List.of(),
                List.of(),
                List.of(class_1304.field_6173),
                getSwordlikeUpgrades()
        ));
        defaultUpgrades.add(new TypeConfiguration(
                "Armor",
                List.of("net.minecraft.class_1738"),
                List.of(),
                List.of(),
                List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166),
                getArmorUpgrades()
        ));
        defaultUpgrades.add(new TypeConfiguration(
                "Shields",
                List.of("net.minecraft.class_1819"),
                List.of(),
                List.of(),
                List.of(class_1304.field_6171),
                getArmorUpgrades()
        ));
        defaultUpgrades.add(new TypeConfiguration(
                "Bows, Crossbows, and Similar",
                List.of("net.minecraft.class_1753", "net.minecraft.class_1764"),
                List.of(),
                List.of(),
                List.of(class_1304.field_6173),
                getBowlikeUpgrades()
        ));
        defaultUpgrades.add(new TypeConfiguration(
                "Tridents and Similar",
                List.of("net.minecraft.class_1835"),
                List.of(),
                List.of(),
                List.of(class_1304.field_6173),
                getTridentlikeUpgrades()
        ));
        // The sixth entry is whatever IronSpells.getModConfig returns, added unchanged.
        defaultUpgrades.add(IronSpells.getModConfig());

        return defaultUpgrades;
    }
}
