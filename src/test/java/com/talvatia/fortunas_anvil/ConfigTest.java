/*
 * Checks the config file's round trip: a start with no file writes the defaults with their
 * comments, and a server start after an edit reads the file again, taking the edit and keeping the
 * untouched defaults.
 */
package com.talvatia.fortunas_anvil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talvatia.fortunas_anvil.fabric.FortunasAnvilFabric;

import dev.architectury.event.events.common.LifecycleEvent;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void firstStartWritesTheCommentedDefaultsAndTheNextStartReadsAnEdit() throws Exception {
        Path file = Path.of("config/fortunas_anvil.json5");
        Files.deleteIfExists(file);
        new FortunasAnvilFabric().onInitialize();

        String written = Files.readString(file);
        String announcer = "  // At what level the announcer will start announcing upgrades globally in the chat.\n  \"announcerStartLevel\": 10";
        assertTrue(written.contains(announcer), written);

        // Only the value changes, because the comment line holds no "10".
        Files.writeString(file, written.replace(announcer, announcer.replace("10", "4")));
        // Firing the server-started listeners with a null server is enough to reload the edited
        // file.
        LifecycleEvent.SERVER_STARTED.invoker().stateChanged(null);
        assertEquals(4, Config.INSTANCE.announcerStartLevel);
        assertEquals(6, Config.INSTANCE.upgrades.size());
        assertEquals(1f, Config.INSTANCE.baseUpgradeChance);
    }
}
