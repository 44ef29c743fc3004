/*
 * Registers the wallet_data item component type, using WalletData.CODEC for saved data and
 * WalletData.STREAM_CODEC for network sync. initialize() only logs; calling it loads the class so
 * this registration runs.
 */
package dev.bench.simplenethercurrency.wallet;

import dev.bench.simplenethercurrency.SimpleNetherCurrency;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents {

    public static final class_9331<WalletData> WALLET_DATA = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(SimpleNetherCurrency.MOD_ID, "wallet_data"),
            class_9331.<WalletData>method_57873()
                    .method_57881(WalletData.CODEC)
                    .method_57882(WalletData.STREAM_CODEC)
                    .method_57880()
    );

    public static void initialize() {
        SimpleNetherCurrency.LOGGER.info("Registering Mod Components");
    }
}
