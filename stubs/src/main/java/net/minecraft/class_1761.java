package net.minecraft;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.StreamSupport;

/**
 * Stand-in for Minecraft's CreativeModeTab: a title, an icon, and the items whose properties
 * named this tab.
 */
public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;

    public class_1761(class_2561 title, Supplier<class_1799> icon) {
        this.title = title;
        this.icon = icon;
    }

    public class_2561 getDisplayName() {
        return title;
    }

    public class_1799 getIconItem() {
        return icon.get();
    }

    public List<class_1792> getDisplayItems() {
        return StreamSupport.stream(class_7923.field_41178.spliterator(), false).filter(item -> item.tab != null && item.tab.get() == this).toList();
    }
}
