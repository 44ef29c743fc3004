// Stand-in for DataFixerUpper's Codec: values to Gson JSON and back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);

    /**
     * Encodes straight to a Gson element and decodes back to the value, unlike DataFixerUpper's
     * Codec, which works through DynamicOps and returns a DataResult.
     */
    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return of(
                map -> {
                    JsonObject json = new JsonObject();
                    map.forEach((key, value) -> json.add(keyCodec.encode(key).getAsString(), elementCodec.encode(value)));
                    return json;
                },
                json -> {
                    Map<K, V> map = new HashMap<>();
                    json.getAsJsonObject().entrySet().forEach(e -> map.put(keyCodec.decode(new JsonPrimitive(e.getKey())), elementCodec.decode(e.getValue())));
                    return map;
                });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, json) -> json.add(name, encode(value)), json -> decode(json.get(name)));
    }
}
