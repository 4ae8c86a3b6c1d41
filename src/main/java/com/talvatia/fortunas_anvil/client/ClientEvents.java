/*
 * Registers a client tooltip hook that appends an upgraded item's level to the end of the
 * tooltip's first line, drawn as a glyph from a custom font.
 */
package com.talvatia.fortunas_anvil.client;

import com.talvatia.fortunas_anvil.core.Upgrader;

import dev.architectury.event.events.client.ClientTooltipEvent;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_5250;

public class ClientEvents {

    public static final class_2960 SPRITE_FONT = new class_2960("fortunas_anvil", "tooltips_font");

    public static void bootstrap() {
        ClientTooltipEvent.ITEM.register((itemStack, components, flag) -> {
            int itemLevel = Upgrader.getItemLevel(itemStack);

            // Level 0 means the item is not upgraded, so its tooltip is left unchanged.
            if (itemLevel == 0) {
                return;
            }

            String levelChar = getLevelChar(itemLevel);

            // Add item level after first component
            class_2561 title = components.get(0);
            class_5250 newLine = class_2561.method_43473().method_10852(title).method_27693(" ").method_10852(class_2561.method_43470(levelChar).method_27696(class_2583.field_24360.method_27704(SPRITE_FONT)));
            components.set(0, newLine);
        });
    }

    private static String getLevelChar(int level) {
        // Levels map to private-use code points starting at U+E000, so level 3 gives U+E003, which
        // is then styled with the sprite font.
        int charCode = 0xE000;
        charCode += level;
        return Character.toString((char) charCode);
    }
}
