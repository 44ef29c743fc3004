/*
 * Wallet item that keeps per-currency balances in its data component and shows each configured
 * currency as balance over cap in its tooltip. On use, the client returns at once and the server
 * does the work. A plain use deposits through WalletHelper. A sneak-use with an empty main hand,
 * or with the wallet in the main hand, withdraws up to 64 of the first currency that has a
 * balance. A sneak-use while holding a configured currency tops that stack up to its maximum size.
 */
package dev.bench.simplenethercurrency.item;

import dev.bench.simplenethercurrency.config.ModConfig;
import dev.bench.simplenethercurrency.config.ModConfigManager;
import dev.bench.simplenethercurrency.wallet.WalletData;
import dev.bench.simplenethercurrency.wallet.WalletHelper;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class WalletItem extends class_1792 {
    public WalletItem(class_1792.class_1793 settings) {
        // The stack size is forced to 1 here whatever the passed settings say.
        super(settings.method_7889(1));
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        WalletData data = WalletHelper.getData(stack);
        
        // One line per configured currency
        for (ModConfig.CurrencyEntry entry : ModConfigManager.getConfig().currencies) {
            // Each line reads like "Fragments: 30 / 512", using the stored amount for that item
            // id.
            int amount = data.get(entry.itemId);
            textConsumer.accept(class_2561.method_43470(entry.displayName + ": " + amount + " / " + entry.maxAmount).method_27692(class_124.field_1080));
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Returning early on the client leaves every balance and inventory change to the server.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        class_1799 wallet = user.method_5998(hand);

        if (user.method_5715()) {
            class_1799 heldItem = user.method_6047();
            // The reference test matches when the wallet itself is the main-hand stack. The empty
            // test covers a wallet held in the off hand with a free main hand.
            if (heldItem == wallet || heldItem.method_7960()) {
                // Hand is clear or holding the wallet, so withdraw up to a stack of the first available currency
                
                class_1799 withdrawn = class_1799.field_8037;
                // It tries currencies in config order and stops at the first one that has a
                // balance. For example, with 0 fragments and 10 stars, the first call returns
                // empty and the second returns 10 stars.
                for (ModConfig.CurrencyEntry entry : ModConfigManager.getConfig().currencies) {
                    withdrawn = WalletHelper.withdraw(wallet, entry.itemId, 64);
                    if (!withdrawn.method_7960()) {
                        break;
                    }
                }
                
                if (!withdrawn.method_7960()) {
                    // Whatever the inventory cannot take is dropped at the player, so the
                    // withdrawn items are kept either way.
                    if (!user.method_31548().method_7394(withdrawn)) {
                        user.method_7328(withdrawn, false);
                    }
                    // The true flag sends the message to the action bar rather than to chat.
                    user.method_7353(class_2561.method_43470("Withdrew currency.").method_27692(class_124.field_1060), true);
                } else {
                    user.method_7353(class_2561.method_43470("Wallet is empty.").method_27692(class_124.field_1061), true);
                }
                return class_1269.field_5812;
            } else {
                // Holding another item: refill it from the wallet if it is a configured currency
                
                Optional<ModConfig.CurrencyEntry> entryOpt = WalletHelper.findEntry(heldItem.method_7909());
                // Only items that match a configured currency can be refilled. Any other held item
                // gets the hint below.
                if (entryOpt.isPresent()) {
                    // This is the room left in the held stack: with a maximum of 64 and a count of
                    // 50, needed is 14.
                    int needed = heldItem.method_7914() - heldItem.method_7947();
                    
                    // A full stack skips the withdraw and shows no message.
                    if (needed > 0) {
                        class_1799 withdrawn = WalletHelper.withdraw(wallet, entryOpt.get().itemId, needed);
                        // Grows the stack by what the wallet actually returned, which can be less
                        // than needed when the balance is short. An empty balance refills nothing
                        // and reports nothing.
                        heldItem.method_7933(withdrawn.method_7947());
                        if (!withdrawn.method_7960()) {
                            user.method_7353(class_2561.method_43470("Refilled " + entryOpt.get().displayName + ".").method_27692(class_124.field_1060), true);
                        }
                    }
                    return class_1269.field_5812;
                } else {
                    user.method_7353(class_2561.method_43470("Please empty your hand or hold a configured currency item.").method_27692(class_124.field_1061), true);
                    return class_1269.field_5812;
                }
            }
        } else {
            // Regular Right Click: Deposit all Nether Currency
            WalletHelper.deposit(user, wallet);
            // This message is sent after every deposit call, whether or not anything was moved.
            user.method_7353(class_2561.method_43470("Deposited all Nether Currency.").method_27692(class_124.field_1065), true);
            return class_1269.field_5812;
        }
    }
}
