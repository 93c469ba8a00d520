// Stand-in for Cloth Config's Gson serializer.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> configClass) {
    /**
     * A settable directory, whereas Cloth Config uses the platform's config folder.
     */
    public static Path dir = Path.of("config");
    private static final Gson GSON = new Gson();

    public T deserialize() {
        Path file = dir.resolve(definition.name() + ".json");
        try {
            if (Files.exists(file)) return GSON.fromJson(Files.readString(file), configClass);
            T config = GSON.fromJson("{}", configClass);
            Files.createDirectories(dir);
            Files.writeString(file, GSON.toJson(config));
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
