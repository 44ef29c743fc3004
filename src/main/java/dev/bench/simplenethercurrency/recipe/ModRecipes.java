/*
 * Registers a recipe serializer for WalletDyeRecipe under the id wallet_dye in the mod's
 * namespace. Both of its codecs carry only the crafting category, so every wallet-dye recipe is
 * rebuilt from that one field. initialize() only logs, but calling it loads the class, which runs
 * the static registration.
 */
package dev.bench.simplenethercurrency.recipe;

import com.mojang.serialization.MapCodec;

import dev.bench.simplenethercurrency.SimpleNetherCurrency;

import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModRecipes {

    public static final class_1865<WalletDyeRecipe> WALLET_DYE_SERIALIZER = class_2378.method_10230(
            class_7923.field_41189,
            class_2960.method_60655(SimpleNetherCurrency.MOD_ID, "wallet_dye"),
            new class_1865<WalletDyeRecipe>() {
                // Saved form: the category sits under the key "category"; decoding passes it to
                // the WalletDyeRecipe constructor, and encoding reads it back through
                // method_45441.
                private final MapCodec<WalletDyeRecipe> codec = class_7710.field_40252
                        .fieldOf("category")
                        .xmap(
                                WalletDyeRecipe::new,
                                class_1852::method_45441
                        );
                // Network form, built from the category's stream codec with the same constructor
                // and getter mapping as the saved codec.
                private final class_9139<class_9129, WalletDyeRecipe> streamCodec =
                        class_7710.field_48353
                                .method_56432(
                                        WalletDyeRecipe::new,
                                        class_1852::method_45441
                                )
                                .method_56430();

                @Override
                public MapCodec<WalletDyeRecipe> method_53736() {
                    return codec;
                }

                @Override
                public class_9139<class_9129, WalletDyeRecipe> method_56104() {
                    return streamCodec;
                }
            }
    );

    public static void initialize() {
        SimpleNetherCurrency.LOGGER.info("Registering Mod Recipes");
    }
}
