/*
 * Config schema that AutoConfig stores through Gson: a list of currencies, each pairing an item id
 * with a display name and a cap. The wallet code walks this list in order, so the order decides
 * which currency a plain sneak-use withdraws first.
 */
package dev.bench.simplenethercurrency.config;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "simplenethercurrency")
public class ModConfig implements ConfigData {
    
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Gui.CollapsibleObject
    public List<CurrencyEntry> currencies = defaultCurrencies();

    private static List<CurrencyEntry> defaultCurrencies() {
        List<CurrencyEntry> list = new ArrayList<>();
        list.add(new CurrencyEntry("simplenethercurrency:nether_star_fragment", "Fragments", 512));
        list.add(new CurrencyEntry("minecraft:nether_star", "Nether Stars", 128));
        return list;
    }

    public static class CurrencyEntry {
        @ConfigEntry.Gui.Tooltip
        public String itemId;
        @ConfigEntry.Gui.Tooltip
        public String displayName;
        @ConfigEntry.Gui.Tooltip
        public int maxAmount;

        /**
         * Because of this no-arg constructor, Gson can build entries, and fields missing from the
         * file keep these Nether Star defaults.
         */
        public CurrencyEntry() {
            this("minecraft:nether_star", "Nether Stars", 128);
        }

        public CurrencyEntry(String itemId, String displayName, int maxAmount) {
            this.itemId = itemId;
            this.displayName = displayName;
            this.maxAmount = maxAmount;
        }
    }
}
