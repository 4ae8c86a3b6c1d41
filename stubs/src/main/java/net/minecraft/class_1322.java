package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft's AttributeModifier and its Operation.
 */
public class class_1322 {
    private final UUID id;
    private final String name;
    private final double amount;
    private final class_1323 operation;

    public class_1322(UUID id, String name, double amount, class_1323 operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID method_6189() {
        return id;
    }

    public double method_6186() {
        return amount;
    }

    public class_1323 method_6182() {
        return operation;
    }

    /**
     * Prints, for example, +2.500 addition "Bonus"; Minecraft's AttributeModifier lists its fields
     * by name instead.
     */
    @Override
    public String toString() {
        return String.format("%+.3f %s \"%s\"", amount, operation, name);
    }

    public enum class_1323 {
        field_6328("addition"),
        field_6330("multiply_base"),
        field_6331("multiply_total");

        private final String name;

        class_1323(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
