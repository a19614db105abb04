// Stand-in, not the real server API.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP
}
