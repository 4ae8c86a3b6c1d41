package net.minecraft;

/**
 * Stand-in for Minecraft's AbstractContainerScreen: the menu's screen, centred, drawing its
 * background, then its labels and widgets.
 */
public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25270 = field_2779 - 94;
    private final class_2561 inventoryTitle = class_2561.method_43471("container.inventory");

    protected class_465(T menu, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Slots and their items are not drawn here, unlike Minecraft's container screen.
        method_2389(graphics, partialTick, mouseX, mouseY);
        graphics.drawString(field_22793, title, field_2776 + 8, field_2800 + 6, 0x404040);
        graphics.drawString(field_22793, inventoryTitle, field_2776 + 8, field_2800 + field_25270, 0x404040);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Empty here; Minecraft draws the hovered item's tooltip.
     */
    protected void method_2380(class_332 graphics, int mouseX, int mouseY) {
    }

    public void method_37432() {
    }
}
