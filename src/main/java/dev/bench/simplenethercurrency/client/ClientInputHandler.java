/*
 * Sends a withdraw request to the server when the attack key goes from up to down while sneak is
 * held, checking once at the end of every client tick. wasAttackDown carries the previous tick's
 * attack state between ticks, so holding attack sends one request, not one per tick.
 */
package dev.bench.simplenethercurrency.client;

import dev.bench.simplenethercurrency.network.SprintSneakWithdrawPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ClientInputHandler {
    private static boolean wasAttackDown = false;

    public static void initialize() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) {
                // With the edge state cleared, an attack key still held once field_1724 is set
                // again counts as a fresh press.
                wasAttackDown = false;
                return;
            }

            boolean isAttackDown = client.field_1690.field_1886.method_1434();
            boolean isSneakDown = client.field_1690.field_1832.method_1434();
            
            // To trigger on rising edge of attackKey while sneaking
            if (isAttackDown && !wasAttackDown && isSneakDown) {
                ClientPlayNetworking.send(new SprintSneakWithdrawPayload());
            }
            
            // This must come after the check; if it were updated first, the rising-edge test could
            // never pass.
            wasAttackDown = isAttackDown;
        });
    }
}
