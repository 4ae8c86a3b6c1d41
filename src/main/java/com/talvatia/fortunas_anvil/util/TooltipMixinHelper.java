/*
 * Holds static state shared by tooltip-rendering code: flags, a cached stack, cached coordinates
 * and a level. Its helper builds an icon texture id; for example, level 3 gives
 * textures/gui/tooltip/icons/plus_3.png.
 */
package com.talvatia.fortunas_anvil.util;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class TooltipMixinHelper {
    public static boolean shouldShiftLines = false;
    public static boolean shouldReadY = false;
    public static boolean shouldRenderImage = false;

    public static class_1799 stack = class_1799.field_8037;

    public static int cachedY = 0;
    public static int cachedX = 0;
    public static int level = 0;

    public static class_2960 getTooltipImage(int level) {
        return new class_2960("fortunas_anvil", "textures/gui/tooltip/icons/plus_" + level + ".png");
    }
}
