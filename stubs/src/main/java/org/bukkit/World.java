// Stand-in, not the real server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
    public final List<ItemStack> dropped = new ArrayList<>();
    private final Server server;

    public World(Server server) { this.server = server; }

    /**
     * No Item entity is spawned or returned, unlike Bukkit; the stack is only listed and printed.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        dropped.add(item);
        server.print("dropped " + item + " at " + location);
    }

    public void playSound(Location location, Sound sound, SoundCategory category, float volume, float pitch) {
        server.print("sound " + sound + " " + category + " at " + location);
    }
}
