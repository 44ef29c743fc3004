// Stand-in for Minecraft's PacketCodecs: strings, ints and maps.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.IntFunction;

public interface class_9135 {
    class_9139<ByteBuf, Integer> field_48550 = class_9139.of(ByteBuf::writeInt, ByteBuf::readInt);
    /**
     * Length goes as a four-byte int with no maximum; the game writes a VarInt length and caps
     * string size.
     */
    class_9139<ByteBuf, String> field_48554 = class_9139.of(
            (buf, string) -> {
                byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
                buf.writeInt(bytes.length).writeBytes(bytes);
            },
            buf -> buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString());

    static <B extends ByteBuf, K, V, M extends Map<K, V>> class_9139<B, M> method_56377(IntFunction<? extends M> factory, class_9139<? super B, K> keyCodec, class_9139<? super B, V> valueCodec) {
        return class_9139.of(
                (buf, map) -> {
                    buf.writeInt(map.size());
                    map.forEach((key, value) -> {
                        keyCodec.encode(buf, key);
                        valueCodec.encode(buf, value);
                    });
                },
                buf -> {
                    int size = buf.readInt();
                    M map = factory.apply(size);
                    for (int i = 0; i < size; i++) {
                        map.put(keyCodec.decode(buf), valueCodec.decode(buf));
                    }
                    return map;
                });
    }
}
