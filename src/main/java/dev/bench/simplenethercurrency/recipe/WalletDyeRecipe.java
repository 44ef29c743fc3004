/*
 * A special crafting recipe that dyes a wallet. Matching needs exactly one wallet, at least one
 * dye and no other items. Assembly gathers the dyes in grid order, keeps any color the wallet
 * already has, and mixes them all into one RGB value. That value replaces the color component on a
 * one-count result built from the wallet. The overridden method_8115 and method_8116 hand off to
 * matches and assemble.
 */
package dev.bench.simplenethercurrency.recipe;

import dev.bench.simplenethercurrency.item.ModItems;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

public class WalletDyeRecipe extends class_1852 {

    /**
     * Pure RGB colors of the dyes, used for mixing instead of the dye's own color value.
     */
    private static final Map<class_1767, Integer> PURE_COLORS = new EnumMap<>(class_1767.class);

    static {
        PURE_COLORS.put(class_1767.field_7952, 0xFFFFFF);
        PURE_COLORS.put(class_1767.field_7946, 0xD87F33);
        PURE_COLORS.put(class_1767.field_7958, 0xB24CD8);
        PURE_COLORS.put(class_1767.field_7951, 0x6699D8);
        PURE_COLORS.put(class_1767.field_7947, 0xE5E533);
        PURE_COLORS.put(class_1767.field_7961, 0x7FCC19);
        PURE_COLORS.put(class_1767.field_7954, 0xF27FA5);
        PURE_COLORS.put(class_1767.field_7944, 0x4C4C4C);
        PURE_COLORS.put(class_1767.field_7967, 0x999999);
        PURE_COLORS.put(class_1767.field_7955, 0x4C7F99);
        PURE_COLORS.put(class_1767.field_7945, 0x7F3FB2);
        PURE_COLORS.put(class_1767.field_7966, 0x334CB2);
        PURE_COLORS.put(class_1767.field_7957, 0x664C33);
        PURE_COLORS.put(class_1767.field_7942, 0x667F33);
        PURE_COLORS.put(class_1767.field_7964, 0x993333);
        PURE_COLORS.put(class_1767.field_7963, 0x000000);
    }

    /**
     * The category is the only state; the serializer writes it and restores it.
     */
    public WalletDyeRecipe(class_7710 category) {
        super(category);
    }

    /**
     * Empty slots are skipped, so an empty grid ends with 0 wallets and gives false. Two wallets
     * with one dye also fail, because wallets must be exactly 1.
     */
    public boolean matches(class_9694 input, class_1937 world) {
        int wallets = 0;
        int dyes = 0;

        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_7960()) continue;

            if (stack.method_31574(ModItems.WALLET)) {
                wallets++;
            } else if (stack.method_7909() instanceof class_1769) {
                dyes++;
            } else {
                // Any other item invalidates the recipe
                return false;
            }
        }

        return wallets == 1 && dyes > 0;
    }

    /**
     * If the grid holds more than one wallet, the last one seen wins, though matches rules that
     * out. Duplicate dyes are each added, so two of the same dye count twice in the mix.
     */
    public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
        class_1799 wallet = class_1799.field_8037;
        List<class_1767> dyes = new ArrayList<>();

        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_7960()) continue;

            if (stack.method_31574(ModItems.WALLET)) {
                wallet = stack;
            } else if (stack.method_7909() instanceof class_1769 dyeItem) {
                dyes.add(dyeItem.method_7802());
            }
        }

        // Input that would not match gives an empty stack rather than a partial result.
        if (wallet.method_7960() || dyes.isEmpty()) {
            return class_1799.field_8037;
        }

        class_1799 result = wallet.method_46651(1);

        // The existing color is null on an uncolored wallet; mixColors then uses the dyes alone.
        class_9282 existing = result.method_58694(class_9334.field_49644);
        int mixedRgb = mixColors(dyes, existing);
        result.method_57379(class_9334.field_49644, new class_9282(mixedRgb));

        return result;
    }

    /**
     * Mixes a list of dye colors by averaging the RGB components and scaling by the
     * average of the per-color maximum channel values. Uses the pure RGB colors (PURE_COLORS).
     */
    private static int mixColors(List<class_1767> dyes, class_9282 existing) {
        // Works like leather dyeing. Each channel is averaged over all inputs, then rescaled so
        // the brightest channel equals the average of the inputs' brightest channels. For inputs
        // 0xFF0000 and 0x0000FF: the averages are 127, 0, 127, avgMax is 255 and maxOfAvg is 127,
        // so the result is 0xFF00FF rather than a dim 0x7F007F.
        int totalR = 0;
        int totalG = 0;
        int totalB = 0;
        int totalMax = 0;
        int count = 0;

        for (class_1767 dye : dyes) {
            // A dye missing from PURE_COLORS falls back to its own method_7787 color.
            int rgb = PURE_COLORS.getOrDefault(dye, dye.method_7787());
            int r = (rgb >> 16) & 0xFF;
            int g = (rgb >> 8) & 0xFF;
            int b = rgb & 0xFF;

            totalR += r;
            totalG += g;
            totalB += b;
            // Sums each input's brightest channel, which later sets the target brightness.
            totalMax += Math.max(r, Math.max(g, b));
            count++;
        }

        // If wallet was already colored, blend its color into the mix too
        if (existing != null) {
            int rgb = existing.comp_2384();
            int r = (rgb >> 16) & 0xFF;
            int g = (rgb >> 8) & 0xFF;
            int b = rgb & 0xFF;

            totalR += r;
            totalG += g;
            totalB += b;
            totalMax += Math.max(r, Math.max(g, b));
            count++;
        }

        // Guards the division when there are no dyes and no existing color; assemble never calls
        // it that way.
        if (count == 0) count = 1;

        int avgR = totalR / count;
        int avgG = totalG / count;
        int avgB = totalB / count;
        float avgMax = (float) totalMax / count;
        float maxOfAvg = Math.max(avgR, Math.max(avgG, avgB));

        // All-zero averages, for example black alone, skip the scaling and avoid dividing by zero.
        if (maxOfAvg > 0) {
            // The largest channel becomes avgMax, which is at most 255, and the others shrink in
            // proportion, so every channel stays within 0 to 255.
            avgR = (int) (avgR * avgMax / maxOfAvg);
            avgG = (int) (avgG * avgMax / maxOfAvg);
            avgB = (int) (avgB * avgMax / maxOfAvg);
        }

        return (avgR << 16) | (avgG << 8) | avgB;
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return ModRecipes.WALLET_DYE_SERIALIZER;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return assemble(input, registries);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return matches(input, world);
    }
}
