/*
 * Hands the started server to every listener.
 */
package dev.architectury.event.events.common;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Architectury's LifecycleEvent: the server has started.
 */
public interface LifecycleEvent {
    Event<ServerState> SERVER_STARTED = new Event<>(listeners -> server -> listeners.forEach(listener -> listener.stateChanged(server)));

    interface ServerState {
        void stateChanged(MinecraftServer server);
    }
}
