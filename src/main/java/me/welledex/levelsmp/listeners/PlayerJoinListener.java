/*
 * Recomputes a player's maximum health from their level when they join, so the attribute follows
 * the current heart settings rather than whatever value was stored earlier.
 */
package me.welledex.levelsmp.listeners;

import me.welledex.levelsmp.LevelSmp;
import me.welledex.levelsmp.utils.HealthUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
    private final LevelSmp plugin;

    public PlayerJoinListener(LevelSmp plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void on(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        HealthUtils.updateHealth(this.plugin, player);
    }
}
