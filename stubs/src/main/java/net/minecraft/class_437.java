package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's Screen: a title, a size, and the widgets it renders.
 */
public abstract class class_437 {
    public final class_2561 title;
    public final List<class_4185> renderables = new ArrayList<>();
    protected class_327 field_22793 = new class_327();
    public int width;
    public int height;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        renderables.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(widget -> widget.render(graphics));
    }

    /**
     * Draws nothing here; Minecraft's Screen darkens the view or draws a background texture.
     */
    public void method_25420(class_332 graphics) {
    }

    protected class_4185 method_37063(class_4185 widget) {
        renderables.add(widget);
        return widget;
    }
}
