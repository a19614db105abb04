// Stand-in, not the real server API.
package org.bukkit;

public enum Material {
    AIR, EXPERIENCE_BOTTLE
}
