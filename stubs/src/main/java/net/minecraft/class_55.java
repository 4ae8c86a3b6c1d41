package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's LootPool and its Builder: rolls, bonus rolls and weighted entries.
 */
public class class_55 {
    public final class_5658 rolls;
    public final class_5658 bonusRolls;
    public final List<class_77> entries;

    private class_55(class_5658 rolls, class_5658 bonusRolls, List<class_77> entries) {
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
        this.entries = entries;
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1);
        private class_5658 bonusRolls = class_44.method_32448(0);
        private final List<class_77> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_35509(class_5658 bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        /**
         * Keeps the entry object as given, whereas Minecraft's builder takes an entry builder and
         * stores what it builds.
         */
        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        public class_55 method_355() {
            return new class_55(rolls, bonusRolls, List.copyOf(entries));
        }
    }
}
