/*
 * Checks what one start of the mod leaves behind: registry entries under the mod's namespace, a
 * client-to-server payload type, the default config file, items inserted into two creative tabs, a
 * runnable data-generation entrypoint and the declared mixin configs. The config test also loads
 * an edited file and shows that depositing and the tooltip follow it.
 */
package dev.bench.simplenethercurrency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import dev.bench.simplenethercurrency.config.ModConfig;
import dev.bench.simplenethercurrency.item.ModItems;
import dev.bench.simplenethercurrency.item.WalletItem;
import dev.bench.simplenethercurrency.network.SprintSneakWithdrawPayload;
import dev.bench.simplenethercurrency.recipe.ModRecipes;
import dev.bench.simplenethercurrency.wallet.ModComponents;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.ExampleStart;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    /**
     * Builds an id in the mod's namespace and looks it up; orElseThrow fails the test when nothing
     * is registered under it, and the last call takes the value out of the found entry.
     */
    private static <T> T registered(class_2378<T> registry, String path) {
        return registry.method_10223(class_2960.method_60655(SimpleNetherCurrency.MOD_ID, path)).orElseThrow().comp_349();
    }

    @Test
    void mainEntrypointRegistersItemsComponentSerializerAndPayload() {
        // The wallet need only be a WalletItem; the other three must be the very instances the mod
        // holds.
        assertInstanceOf(WalletItem.class, registered(class_7923.field_41178, "wallet"));
        assertSame(ModItems.NETHER_STAR_FRAGMENT, registered(class_7923.field_41178, "nether_star_fragment"));
        assertSame(ModComponents.WALLET_DATA, registered(class_7923.field_49658, "wallet_data"));
        assertSame(ModRecipes.WALLET_DYE_SERIALIZER, registered(class_7923.field_41189, "wallet_dye"));
        assertNotNull(PayloadTypeRegistry.playC2S().get(SprintSneakWithdrawPayload.TYPE));
    }

    @Test
    void configFileHoldsTheDefaultsAndAnEditedFileIsWhatJobsRead() throws Exception {
        // Host deleted the file before the start, so this is the file the start wrote itself.
        ModConfig written = new Gson().fromJson(Files.readString(Host.CONFIG), ModConfig.class);
        // Two defaults in this order: fragments capped at 512, then stars capped at 128, each with
        // its display name.
        assertEquals(List.of(Host.FRAGMENTS + " Fragments 512", Host.STARS + " Nether Stars 128"),
                written.currencies.stream().map(e -> e.itemId + " " + e.displayName + " " + e.maxAmount).toList());

        // The edited list reverses the order, renames both entries and lowers the caps to 3 for
        // stars and 5 for fragments.
        Host.withConfig("[{\"itemId\": \"minecraft:nether_star\", \"displayName\": \"Stars\", \"maxAmount\": 3},"
                + " {\"itemId\": \"simplenethercurrency:nether_star_fragment\", \"displayName\": \"Bits\", \"maxAmount\": 5}]", () -> {
            class_1799 wallet = Host.wallet(Map.of());
            class_3222 player = Host.player(wallet, new class_1799(class_1802.field_8137, 10));
            Host.use(player, class_1268.field_5808, false);
            // Depositing on the server side stops at the new cap of 3, so 10 - 3 = 7 stars stay in
            // slot 1.
            assertEquals(7, player.method_31548().method_5438(1).method_7947());
            List<String> lines = new ArrayList<>();
            // Collects the wallet's tooltip lines; they follow the edited list's order, stars
            // first, and the fragment balance, never set, shows as 0.
            wallet.method_7909().method_67187(wallet, null, null, line -> lines.add(line.getString()), null);
            assertEquals(List.of("Stars: 3 / 3", "Bits: 0 / 5"), lines);
        });
    }

    @Test
    void creativeTabsPlaceTheItemsAfterNetherStarAndBundle() {
        // The fragment is inserted directly after the first listed item, ahead of the two stacks
        // that follow it; the wallet likewise follows the single item in the second tab.
        assertEquals(List.of(class_1802.field_8137, ModItems.NETHER_STAR_FRAGMENT, class_1802.field_8345, class_1802.field_8192),
                class_7706.build(class_7706.field_41062).stream().map(class_1799::method_7909).toList());
        assertEquals(List.of(class_1802.field_27023, ModItems.WALLET),
                class_7706.build(class_7706.field_41060).stream().map(class_1799::method_7909).toList());
    }

    @Test
    void dataGeneratorEntrypointAndMixinConfigsAreDeclared() throws Exception {
        JsonObject entrypoints = Host.mod.getAsJsonObject("entrypoints");
        // Instantiates the first fabric-datagen entrypoint named in the mod's metadata and runs
        // it; any exception fails the test.
        DataGeneratorEntrypoint generator = (DataGeneratorEntrypoint) ExampleStart.create(entrypoints.getAsJsonArray("fabric-datagen").get(0));
        generator.onInitializeDataGenerator(new FabricDataGenerator());
        // The start loaded every class these configs list.
        assertEquals("[\"simplenethercurrency.mixins.json\",{\"config\":\"simplenethercurrency.client.mixins.json\",\"environment\":\"client\"}]",
                Host.mod.getAsJsonArray("mixins").toString());
    }
}
