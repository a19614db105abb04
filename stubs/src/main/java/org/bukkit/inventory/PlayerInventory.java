// Stand-in, not the real server API.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    public int held;

    public ItemStack getItem(EquipmentSlot slot) {
        if (empty(slots[held])) slots[held] = new ItemStack(Material.AIR);
        return slots[held];
    }

    /**
     * Fills only empty slots, one per item, never merging into like stacks as Bukkit does;
     * leftovers are keyed by argument index.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < slots.length && !empty(slots[slot])) slot++;
            if (slot < slots.length) slots[slot] = items[i];
            else left.put(i, items[i]);
        }
        return left;
    }

    private static boolean empty(ItemStack stack) {
        return stack == null || stack.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < slots.length; i++) if (!empty(slots[i])) text.append("\nslot ").append(i).append(": ").append(slots[i]);
        return text.toString();
    }
}
