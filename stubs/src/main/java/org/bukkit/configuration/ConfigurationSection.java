// Stand-in, not the real server API.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;

/**
 * Paths are looked up as single keys only; Bukkit also resolves dotted paths across nested
 * sections.
 */
public class ConfigurationSection {
    private final Map<?, ?> values;

    public ConfigurationSection(Map<?, ?> values) { this.values = values == null ? Map.of() : values; }

    public ConfigurationSection getConfigurationSection(String path) {
        return values.get(path) instanceof Map<?, ?> map ? new ConfigurationSection(map) : null;
    }

    public int getInt(String path, int def) { return values.get(path) instanceof Number value ? value.intValue() : def; }

    public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean value ? value : def; }

    public String getString(String path, String def) { return values.containsKey(path) ? String.valueOf(values.get(path)) : def; }

    public List<String> getStringList(String path) {
        return values.get(path) instanceof List<?> items ? items.stream().map(String::valueOf).toList() : List.of();
    }
}
