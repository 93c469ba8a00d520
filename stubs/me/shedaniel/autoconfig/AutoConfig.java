// Stand-in for Cloth Config's AutoConfig registry.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, Holder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        // Registering a class again replaces its holder, whereas AutoConfig throws.
        HOLDERS.put(configClass, new Holder<>(factory.apply(configClass.getAnnotation(Config.class), configClass).deserialize()));
    }

    public static <T extends ConfigData> Holder<T> getConfigHolder(Class<T> configClass) { return (Holder<T>) HOLDERS.get(configClass); }

    public record Holder<T>(T getConfig) {
    }
}
