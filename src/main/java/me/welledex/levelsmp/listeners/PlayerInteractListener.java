/*
 * Redeems a withdrawn experience bottle when a player interacts while holding one. The item in the
 * hand that fired the event must carry the level counter key and must not carry the used key. If
 * it passes, markItemAsUsed is called and the stored levels are added to the player. One item is
 * then taken from the stack and a level-up sound plays. Cancelling the event stops the item's
 * normal use.
 */
package me.welledex.levelsmp.listeners;

import me.welledex.levelsmp.LevelSmp;
import me.welledex.levelsmp.utils.ItemUtils;

import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerInteractListener implements Listener {

    private final LevelSmp plugin;

    public PlayerInteractListener(LevelSmp plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        PlayerInventory inventory = player.getInventory();
        EquipmentSlot slot = event.getHand();
        // getHand is null for physical interactions such as stepping on a pressure plate, and
        // those have no held item to check.
        if(slot == null) return;

        ItemStack stack = inventory.getItem(slot);
        if(!ItemUtils.isExperienceBottle(plugin, stack)) return;
        if(ItemUtils.itemWasUsed(plugin, stack)) return;

        ItemUtils.markItemAsUsed(this.plugin, stack);

        int levels = ItemUtils.getExperienceLevels(plugin, stack);

        player.setLevel(player.getLevel() + levels);

        // Removes a single bottle from a stacked pile; at amount 1 the stack empties.
        // updateInventory sends the change to the client.
        stack.setAmount(stack.getAmount() - 1);
        player.updateInventory();

        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, SoundCategory.PLAYERS, 1f, 1f);

        event.setCancelled(true);
    }
}
