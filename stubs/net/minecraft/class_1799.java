// Stand-in for Minecraft's ItemStack: an item, a count and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item, int count) {
        this(item.method_8389(), count, item.method_8389().components);
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new HashMap<>(components);
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public int method_7914() {
        return item.maxCount;
    }

    /**
     * An empty stack is copied here; the game returns its shared empty stack.
     */
    public class_1799 method_46651(int count) {
        return new class_1799(item, count, components);
    }

    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> T method_58695(class_9331<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }
}
