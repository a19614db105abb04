/*
 * Plugin entry point: on enable it copies the default config.yml into the data folder if absent,
 * loads one shared Configuration, registers five listeners and binds the withdraw command. Every
 * listener and the command receive this plugin and reach that Configuration through
 * getConfiguration, so it is loaded before any of them is created.
 */
package me.welledex.levelsmp;

import me.welledex.levelsmp.commands.WithdrawCommand;
import me.welledex.levelsmp.config.Configuration;
import me.welledex.levelsmp.listeners.PlayerDeathListener;
import me.welledex.levelsmp.listeners.PlayerInteractListener;
import me.welledex.levelsmp.listeners.PlayerJoinListener;
import me.welledex.levelsmp.listeners.PlayerLevelChangeListener;
import me.welledex.levelsmp.listeners.PlayerListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class LevelSmp extends JavaPlugin {

    private Configuration configuration;

    @Override
    public void onEnable() {
        this.saveDefaultConfig();

        this.configuration = new Configuration(this);
        this.configuration.load();

        PluginManager pluginManager = this.getServer().getPluginManager();
        pluginManager.registerEvents(new PlayerDeathListener(this), this);
        pluginManager.registerEvents(new PlayerInteractListener(this), this);
        pluginManager.registerEvents(new PlayerJoinListener(this), this);
        pluginManager.registerEvents(new PlayerLevelChangeListener(this), this);
        pluginManager.registerEvents(new PlayerListener(this), this);

        // getCommand gives null when plugin.yml declares no withdraw command, and this line would
        // then throw.
        this.getCommand("withdraw").setExecutor(new WithdrawCommand(this));
    }

    public Configuration getConfiguration() {
        return this.configuration;
    }
}
