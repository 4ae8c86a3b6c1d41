package net.minecraft;

/**
 * Stand-in for Minecraft's Block: what a right-click does, and the menu it provides.
 */
public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this);

    /**
     * Ignores the properties; Minecraft's Block takes its sound and strength from them.
     */
    public class_2248(class_4970.class_2251 properties) {
    }

    public class_2680 defaultBlockState() {
        return defaultState;
    }

    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.PASS;
    }

    public class_3908 method_17454(class_2680 state, class_1937 level, class_2338 pos) {
        return null;
    }

    public String getDescriptionId() {
        class_2960 id = class_7923.BLOCK.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832();
    }
}
