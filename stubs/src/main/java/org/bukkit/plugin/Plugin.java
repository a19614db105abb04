// Stand-in, not the real server API.
package org.bukkit.plugin;

import org.bukkit.configuration.ConfigurationSection;

public interface Plugin {
    String getName();

    ConfigurationSection getConfig();
}
