// Stand-in, not the real server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent {
    public boolean cancelled;
    private final Player player;

    public PlayerInteractEvent(Player player) { this.player = player; }

    public Player getPlayer() { return player; }

    /**
     * Always the main hand here; in Bukkit it may be the off hand or null.
     */
    public EquipmentSlot getHand() { return EquipmentSlot.HAND; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
