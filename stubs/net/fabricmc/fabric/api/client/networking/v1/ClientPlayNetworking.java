// Stand-in for Fabric API's ClientPlayNetworking: sends a payload through its registered codec to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_8710.class_9155<?, ?> type = PayloadTypeRegistry.playC2S().get(payload.method_56479());
        if (type == null) {
            throw new IllegalArgumentException("No payload type registered for " + payload.method_56479().id());
        }
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) type.codec();
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_310 client = class_310.method_1551();
        // Hands the decoded payload straight to the client's server within this call, where Fabric
        // sends a packet over the connection.
        ServerPlayNetworking.receive(codec.decode(buf), client.server, client.server.player);
    }
}
