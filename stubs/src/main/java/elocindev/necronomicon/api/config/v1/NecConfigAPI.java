package elocindev.necronomicon.api.config.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import elocindev.necronomicon.config.Comment;
import elocindev.necronomicon.config.NecConfig;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.StringJoiner;

/**
 * Stand-in for Necronomicon's config API: JSON5 config files in the game's config folder, read
 * with Gson (lenient, so comments are allowed), or written with their defaults and comments.
 */
public class NecConfigAPI {
    private static final Gson GSON = new GsonBuilder().setStrictness(Strictness.LENIENT).setPrettyPrinting().create();

    public static String getFile(String name) {
        return Path.of("config", name).toString();
    }

    /**
     * Reads the file the class's static getFile() names into a new instance, or writes the
     * defaults there when it is missing, then sets the class's @NecConfig field.
     */
    public static void registerConfig(Class<?> configClass) {
        try {
            Path file = Path.of((String) configClass.getMethod("getFile").invoke(null));
            Object config;
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    config = GSON.fromJson(reader, configClass);
                }
            } else {
                config = configClass.getDeclaredConstructor().newInstance();
                Files.createDirectories(file.toAbsolutePath().getParent());
                Files.writeString(file, write(config));
            }
            for (Field field : configClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(NecConfig.class)) {
                    field.set(null, config);
                }
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Cannot load the config " + configClass.getName(), e);
        }
    }

    private static String write(Object config) throws IllegalAccessException {
        StringJoiner fields = new StringJoiner(",\n", "{\n", "\n}\n");
        for (Field field : config.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            StringBuilder entry = new StringBuilder();
            for (Comment comment : field.getAnnotationsByType(Comment.class)) {
                entry.append("  // ").append(comment.value()).append('\n');
            }
            field.setAccessible(true);
            entry.append("  \"").append(field.getName()).append("\": ").append(GSON.toJson(field.get(config)).replace("\n", "\n  "));
            fields.add(entry);
        }
        return fields.toString();
    }
}
