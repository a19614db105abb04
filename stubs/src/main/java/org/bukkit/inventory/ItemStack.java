// Stand-in, not the real server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount = 1;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public ItemMeta getItemMeta() { return isEmpty() ? null : meta.clone(); }

    /**
     * A null meta throws here, while Bukkit takes null as clearing the meta.
     */
    public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

    boolean isEmpty() { return type == Material.AIR || amount < 1; }

    @Override
    public String toString() { return amount + " " + type + " " + meta; }
}
