// Stand-in for Minecraft's Registry: ids to values and back.
package net.minecraft;

import java.util.Optional;

public interface class_2378<T> {
    class_2960 method_10221(T value);

    Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

    void add(class_2960 id, T value);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.add(id, value);
        return value;
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.value(), value);
    }
}
