/*
 * Recomputes a player's maximum health each time the server reports a level change for them. This
 * keeps hearts rising and falling with the player's level under the current heart settings.
 */
package me.welledex.levelsmp.listeners;

import me.welledex.levelsmp.LevelSmp;
import me.welledex.levelsmp.utils.HealthUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class PlayerLevelChangeListener implements Listener {
    private final LevelSmp plugin;

    public PlayerLevelChangeListener(LevelSmp plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void on(PlayerLevelChangeEvent event) {
        Player player = event.getPlayer();

        HealthUtils.updateHealth(this.plugin, player);
    }
}
