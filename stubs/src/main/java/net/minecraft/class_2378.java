package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Registry: ids to entries and back, in registration order. A defaulted
 * registry answers an unknown id with its default entry; the others answer null.
 */
public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> byValue = new HashMap<>();
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public <V extends T> V register(class_2960 id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T method_10223(class_2960 id) {
        return byId.containsKey(id) || defaultId == null ? byId.get(id) : byId.get(defaultId);
    }

    public class_2960 method_10221(T value) {
        return byValue.containsKey(value) || defaultId == null ? byValue.get(value) : defaultId;
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
