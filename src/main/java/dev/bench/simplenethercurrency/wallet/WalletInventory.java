package dev.bench.simplenethercurrency.wallet;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;

public class WalletInventory {

    /**
     * Returns the stored stack itself, so a withdrawal changes the wallet in the inventory.
     */
    public static class_1799 findWallet(class_1657 player) {
        class_1661 inv = player.method_31548();
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (WalletHelper.isWallet(stack)) return stack;
        }
        return class_1799.field_8037;
    }
}
