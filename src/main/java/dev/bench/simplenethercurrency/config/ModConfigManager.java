/*
 * Registers the config class with AutoConfig through a Gson serializer, then hands out the held
 * instance. initialize must run before getConfig; the mod initializer calls it before anything
 * else.
 */
package dev.bench.simplenethercurrency.config;

import dev.bench.simplenethercurrency.SimpleNetherCurrency;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class ModConfigManager {
    
    public static void initialize() {
        SimpleNetherCurrency.LOGGER.info("Registering Mod Config");
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
    }

    public static ModConfig getConfig() {
        return AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }
}
