package dev.bench.simplenethercurrency.wallet;

import dev.bench.simplenethercurrency.config.ModConfig;
import dev.bench.simplenethercurrency.config.ModConfigManager;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

/**
 * Refill logic between the player's wallet and main hand.
 */
public class WalletRefillHandler {

    /**
     * Re-stacks the held currency from the wallet, or if the hand is empty,
     * pulls one stack of the first configured currency that has a balance.
     */
    public static void withdraw(class_1657 player) {
        class_1799 wallet = WalletInventory.findWallet(player);
        if (wallet.method_7960()) return;

        class_1799 hand = player.method_6047();

        // With an empty hand, the first configured currency with a balance is pulled, at most 64
        // items.
        if (hand.method_7960()) {
            for (ModConfig.CurrencyEntry entry : ModConfigManager.getConfig().currencies) {
                class_1799 withdrawn = WalletHelper.withdraw(wallet, entry.itemId, 64);
                if (!withdrawn.method_7960()) {
                    player.method_6122(class_1268.field_5808, withdrawn);
                    return;
                }
            }
        } else {
            Optional<ModConfig.CurrencyEntry> entry = WalletHelper.findEntry(hand.method_7909());
            if (entry.isPresent()) {
                // Stack size 64 with 50 held asks for 14; a full stack returns with no change.
                int needed = hand.method_7914() - hand.method_7947();
                if (needed <= 0) return;
                class_1799 withdrawn = WalletHelper.withdraw(wallet, entry.get().itemId, needed);
                // If the balance is zero, the withdrawn stack is empty and the hand grows by 0.
                hand.method_7933(withdrawn.method_7947());
            } else {
                // The true flag shows the message above the hotbar rather than in chat.
                player.method_7353(class_2561.method_43470("Please empty your hand or hold a configured currency item."), true);
            }
        }
    }

    /**
     * Top up the main-hand held currency stack from the wallet.
     * No-ops if the hand item isn't a configured currency, the stack is already full,
     * or the player has no wallet.
     */
    public static void autoRefill(class_1657 player) {
        class_1799 hand = player.method_6047();
        if (hand.method_7960()) return;

        Optional<ModConfig.CurrencyEntry> entry = WalletHelper.findEntry(hand.method_7909());
        if (entry.isEmpty()) return;

        // A full stack needs nothing, so the wallet lookup is skipped.
        if (hand.method_7947() >= hand.method_7914()) return; // already full

        class_1799 wallet = WalletInventory.findWallet(player);
        if (wallet.method_7960()) return;

        int needed = hand.method_7914() - hand.method_7947();
        class_1799 withdrawn = WalletHelper.withdraw(wallet, entry.get().itemId, needed);
        // Adds only what the wallet could supply, which may be less than needed or nothing.
        hand.method_7933(withdrawn.method_7947());
    }

    /** Deposits everything from the player's inventory into the wallet. */
    public static void depositAll(class_1657 player) {
        class_1799 wallet = WalletInventory.findWallet(player);
        if (wallet.method_7960()) return;

        WalletHelper.deposit(player, wallet);
    }

}
