// Stand-in, not the real server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    public int level;
    public int exp;
    public Player killer;
    public final PlayerInventory inventory = new PlayerInventory();
    public final AttributeInstance maxHealth = new AttributeInstance();

    public Player(Server server, String name) { super(server, name); }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    public void giveExpLevels(int amount) { level = Math.max(0, level + amount); }

    public Player getKiller() { return killer; }

    public PlayerInventory getInventory() { return inventory; }

    public World getWorld() { return server.world; }

    public Location getLocation() { return new Location(0, 64, 0); }

    /**
     * Any attribute gives this same instance, unlike Bukkit, where each attribute has its own.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return maxHealth; }

    public void updateInventory() {}
}
