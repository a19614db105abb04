/*
 * Holds one object per config section (stealing, hearts, withdraw) and fills them from the
 * plugin's config. The section objects are created once in the constructor and reused, so load
 * refills the same instances that the getters hand out. Until load runs, their fields hold Java
 * defaults. Each section is looked up by name and passed to its own load, which returns early when
 * getConfigurationSection finds no such section.
 */
package me.welledex.levelsmp.config;

import me.welledex.levelsmp.config.sections.HeartConfig;
import me.welledex.levelsmp.config.sections.StealingConfig;
import me.welledex.levelsmp.config.sections.WithdrawConfig;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;

public final class Configuration {

    private final Plugin plugin;

    private final StealingConfig stealingConfig;
    private final HeartConfig heartConfig;
    private final WithdrawConfig withdrawConfig;

    public Configuration(Plugin plugin) {
        this.plugin = plugin;

        this.stealingConfig = new StealingConfig();
        this.heartConfig = new HeartConfig();
        this.withdrawConfig = new WithdrawConfig();
    }

    /**
     * A missing section leaves that object's earlier values in place, not the defaults written in
     * its load method.
     */
    public void load() {
        ConfigurationSection stealingSection = this.plugin.getConfig().getConfigurationSection("stealing");
        this.stealingConfig.load(stealingSection);

        ConfigurationSection heartsSection = this.plugin.getConfig().getConfigurationSection("hearts");
        this.heartConfig.load(heartsSection);

        ConfigurationSection withdrawSection = this.plugin.getConfig().getConfigurationSection("withdraw");
        this.withdrawConfig.load(withdrawSection);

    }

    public HeartConfig getHeartConfig() {
        return this.heartConfig;
    }

    public StealingConfig getStealingConfig() {
        return this.stealingConfig;
    }

    public WithdrawConfig getWithdrawConfig() {
        return this.withdrawConfig;
    }
}
