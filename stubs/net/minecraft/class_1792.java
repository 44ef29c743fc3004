// Stand-in for Minecraft's Item: its settings, default components, use and tooltip.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    final int maxCount;
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.components = settings.components;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public static class class_1793 {
        private int maxCount = 64;
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        /**
         * The key is dropped here; the game keeps it, and building an item without one fails.
         */
        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    public interface class_9635 {
    }
}
