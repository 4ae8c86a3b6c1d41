package net.minecraft;

/**
 * Stand-in for Minecraft's GuiGraphics: each draw is printed, with the texture's id, position and
 * size, or the text and where it goes.
 */
public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        method_25293(texture, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    /**
     * Prints one line per call instead of drawing, unlike Minecraft's GuiGraphics, which renders
     * the texture region to the screen.
     */
    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        boolean found = class_332.class.getResource("/assets/" + texture.method_12836() + "/" + texture.method_12832()) != null;
        System.out.printf("blit %s at (%d, %d) size %dx%d from (%.0f, %.0f) of %dx%d%s%n", texture, x, y, width, height, u, v,
                textureWidth, textureHeight, found ? "" : " (texture not on the class path)");
    }

    public void method_27534(class_327 font, class_2561 text, int centreX, int y, int color) {
        System.out.printf("text \"%s\" centred at (%d, %d) colour #%06X%n", text.getString(), centreX, y, color);
    }

    public void drawString(class_327 font, class_2561 text, int x, int y, int color) {
        System.out.printf("text \"%s\" at (%d, %d) colour #%06X%n", text.getString(), x, y, color);
    }
}
