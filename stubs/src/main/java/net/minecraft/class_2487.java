package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's CompoundTag: named ints and nested compounds.
 */
public class class_2487 {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return tags.containsKey(key);
    }

    public class_2487 method_10562(String key) {
        return tags.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public int method_10550(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10569(String key, int value) {
        tags.put(key, value);
    }

    public void method_10566(String key, class_2487 tag) {
        tags.put(key, tag);
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof class_2487 compound ? compound.copy() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 compound && tags.equals(compound.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Prints as {key=value}; Minecraft's CompoundTag prints SNBT such as {key:1}.
        return tags.toString();
    }
}
