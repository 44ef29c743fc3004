/*
 * Exercises the wallet one player at a time: depositing by use, withdrawing and refilling while
 * sneaking, the tooltip, the refill handler calls that search the whole inventory, both codecs,
 * and WalletHelper's add, remove and withdraw rules. Under the default config stars are capped at
 * 128 and fragments at 512.
 */
package dev.bench.simplenethercurrency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.bench.simplenethercurrency.item.ModItems;
import dev.bench.simplenethercurrency.wallet.ModComponents;
import dev.bench.simplenethercurrency.wallet.WalletData;
import dev.bench.simplenethercurrency.wallet.WalletHelper;
import dev.bench.simplenethercurrency.wallet.WalletRefillHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WalletTest {
    private static final class_1268 MAIN = class_1268.field_5808;
    private static final class_1268 OFF = class_1268.field_5810;

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    private static class_1799 stars(int count) {
        return new class_1799(class_1802.field_8137, count);
    }

    private static int count(class_3222 player, int slot) {
        return player.method_31548().method_5438(slot).method_7947();
    }

    @Test
    void useDepositsEveryConfiguredStackUpToTheCapOnTheServerOnly() {
        class_1799 wallet = Host.wallet(Map.of());
        class_3222 player = Host.player(wallet, stars(64), stars(64), stars(64), new class_1799(ModItems.NETHER_STAR_FRAGMENT, 10));
        // In a client-side world use does nothing: slot 1 keeps its 64 stars and no message is
        // sent.
        Host.use(player, MAIN, true);
        assertEquals(64, count(player, 1));
        assertTrue(player.messages.isEmpty());

        Host.use(player, MAIN, false);
        // Slots are emptied in order until the cap: 64 + 64 reach the 128 cap on stars, so slot 3
        // keeps its 64, while all 10 fragments fit under 512.
        assertEquals(128, Host.balance(wallet, Host.STARS));
        assertEquals(10, Host.balance(wallet, Host.FRAGMENTS));
        assertEquals(List.of(0, 0, 64, 0), List.of(count(player, 1), count(player, 2), count(player, 3), count(player, 4)));
        assertEquals("Deposited all Nether Currency.", Host.lastMessage(player));
    }

    @Test
    void sneakingUseWithdrawsAStackOfTheFirstCurrencyWithABalance() {
        class_1799 wallet = Host.wallet(Map.of(Host.FRAGMENTS, 100, Host.STARS, 5));
        class_3222 player = Host.player(wallet);
        player.sneaking = true;
        for (int i = 0; i < 3; i++) {
            Host.use(player, MAIN, false);
            assertEquals("Withdrew currency.", Host.lastMessage(player));
        }
        // With fragments listed first in the config, three uses give 64 and then 36 fragments,
        // then the 5 stars, filling slots 1 to 3.
        assertEquals(List.of(64, 36, 5), List.of(count(player, 1), count(player, 2), count(player, 3)));
        assertSame(class_1802.field_8137, player.method_31548().method_5438(3).method_7909());
        Host.use(player, MAIN, false);
        assertEquals("Wallet is empty.", Host.lastMessage(player));
    }

    @Test
    void sneakWithdrawFromTheOffHandFillsTheEmptyMainHandAndDropsWhenFull() {
        class_3222 player = Host.player();
        // The wallet goes straight into the off-hand slot, leaving the main hand empty for the
        // withdrawn 10 stars.
        player.method_31548().method_5447(class_1661.OFF_HAND_SLOT, Host.wallet(Map.of(Host.STARS, 10)));
        player.sneaking = true;
        Host.use(player, OFF, false);
        assertEquals(10, player.method_6047().method_7947());

        class_3222 full = Host.player(Host.wallet(Map.of(Host.STARS, 10)));
        Host.fillInventory(full);
        full.sneaking = true;
        Host.use(full, MAIN, false);
        // With slots 1 to 35 full, the 10 stars are dropped as one entity instead.
        assertEquals(10, full.dropped.get(0).method_6983().method_7947());
    }

    @Test
    void sneakingUseFromTheOffHandRefillsTheHeldCurrency() {
        class_1799 wallet = Host.wallet(Map.of(Host.STARS, 30));
        class_3222 player = Host.player(stars(40));
        player.method_31548().method_5447(class_1661.OFF_HAND_SLOT, wallet);
        player.sneaking = true;
        // The main hand holds 40 stars, so the off-hand wallet tops it up to 64: 24 move out and
        // 30 - 24 = 6 stay.
        Host.use(player, OFF, false);
        assertEquals(64, player.method_6047().method_7947());
        assertEquals(6, Host.balance(wallet, Host.STARS));
        assertEquals("Refilled Nether Stars.", Host.lastMessage(player));

        // A non-currency item in the main hand blocks the refill; the player gets the message and
        // the balance stays 6.
        player.method_6122(MAIN, new class_1799(class_1802.field_27023, 1));
        Host.use(player, OFF, false);
        assertEquals("Please empty your hand or hold a configured currency item.", Host.lastMessage(player));
        assertEquals(6, Host.balance(wallet, Host.STARS));
    }

    @Test
    void tooltipListsEachConfiguredBalanceInGray() {
        class_1799 wallet = Host.wallet(Map.of(Host.FRAGMENTS, 40));
        List<class_2561> lines = new ArrayList<>();
        wallet.method_7909().method_67187(wallet, null, null, lines::add, null);
        // One line per configured currency in config order, shown as balance / cap; stars have no
        // entry yet and show 0.
        assertEquals(List.of("Fragments: 40 / 512", "Nether Stars: 0 / 128"), lines.stream().map(class_2561::getString).toList());
        assertTrue(lines.stream().allMatch(line -> ((class_5250) line).formatting == class_124.field_1080));
    }

    @Test
    void refillCallsFindTheWalletAnywhereInTheInventory() {
        class_1799 wallet = Host.wallet(Map.of());
        class_3222 player = Host.player(stars(20), stars(50));
        // Slot 20 is in neither hand, so these handlers must search the whole inventory.
        player.method_31548().method_5447(20, wallet);
        WalletRefillHandler.depositAll(player);
        // Both stacks go in, 20 + 50 = 70, leaving slot 0, the main hand, empty.
        assertEquals(70, Host.balance(wallet, Host.STARS));
        assertTrue(player.method_6047().method_7960());

        WalletRefillHandler.withdraw(player);
        assertEquals(64, player.method_6047().method_7947());
        player.method_6047().method_7939(60);
        // Withdraw filled a full 64, leaving 70 - 64 = 6; with the hand cut to 60, autoRefill adds
        // 4, leaving 6 - 4 = 2.
        WalletRefillHandler.autoRefill(player);
        assertEquals(64, player.method_6047().method_7947());
        assertEquals(2, Host.balance(wallet, Host.STARS));

        class_3222 noWallet = Host.player(stars(20));
        WalletRefillHandler.depositAll(noWallet);
        // Without a wallet both calls do nothing and the held 20 stars stay.
        WalletRefillHandler.autoRefill(noWallet);
        assertEquals(20, noWallet.method_6047().method_7947());
    }

    @Test
    void balancesSurviveTheSaveCodecAndTheNetworkCodec() {
        WalletData data = new WalletData(Map.of(Host.FRAGMENTS, 40, Host.STARS, 7));
        // Round trip through the JSON codec first, then through the packet codec and a buffer.
        assertEquals(data, ModComponents.WALLET_DATA.codec().decode(ModComponents.WALLET_DATA.codec().encode(data)));
        class_9139<? super class_9129, WalletData> codec = ModComponents.WALLET_DATA.packetCodec();
        class_9129 buf = new class_9129();
        codec.encode(buf, data);
        assertEquals(data, codec.decode(buf));
    }

    @Test
    void addCapsEachCurrencyAndReturnsTheLeftover() throws Exception {
        class_1799 wallet = Host.wallet(Map.of(Host.STARS, 120));
        // Adding 10 to 120 under the 128 cap stores 8 and returns the 2 that did not fit; at the
        // cap all 5 come back.
        assertEquals(2, WalletHelper.add(wallet, Host.STARS, 10));
        assertEquals(5, WalletHelper.add(wallet, Host.STARS, 5));
        // An id that is not configured stores nothing and returns the whole amount.
        assertEquals(7, WalletHelper.add(wallet, "minecraft:bundle", 7));
        assertEquals(0, WalletHelper.add(wallet, Host.FRAGMENTS, 0));
        // Zero and negative amounts come back unchanged and create no fragment entry, so the map
        // holds only stars.
        assertEquals(-3, WalletHelper.add(wallet, Host.FRAGMENTS, -3));
        assertEquals(Map.of(Host.STARS, 128), WalletHelper.getData(wallet).balances());

        Host.withConfig("[{\"itemId\": \"minecraft:nether_star\", \"displayName\": \"Stars\", \"maxAmount\": 100},"
                + " {\"itemId\": \"simplenethercurrency:wallet\", \"displayName\": \"Wallets\", \"maxAmount\": 5}]", () -> {
            // Under the new cap of 100 the stored 128 is not cut down, but nothing more fits, so
            // all 4 come back.
            assertEquals(4, WalletHelper.add(wallet, Host.STARS, 4));
            assertEquals(128, Host.balance(wallet, Host.STARS));
            class_3222 player = Host.player(wallet);
            // Even with the wallet's own id listed as a currency, deposit leaves the wallet stack
            // in place and records no balance for it.
            WalletHelper.deposit(player, wallet);
            assertEquals(1, wallet.method_7947());
            assertEquals(0, Host.balance(wallet, "simplenethercurrency:wallet"));
        });
    }

    @Test
    void removeAndWithdrawNeverGiveMoreThanTheBalance() {
        class_1799 wallet = Host.wallet(Map.of(Host.STARS, 10, "othermod:coin", 5));
        assertEquals(0, WalletHelper.remove(wallet, Host.STARS, -1));
        // Removal stops at the balance: asking for 64 out of 10 returns 10, and the now empty
        // balance gives an empty stack on withdraw.
        assertEquals(10, WalletHelper.remove(wallet, Host.STARS, 64));
        assertEquals(0, WalletHelper.remove(wallet, Host.STARS, 1));
        assertTrue(WalletHelper.withdraw(wallet, Host.STARS, 1).method_7960());
        // An id outside the configured currencies gives an empty stack too, despite its stored
        // balance of 5.
        assertTrue(WalletHelper.withdraw(wallet, "othermod:coin", 5).method_7960());
    }
}
