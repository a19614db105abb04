// Stand-in, not the real server API.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND
}
