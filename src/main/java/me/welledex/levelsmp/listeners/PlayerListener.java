/*
 * Bukkit listener that, on each experience change and each join, passes the player and the plugin
 * instance to HealthUtils.updateHealth through one shared private helper.
 */
package me.welledex.levelsmp.listeners;

import me.welledex.levelsmp.LevelSmp;
import me.welledex.levelsmp.utils.HealthUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {
    private final LevelSmp plugin;

    public PlayerListener(LevelSmp plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void on(PlayerExpChangeEvent event) {
        this.updateHealth(event.getPlayer());
    }

    /**
     * Runs on join too, so the update happens before the player's experience changes in that
     * session.
     */
    @EventHandler
    public void on(PlayerJoinEvent event) {
        this.updateHealth(event.getPlayer());
    }

    private void updateHealth(Player player) {
        HealthUtils.updateHealth(this.plugin, player);
    }
}
