// Stand-in, not the real server API.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final PersistentDataContainer data = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() { return data; }

    public void setDisplayName(String name) { displayName = name; }

    /**
     * A null lore throws here, whereas Bukkit takes null as removing the lore.
     */
    public void setLore(List<String> lore) { this.lore = List.copyOf(lore); }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        copy.data.values.putAll(data.values);
        return copy;
    }

    @Override
    public String toString() { return "name=" + displayName + " lore=" + lore + " data=" + data.values; }
}
