/*
 * Checks the wallet_dye recipe taken from the recipes the mod start loaded: which crafting grids
 * it accepts, and that crafting yields one dyed copy of the wallet with its balances while the
 * input wallet stays undyed.
 */
package dev.bench.simplenethercurrency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.ExampleStart;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WalletDyeRecipeTest {
    private static final class_1799 BLUE = new class_1799(class_1802.field_8345, 1);
    private static final class_1799 YELLOW = new class_1799(class_1802.field_8192, 1);
    private static class_1852 recipe;

    @BeforeAll
    static void start() throws Exception {
        Host.start();
        recipe = ExampleStart.RECIPES.get(class_2960.method_60655(SimpleNetherCurrency.MOD_ID, "wallet_dye"));
    }

    /**
     * Wraps the stacks as crafting input and asks the recipe about them in a server-side world.
     */
    private static boolean matches(class_1799... grid) {
        return recipe.method_8115(new class_9694(List.of(grid)), new class_1937(false));
    }

    @Test
    void oneWalletAndDyesGiveADyedCopyThatKeepsItsBalances() {
        class_1799 wallet = Host.wallet(Map.of(Host.STARS, 7));
        // An empty stack in the grid is ignored when matching.
        assertTrue(matches(wallet, BLUE, class_1799.field_8037, YELLOW));
        class_1799 result = recipe.method_8116(new class_9694(List.of(wallet, BLUE, YELLOW)), null);
        assertEquals(1, result.method_7947());
        assertEquals(7, Host.balance(result, Host.STARS));
        assertEquals(0xBBCB98, result.method_58694(class_9334.field_49644).comp_2384());
        // The input wallet gets no colour, so the result is a separate stack.
        assertNull(wallet.method_58694(class_9334.field_49644));

        // A wallet that already carries a colour still matches, and its colour joins the mix: with
        // yellow alone it gives the value that blue plus yellow gave.
        wallet.method_57379(class_9334.field_49644, new class_9282(0x334CB2));
        assertEquals(0xBBCB98, recipe.method_8116(new class_9694(List.of(wallet, YELLOW)), null).method_58694(class_9334.field_49644).comp_2384());
    }

    @Test
    void aSecondWalletNoDyeOrAForeignItemDoNotMatch() {
        class_1799 wallet = Host.wallet(Map.of());
        // Rejected grids: two wallets with a dye, a wallet alone, and a dye next to an item that
        // is neither wallet nor dye.
        assertFalse(matches(wallet, Host.wallet(Map.of()), BLUE));
        assertFalse(matches(wallet));
        assertFalse(matches(wallet, BLUE, new class_1799(class_1802.field_8137, 1)));
    }
}
