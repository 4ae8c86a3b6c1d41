package net.minecraft;

/**
 * Stand-in for Minecraft's BlockState: a block's state, which asks its block for a menu.
 */
public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_3908 method_26196(class_1937 level, class_2338 pos) {
        return block.method_17454(this, level, pos);
    }
}
