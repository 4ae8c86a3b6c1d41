package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft, the client: its player, its single-player server and its screen.
 */
public class class_310 {
    private static class_310 instance;

    public final class_746 field_1724;
    public final MinecraftServer server;
    public class_465<?> screen;

    public class_310(class_746 player, MinecraftServer server) {
        this.field_1724 = player;
        this.server = server;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * The server opened a menu: build it here through its type, and its screen through the
     * constructor MenuScreens holds.
     */
    public void openScreen(class_3917<?> type, int containerId, class_2561 title) {
        class_1703 menu = type.create(containerId, field_1724.inventory);
        field_1724.field_7512 = menu;
        screen = class_3929.create(menu, field_1724.inventory, title);
        screen.init(427, 240);
    }
}
