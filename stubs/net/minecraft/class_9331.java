// Stand-in for Minecraft's ComponentType: a stack component's save codec and network codec.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9331<T> {
    Codec<T> codec();

    class_9139<? super class_9129, T> packetCodec();

    static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        /**
         * Builds with both codecs unset; the game fills a missing packet codec from the save codec
         * or throws.
         */
        public class_9331<T> method_57880() {
            return new Built<>(codec, packetCodec);
        }
    }

    record Built<T>(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) implements class_9331<T> {
    }
}
