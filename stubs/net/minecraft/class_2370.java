// Stand-in for Minecraft's SimpleRegistry: a two-way map that refuses a second value under one id.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2370<T> implements class_2378<T> {
    private final Map<class_2960, T> values = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    @Override
    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(values.get(id)).map(class_6880.class_6883::new);
    }

    /**
     * Never frozen here; the game refuses additions once its registries are frozen.
     */
    @Override
    public void add(class_2960 id, T value) {
        if (values.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        ids.put(value, id);
    }
}
