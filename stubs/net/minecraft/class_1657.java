// Stand-in for Minecraft's PlayerEntity: hands, inventory, sneaking, drops and messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 {
    private final class_1661 inventory = new class_1661();
    public boolean sneaking;
    public final List<class_1542> dropped = new ArrayList<>();
    public final List<class_2561> messages = new ArrayList<>();

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(slot(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(slot(hand), stack);
    }

    private int slot(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.selectedSlot : class_1661.OFF_HAND_SLOT;
    }

    /**
     * Every drop is only recorded here, even an empty stack; the game spawns an entity in the
     * world and returns null for an empty stack.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 entity = new class_1542(stack);
        dropped.add(entity);
        return entity;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
