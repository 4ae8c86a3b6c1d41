package net.minecraft;

/**
 * Stand-in for Minecraft's BlockItem: an item that places a block and shows its name.
 */
public class class_1798 extends class_1792 {
    private final class_2248 block;

    public class_1798(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public String getDescriptionId() {
        return block.getDescriptionId();
    }
}
