package dev.architectury.registry.registries;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * Stand-in for Architectury's RegistrySupplier: the entry once its DeferredRegister has
 * registered it.
 */
public class RegistrySupplier<T> implements Supplier<T> {
    T value;

    @Override
    public T get() {
        return Objects.requireNonNull(value, "Registry entry not present yet");
    }
}
