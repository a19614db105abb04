/*
 * Name and lore templates for withdrawn experience bottles, read from the "withdraw" section.
 * ItemUtils replaces %levels% with the count and %plural% with "s" unless the count is one.
 */
package me.welledex.levelsmp.config.sections;

import java.util.List;

import org.bukkit.configuration.ConfigurationSection;

public final class WithdrawConfig implements BasicSection {

    private String name;
    private List<String> lore;

    public String getName() {
        return this.name;
    }

    public List<String> getLore() {
        return this.lore;
    }

    @Override
    public void load(ConfigurationSection section) {
        if(section == null) return;

        this.setName(section.getString("name", "§aLevel Container (§2%levels%§a levels)"));
        // getStringList yields an empty list when the key is absent, so bottles then get no lore
        // lines.
        this.setLore(section.getStringList("lore"));
    }

    private void setName(String name) {
        this.name = name;
    }

    private void setLore(List<String> lore) {
        this.lore = lore;
    }
}
