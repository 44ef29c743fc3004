/*
 * Shared by the test classes; start deletes any config file before the one real start so the
 * defaults get written, and the other helpers read balances, run an item's use for a hand, read
 * the newest chat message and swap in a temporary currency list.
 */
package dev.bench.simplenethercurrency;

import com.google.gson.JsonObject;
import dev.bench.simplenethercurrency.config.ModConfigManager;
import dev.bench.simplenethercurrency.item.ModItems;
import dev.bench.simplenethercurrency.wallet.WalletData;
import dev.bench.simplenethercurrency.wallet.WalletHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.ExampleStart;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

/** Starts the mod once, as Fabric does, and builds the players and stacks the tests use. */
final class Host {
    static final String FRAGMENTS = "simplenethercurrency:nether_star_fragment";
    static final String STARS = "minecraft:nether_star";
    static final Path CONFIG = Path.of("config", "simplenethercurrency.json");
    /**
     * Holds what ExampleStart.start returned; being non-null also marks the mod as started, so
     * later start calls do nothing.
     */
    static JsonObject mod;

    static synchronized void start() throws Exception {
        if (mod == null) {
            // Deleting first makes the start write the default file, which ModStartTest reads back
            // and compares.
            Files.deleteIfExists(CONFIG);
            mod = ExampleStart.start();
        }
    }

    /**
     * Each given stack goes into the slot matching its position, so the first one sits in slot 0,
     * the slot the tests use as the main hand.
     */
    static class_3222 player(class_1799... slots) {
        class_3222 player = new class_3222();
        for (int i = 0; i < slots.length; i++) {
            player.method_31548().method_5447(i, slots[i]);
        }
        return player;
    }

    /** Fills every main slot but the first, so nothing more fits. */
    static void fillInventory(class_1657 player) {
        // Starts at 1 so slot 0, where player puts the first stack, keeps it; 36 is the bound used
        // for the main slots.
        for (int i = 1; i < 36; i++) {
            player.method_31548().method_5447(i, new class_1799(class_1802.field_27023, 1));
        }
    }

    static class_1799 wallet(Map<String, Integer> balances) {
        class_1799 wallet = new class_1799(ModItems.WALLET, 1);
        WalletHelper.save(wallet, new WalletData(balances));
        return wallet;
    }

    static int balance(class_1799 wallet, String itemId) {
        return WalletHelper.getData(wallet).get(itemId);
    }

    /**
     * Calls use on the item of the stack in that hand; clientWorld makes the passed world client
     * side, where WalletTest expects no change.
     */
    static class_1269 use(class_1657 player, class_1268 hand, boolean clientWorld) {
        return player.method_5998(hand).method_7909().method_7836(new class_1937(clientWorld), player, hand);
    }

    static String lastMessage(class_1657 player) {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    /** Runs body as a later start with this currency list in the config file, then restores the defaults. */
    static void withConfig(String currencies, Runnable body) throws Exception {
        // The file holds only the currency list; initialize reloads it as a later start would, and
        // the finally block restores the defaults even if body throws.
        Files.writeString(CONFIG, "{\"currencies\": " + currencies + "}");
        ModConfigManager.initialize();
        try {
            body.run();
        } finally {
            Files.delete(CONFIG);
            ModConfigManager.initialize();
        }
    }
}
