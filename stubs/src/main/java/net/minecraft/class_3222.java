package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's ServerPlayer: opening a menu builds it on the server and tells the
 * client, which builds its own.
 */
public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private int containerCounter;

    public class_3222(MinecraftServer server, String name) {
        super(name);
        this.server = server;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    @Override
    public void method_17355(class_3908 provider) {
        if (field_7512 != null) {
            field_7512.method_7595(this);
        }
        field_7512 = provider.createMenu(++containerCounter, inventory, this);
        class_310.method_1551().openScreen(field_7512.getType(), field_7512.containerId, provider.method_5476());
    }
}
