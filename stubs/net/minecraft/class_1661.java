// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armor slots and the off hand, handing out the stored stacks.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public static final int OFF_HAND_SLOT = 40;
    private static final int MAIN_SIZE = 36;
    private final class_1799[] stacks = new class_1799[41];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    /**
     * Merges only into main slots, in index order; the game's version tries the selected slot and
     * the off hand first.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            class_1799 slot = stacks[i];
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909() && slot.components.equals(stack.components)) {
                move(stack, slot, Math.max(0, slot.method_7914() - slot.method_7947()));
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            if (stacks[i].method_7960()) {
                stacks[i] = stack.method_46651(0);
                move(stack, stacks[i], stack.method_7914());
            }
        }
        return stack.method_7960();
    }

    private static void move(class_1799 from, class_1799 to, int room) {
        int moved = Math.min(from.method_7947(), room);
        to.method_7933(moved);
        from.method_7933(-moved);
    }
}
