// Stand-in for DataFixerUpper's MapCodec: a value as fields of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class MapCodec<A> {
    /**
     * Writes fields into a given Gson object, where DataFixerUpper's MapCodec encodes through
     * DynamicOps and a RecordBuilder.
     */
    public abstract void encode(A value, JsonObject json);

    public abstract A decode(JsonObject json);

    public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override
            public void encode(A value, JsonObject json) {
                encoder.accept(value, json);
            }

            @Override
            public A decode(JsonObject json) {
                return decoder.apply(json);
            }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of((value, json) -> encode(from.apply(value), json), json -> to.apply(decode(json)));
    }
}
