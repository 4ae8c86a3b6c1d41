package com.talvatia.fortunas_anvil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

/**
 * The game stand-in, started once in a test class's JVM, and what its commands print.
 */
class TestGame {
    static Main game;

    interface Action {
        void run() throws Exception;
    }

    /**
     * Writes the config file (none: the defaults are written on start), then starts the game.
     */
    static void start(String config) throws Exception {
        writeConfig(config);
        game = new Main();
        printed(game::start);
    }

    static void writeConfig(String config) throws Exception {
        Path file = Path.of("config/fortunas_anvil.json5");
        Files.deleteIfExists(file);
        if (config != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        }
    }

    static String printed(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static String run(String... commands) throws Exception {
        return printed(() -> {
            for (String command : commands) {
                game.run(command);
            }
        });
    }
}
