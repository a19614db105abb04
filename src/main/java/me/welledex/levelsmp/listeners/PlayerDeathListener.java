/*
 * Moves experience levels from a slain player to the player who killed them, when stealing is
 * enabled. Deaths without a player killer are ignored. The configured amount is capped at the
 * victim's level, and the victim's normal experience drop is set to zero.
 */
package me.welledex.levelsmp.listeners;

import me.welledex.levelsmp.LevelSmp;
import me.welledex.levelsmp.config.sections.StealingConfig;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {

    private final LevelSmp plugin;

    public PlayerDeathListener(LevelSmp plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void on(PlayerDeathEvent event) {
        Player killed = event.getEntity();
        Player killer = killed.getKiller();

        if(killer == null) return;

        StealingConfig config = this.plugin.getConfiguration().getStealingConfig();
        if(!config.isEnabled()) return;

        int amount = config.getAmount();

        // A negative amount means the killer takes all of the victim's levels
        if(amount < 0) {
            killer.giveExpLevels(killed.getLevel());

            killed.setLevel(0);
            event.setDroppedExp(0);

            return;
        }

        // Example: an amount of 5 against a victim at level 3 moves 3 levels, and against level 10
        // it moves 5. An amount of 0 moves nothing but still clears the drop.
        int toSwitch = Math.min(Math.abs(amount), killed.getLevel());

        killer.giveExpLevels(toSwitch);
        killed.giveExpLevels(-toSwitch);

        event.setDroppedExp(0);
    }
}
