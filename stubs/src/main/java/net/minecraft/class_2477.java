package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * Stand-in for Minecraft's Language: the en_us entries of the loaded namespaces; a key with no
 * entry shows as the key, and %s takes the arguments in order.
 */
public class class_2477 {
    private static final Map<String, String> ENTRIES = new HashMap<>();

    public static void load(String namespace) {
        InputStream in = class_2477.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null) {
            ENTRIES.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    public static String translate(String key, Object[] args) {
        String format = ENTRIES.getOrDefault(key, key);
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
