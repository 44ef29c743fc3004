// Stand-in for Fabric API's PayloadTypeRegistry: the codec registered for each client-to-server payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    class_8710.class_9155<? super B, ?> get(class_8710.class_9154<?> id);

    /**
     * Only the client-to-server play registry exists here; Fabric also offers server-to-client and
     * configuration-phase registries.
     */
    static PayloadTypeRegistry<class_9129> playC2S() {
        return Types.PLAY_C2S;
    }

    final class Types<B> implements PayloadTypeRegistry<B> {
        private static final Types<class_9129> PLAY_C2S = new Types<>();
        private final Map<class_8710.class_9154<?>, class_8710.class_9155<? super B, ?>> types = new HashMap<>();

        @Override
        public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
            class_8710.class_9155<? super B, T> type = new class_8710.class_9155<>(id, codec);
            if (types.putIfAbsent(id, type) != null) {
                throw new IllegalArgumentException("Payload type already registered: " + id.id());
            }
            return type;
        }

        @Override
        public class_8710.class_9155<? super B, ?> get(class_8710.class_9154<?> id) {
            return types.get(id);
        }
    }
}
