// Stand-in, not the real server API.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    public final Map<NamespacedKey, Object> values = new HashMap<>();

    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) { values.put(key, value); }

    public <T> boolean has(NamespacedKey key, PersistentDataType<T> type) { return type.type().isInstance(values.get(key)); }

    /**
     * A value of another type gives null here, where Bukkit throws IllegalArgumentException.
     */
    public <T> T get(NamespacedKey key, PersistentDataType<T> type) { return has(key, type) ? type.type().cast(values.get(key)) : null; }
}
