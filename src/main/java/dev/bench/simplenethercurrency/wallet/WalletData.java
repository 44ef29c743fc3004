/*
 * Holds a wallet's balances as a map from item id string to count, saved and synced as a
 * string-to-int map. get treats ids that are absent as 0. isEmpty is true when no balance is above
 * zero, an empty map included.
 */
package dev.bench.simplenethercurrency.wallet;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record WalletData(Map<String, Integer> balances) {

    public static final WalletData EMPTY = new WalletData(Map.of());

    public static final Codec<WalletData> CODEC = Codec.unboundedMap(
            Codec.STRING,
            Codec.INT
    ).xmap(WalletData::new, WalletData::balances);

    /**
     * The network form decodes into a HashMap of string keys and int values, matching the saved
     * codec's shape.
     */
    public static final class_9139<ByteBuf, WalletData> STREAM_CODEC = class_9139.method_56434(
            class_9135.method_56377(HashMap::new, class_9135.field_48554, class_9135.field_48550),
            WalletData::balances,
            WalletData::new
    );

    public int get(String itemId) {
        return balances.getOrDefault(itemId, 0);
    }

    public boolean isEmpty() {
        return balances.values().stream().allMatch(v -> v <= 0);
    }

    @Override
    public String toString() {
        return "WalletData" + balances;
    }
}
