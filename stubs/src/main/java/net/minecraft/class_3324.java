package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's PlayerList: the players online.
 */
public class class_3324 {
    public final List<class_3222> players = new ArrayList<>();

    /**
     * Ignores overlay; Minecraft shows overlay messages on the action bar.
     */
    public void method_43514(class_2561 message, boolean overlay) {
        players.forEach(player -> player.method_43496(message));
    }

    public class_3222 getPlayerByName(String name) {
        return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null);
    }
}
