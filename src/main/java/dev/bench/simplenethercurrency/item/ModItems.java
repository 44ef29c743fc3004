/*
 * Registers the fragment and wallet items under the mod namespace and adds them to two creative
 * tab lists. The static fields register when the class first loads, so initialize triggers that
 * load and also hooks the tab events.
 */
package dev.bench.simplenethercurrency.item;

import dev.bench.simplenethercurrency.SimpleNetherCurrency;
import dev.bench.simplenethercurrency.wallet.ModComponents;
import dev.bench.simplenethercurrency.wallet.WalletData;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    /**
     * Builds the registry key from the mod id and name, for example "wallet" becomes
     * simplenethercurrency:wallet. It puts the key into the settings before calling the factory,
     * so the item is built with its key, and then it registers the item and returns it.
     */
    public static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(SimpleNetherCurrency.MOD_ID, name));
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));
        return class_2378.method_39197(class_7923.field_41178, itemKey, item);
    }

    public static final class_1792 NETHER_STAR_FRAGMENT = register("nether_star_fragment", class_1792::new, new class_1792.class_1793());
    /**
     * The wallet stacks to 1 and starts with WalletData.EMPTY. It reads ModComponents.WALLET_DATA
     * during static init, so components must be set up before this class loads, which the mod
     * initializer does.
     */
    public static final class_1792 WALLET = register("wallet", WalletItem::new, new class_1792.class_1793().method_7889(1).method_57349(ModComponents.WALLET_DATA, WalletData.EMPTY));

    public static void initialize() {
        SimpleNetherCurrency.LOGGER.info("Registering Mod Items");
        
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            // addAfter places each new item right after an existing vanilla entry rather than at
            // the end of the tab.
            entries.addAfter(class_1802.field_8137, NETHER_STAR_FRAGMENT);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.addAfter(class_1802.field_27023, WALLET);
        });
    }
}
