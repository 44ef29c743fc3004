// Stand-in for Fabric API's ServerPlayNetworking: the receiver registered for each payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload, MinecraftServer server, class_3222 player) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
        if (handler == null) {
            throw new IllegalStateException("No receiver for " + payload.method_56479().id());
        }
        handler.receive(payload, new ReceiveContext(server, player));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Fabric API's context also offers a response sender; this one has only the server and the
     * player.
     */
    public interface Context {
        MinecraftServer server();

        class_3222 player();
    }

    private record ReceiveContext(MinecraftServer server, class_3222 player) implements Context {
    }
}
