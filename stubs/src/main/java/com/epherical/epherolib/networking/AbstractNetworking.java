package com.epherical.epherolib.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3222;

/**
 * Stand-in for epherolib's networking. Client and server run in this one process: a packet is
 * written with its encoder into a FriendlyByteBuf, read back with its decoder and handed to its
 * handler on the other side, whose context gives the server player.
 */
public abstract class AbstractNetworking<C, S> {
    private final Map<Class<?>, Packet<?>> toServer = new HashMap<>();
    private final Map<Class<?>, Packet<?>> toClient = new HashMap<>();

    public <T> void registerClientToServer(int id, Class<T> type, BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder, BiConsumer<T, Context<?>> handler) {
        toServer.put(type, new Packet<>(encoder, decoder, handler));
    }

    public <T> void registerServerToClient(int id, Class<T> type, BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder, BiConsumer<T, Context<?>> handler) {
        toClient.put(type, new Packet<>(encoder, decoder, handler));
    }

    public <T> void sendToServer(T packet) {
        class_310 client = class_310.method_1551();
        deliver(toServer, packet, client.server.method_3760().getPlayerByName(client.field_1724.name));
    }

    public <T> void sendToClient(T packet, class_3222 player) {
        deliver(toClient, packet, player);
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Map<Class<?>, Packet<?>> packets, T packet, class_3222 player) {
        Packet<T> type = (Packet<T>) packets.get(packet.getClass());
        class_2540 buf = new class_2540();
        type.encoder().accept(packet, buf);
        type.handler().accept(type.decoder().apply(buf), new Context<>(player));
    }

    private record Packet<T>(BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder, BiConsumer<T, Context<?>> handler) {
    }

    public static class Context<T> {
        private final class_3222 player;

        public Context(class_3222 player) {
            this.player = player;
        }

        public class_3222 getPlayer() {
            return player;
        }
    }
}
