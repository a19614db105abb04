/*
 * Tags, reads and labels experience bottles through the item's persistent data container, using
 * two keys scoped to the plugin. An integer level count marks an item as a withdrawn bottle by its
 * presence alone, and a byte flag marks it as used. createExperienceBottle writes the count and
 * fills the name and lore from the withdraw settings. The other methods read these keys back, and
 * treat a stack without meta as untagged (false, or 0 levels).
 */
package me.welledex.levelsmp.utils;

import java.util.stream.Collectors;

import me.welledex.levelsmp.LevelSmp;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

public final class ItemUtils {

    private ItemUtils() {}

    public static ItemStack createExperienceBottle(LevelSmp plugin, int count) {
        ItemStack stack = new ItemStack(Material.EXPERIENCE_BOTTLE);
        ItemMeta meta = stack.getItemMeta();
        assert meta != null;

        PersistentDataContainer pdc = meta.getPersistentDataContainer();
        // Redemption reads this stored integer rather than the name or lore, so renaming the item
        // does not change the levels granted.
        pdc.set(getLevelCounterKey(plugin), PersistentDataType.INTEGER, count);

        // Example: the template "%levels% level%plural%" becomes "1 level" for a count of 1 and "3
        // levels" for a count of 3.
        meta.setDisplayName(plugin.getConfiguration().getWithdrawConfig().getName().replace("%levels%", count + "").replace("%plural%", count == 1 ? "" : "s"));
        meta.setLore(plugin.getConfiguration().getWithdrawConfig().getLore().stream().map((s) -> s.replace("%levels%", count + "")).map((s) -> s.replace("%plural%", count == 1 ? "" : "s")).collect(Collectors.toList()));

        stack.setItemMeta(meta);
        return stack;
    }

    public static void markItemAsUsed(Plugin plugin, ItemStack stack) {
        ItemMeta meta = stack.getItemMeta();
        if(meta == null) return;

        PersistentDataContainer pdc = meta.getPersistentDataContainer();
        // itemWasUsed checks only that this key exists, so the byte value itself is never read.
        pdc.set(getMarkItemKey(plugin), PersistentDataType.BYTE, (byte) 0);
    }

    public static boolean isExperienceBottle(Plugin plugin, ItemStack stack) {
        ItemMeta meta = stack.getItemMeta();
        if(meta == null) return false;

        PersistentDataContainer pdc = meta.getPersistentDataContainer();
        return pdc.has(getLevelCounterKey(plugin), PersistentDataType.INTEGER);
    }

    public static int getExperienceLevels(Plugin plugin, ItemStack stack) {
        ItemMeta meta = stack.getItemMeta();
        if(meta == null) return 0;

        PersistentDataContainer pdc = meta.getPersistentDataContainer();
        // Callers must check isExperienceBottle first, because get yields null for a missing key
        // and null cannot be unboxed to int.
        return pdc.get(getLevelCounterKey(plugin), PersistentDataType.INTEGER);
    }

    public static boolean itemWasUsed(Plugin plugin, ItemStack stack) {
        ItemMeta meta = stack.getItemMeta();
        if(meta == null) return false;

        PersistentDataContainer pdc = meta.getPersistentDataContainer();
        return pdc.has(getMarkItemKey(plugin), PersistentDataType.BYTE);
    }

    /**
     * A new key is built on each call. NamespacedKey compares by namespace and key, so separate
     * instances still address the same stored entry.
     */
    public static NamespacedKey getLevelCounterKey(Plugin plugin) {
        return new NamespacedKey(plugin, "level_counter");
    }

    public static NamespacedKey getMarkItemKey(Plugin plugin) {
        return new NamespacedKey(plugin, "already_used");
    }
}
