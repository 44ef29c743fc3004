package dev.bench.simplenethercurrency.wallet;

import dev.bench.simplenethercurrency.config.ModConfig;
import dev.bench.simplenethercurrency.config.ModConfigManager;
import dev.bench.simplenethercurrency.item.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class WalletHelper {

    // ==================== Data Access ====================

    public static WalletData getData(class_1799 stack) {
        // Stacks without the component read as EMPTY, never null.
        return stack.method_58695(ModComponents.WALLET_DATA, WalletData.EMPTY);
    }

    public static void save(class_1799 stack, WalletData data) {
        // The whole component is replaced; callers build a new WalletData rather than changing one
        // in place.
        stack.method_57379(ModComponents.WALLET_DATA, data);
    }

    // ==================== Config Lookups ====================

    public static boolean isWallet(class_1799 stack) {
        return stack.method_31574(ModItems.WALLET);
    }

    /** Find a config currency entry by its item id (e.g. "minecraft:gold_ingot"). */
    public static Optional<ModConfig.CurrencyEntry> findEntry(String itemId) {
        return ModConfigManager.getConfig().currencies.stream()
                .filter(e -> e.itemId.equals(itemId))
                .findFirst();
    }

    public static Optional<ModConfig.CurrencyEntry> findEntry(class_1792 item) {
        // Uses the registry id in "namespace:path" form, matching the config's itemId strings.
        return findEntry(class_7923.field_41178.method_10221(item).toString());
    }

    // ==================== Balance Mutation ====================

    /**
     * Adds amount to a wallet, capped at the currency's max.
     * @return the leftover (amount that didn't fit / wasn't configured).
     */
    public static int add(class_1799 wallet, String itemId, int amount) {
        Optional<ModConfig.CurrencyEntry> entry = findEntry(itemId);
        // Unconfigured currencies and non-positive amounts are rejected, and the full amount comes
        // back as leftover.
        if (entry.isEmpty() || amount <= 0) return amount;

        int max = entry.get().maxAmount;
        WalletData data = getData(wallet);
        int current = data.get(itemId);
        // Max 256, balance 250, amount 10: canAdd is 6 and 4 comes back. The floor at 0 stops a
        // balance above a lowered max from making canAdd negative.
        int canAdd = Math.min(amount, Math.max(0, max - current));

        if (canAdd <= 0) return amount;

        // Copied because the stored map may be immutable, as it is for EMPTY.
        Map<String, Integer> updated = new HashMap<>(data.balances());
        updated.put(itemId, current + canAdd);
        save(wallet, new WalletData(updated));
        return amount - canAdd;
    }

    /** @return the amount actually removed (capped at current balance). */
    public static int remove(class_1799 wallet, String itemId, int amount) {
        WalletData data = getData(wallet);
        int current = data.get(itemId);
        // A zero or negative amount, or an empty balance, removes nothing and leaves the wallet
        // untouched.
        int removed = Math.min(amount, current);
        if (removed <= 0) return 0;

        Map<String, Integer> updated = new HashMap<>(data.balances());
        updated.put(itemId, current - removed);
        save(wallet, new WalletData(updated));
        return removed;
    }

    /** Physically withdraws up to {@code amount} items of the given currency as an ItemStack. */
    public static class_1799 withdraw(class_1799 wallet, String itemId, int amount) {
        // An id missing from the registry falls back to field_8162 and withdraws nothing, so its
        // balance is kept.
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(itemId))
                .map(class_6880.class_6883::comp_349)
                .orElse(class_1802.field_8162);
        if (item == class_1802.field_8162) return class_1799.field_8037;
        int removed = remove(wallet, itemId, amount);
        if (removed <= 0) return class_1799.field_8037;
        return new class_1799(item, removed);
    }

    /** Deposits every matching item in the given stack into the wallet. Empties what was absorbed. */
    public static boolean depositStack(class_1799 wallet, class_1799 stack) {
        Optional<ModConfig.CurrencyEntry> entry = findEntry(stack.method_7909());
        if (entry.isEmpty()) return false;

        // The stack keeps only what did not fit, and becomes empty once it is fully absorbed. True
        // means the item is a configured currency, even if nothing fit.
        int remaining = add(wallet, entry.get().itemId, stack.method_7947());
        stack.method_7939(remaining);
        return true;
    }

    /** Scans a player's inventory and deposits all configured currencies into the wallet. */
    public static void deposit(class_1657 player, class_1799 wallet) {
        class_1661 inv = player.method_31548();

        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            // Identity check, so the wallet stack itself is never deposited into itself.
            if (stack.method_7960() || stack == wallet) continue;
            depositStack(wallet, stack);
        }
    }
}
