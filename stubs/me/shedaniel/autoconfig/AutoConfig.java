// Stand-in for Cloth Config's AutoConfig: loads each registered config through its serializer and saves it back.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        ConfigSerializer<T> serializer = serializerFactory.create(configClass.getAnnotation(Config.class), configClass);
        T config = serializer.deserialize();
        serializer.serialize(config);
        ConfigHolder<T> holder = () -> config;
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null here, unlike AutoConfig, which throws.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
