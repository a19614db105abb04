/*
 * Contract for config objects that fill their fields from a Bukkit ConfigurationSection.
 */
package me.welledex.levelsmp.config.sections;

import org.bukkit.configuration.ConfigurationSection;

public interface BasicSection {

    void load(ConfigurationSection section);

}
