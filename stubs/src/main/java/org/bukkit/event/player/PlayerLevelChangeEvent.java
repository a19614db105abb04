// Stand-in, not the real server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerLevelChangeEvent(Player getPlayer) {}
