package dev.bench.simplenethercurrency.wallet;

import dev.bench.simplenethercurrency.config.ModConfig;
import dev.bench.simplenethercurrency.config.ModConfigManager;
import dev.bench.simplenethercurrency.item.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Server-side handler for the sprint-sneak withdraw request.
 */
public class SprintSneakWithdrawHandler {

    /** One stack of currency. */
    private static final int WITHDRAW_AMOUNT = 64;

    public static void tryWithdraw(class_3222 player) {
        if (player == null) return;

        // Server-side authoritative sneak check — don't trust client packets alone.
        if (!player.method_5715()) return;

        // Sneaking is checked here on the server rather than taken from the request.
        class_1799 wallet = player.method_6047();
        if (!wallet.method_31574(ModItems.WALLET)) return;

        // Withdraw the first configured currency that has a balance.
        for (ModConfig.CurrencyEntry entry : ModConfigManager.getConfig().currencies) {
            class_1799 withdrawn = WalletHelper.withdraw(wallet, entry.itemId, WITHDRAW_AMOUNT);
            if (withdrawn.method_7960()) continue;

            // Whatever the inventory does not take is dropped at the player, so the removed
            // balance is not lost.
            if (!player.method_31548().method_7394(withdrawn)) {
                player.method_7328(withdrawn, false);
            }
            // Only one currency is withdrawn per request.
            return;
        }
    }
}
