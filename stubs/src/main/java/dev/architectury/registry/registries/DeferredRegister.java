package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Stand-in for Architectury's DeferredRegister: entries queued under a mod's ids, created in
 * order into the registry the key names when register() runs.
 */
public class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        return register(new class_2960(modId, name), supplier);
    }

    public <R extends T> RegistrySupplier<R> register(class_2960 id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>();
        entries.add(() -> entry.value = class_7923.get(key).register(id, supplier.get()));
        return entry;
    }

    /**
     * Runs every queued entry each time it is called, so a second call registers them all again;
     * Architectury's throws instead.
     */
    public void register() {
        entries.forEach(Runnable::run);
    }
}
