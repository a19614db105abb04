// Stand-in, not the real server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Carries only the victim and dropped experience, unlike Bukkit's event, which also holds drops
 * and a message.
 */
public class PlayerDeathEvent {
    public int droppedExp;
    private final Player entity;

    public PlayerDeathEvent(Player entity, int droppedExp) {
        this.entity = entity;
        this.droppedExp = droppedExp;
    }

    public Player getEntity() { return entity; }

    public void setDroppedExp(int exp) { droppedExp = exp; }
}
