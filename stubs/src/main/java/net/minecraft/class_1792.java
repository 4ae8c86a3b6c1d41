package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import dev.architectury.registry.registries.RegistrySupplier;

/**
 * Stand-in for Minecraft's Item. An item may carry default attribute modifiers for one
 * equipment slot; it remembers the creative tab its properties named.
 */
public class class_1792 {
    public final RegistrySupplier<class_1761> tab;
    protected final class_1304 slot;
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1792(class_1793 properties) {
        this(properties, null, ImmutableMultimap.of());
    }

    protected class_1792(class_1793 properties, class_1304 slot, Multimap<class_1320, class_1322> modifiers) {
        this.tab = properties.tab;
        this.slot = slot;
        this.modifiers = modifiers;
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == this.slot ? modifiers : ImmutableMultimap.of();
    }

    public String getDescriptionId() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    /**
     * Stand-in for Item.Properties, with the creative tab Architectury lets it name.
     */
    public static class class_1793 {
        private RegistrySupplier<class_1761> tab;

        public class_1793 arch$tab(RegistrySupplier<class_1761> tab) {
            this.tab = tab;
            return this;
        }
    }
}
