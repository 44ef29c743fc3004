/*
 * Tests sneak-attack withdrawal from the client side: each test gives a sneaking player a wallet
 * of 100 fragments in slot 0, links a server and a client, and sets the attack and sneak keys
 * before each client tick. A request sent from a client tick changes nothing until server.tick
 * runs the withdrawal.
 */
package dev.bench.simplenethercurrency;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.bench.simplenethercurrency.wallet.SprintSneakWithdrawHandler;

import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientInputTest {
    private class_1799 wallet;
    private class_3222 player;
    private MinecraftServer server;
    private class_310 client;

    @BeforeEach
    void connect() throws Exception {
        Host.start();
        wallet = Host.wallet(Map.of(Host.FRAGMENTS, 100));
        player = Host.player(wallet);
        player.sneaking = true;
        server = new MinecraftServer();
        // ClientPlayNetworking delivers requests to client.server and that server's player, so
        // both links must exist before any client tick.
        server.player = player;
        client = new class_310();
        client.server = server;
        // A tick without a player clears the attack state a previous test left.
        client.tick();
        client.field_1724 = new class_746();
    }

    /**
     * Sets attack, then sneak, and runs one client tick; a key that stays held must be passed as
     * true on every tick.
     */
    private void tick(boolean attack, boolean sneak) {
        client.field_1690.field_1886.method_23481(attack);
        client.field_1690.field_1832.method_23481(sneak);
        client.tick();
    }

    @Test
    void sneakAttackSendsOneRequestThatTheServerRunsOnItsExecutor() {
        tick(true, true);
        // Still holding attack sends no second request: one withdrawal of 64 takes 100 to 36,
        // where two would have emptied the wallet.
        tick(true, true);
        assertEquals(100, Host.balance(wallet, Host.FRAGMENTS));
        server.tick();
        assertEquals(36, Host.balance(wallet, Host.FRAGMENTS));
        // The withdrawn 64 fragments land in slot 1, next to the wallet in slot 0.
        assertEquals(64, player.method_31548().method_5438(1).method_7947());
    }

    @Test
    void aPressBegunBeforeSneakingDoesNotFire() {
        tick(true, false);
        // Attack was already down before sneak began, so nothing fires until attack is released
        // and pressed again while sneaking.
        tick(true, true);
        server.tick();
        assertEquals(100, Host.balance(wallet, Host.FRAGMENTS));
        tick(false, true);
        tick(true, true);
        server.tick();
        assertEquals(36, Host.balance(wallet, Host.FRAGMENTS));
    }

    @Test
    void serverChecksSneakingAndTheMainHandAndDropsWhatDoesNotFit() {
        player.sneaking = false;
        SprintSneakWithdrawHandler.tryWithdraw(player);
        player.sneaking = true;
        // Selecting slot 1 takes the wallet in slot 0 out of the main hand, so this call must also
        // leave the balance alone.
        player.method_31548().selectedSlot = 1;
        SprintSneakWithdrawHandler.tryWithdraw(player);
        assertEquals(100, Host.balance(wallet, Host.FRAGMENTS));

        player.method_31548().selectedSlot = 0;
        Host.fillInventory(player);
        SprintSneakWithdrawHandler.tryWithdraw(player);
        assertEquals(64, player.dropped.get(0).method_6983().method_7947());
    }
}
