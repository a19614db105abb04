/*
 * Turns a player's experience levels into a single experience bottle that stores the withdrawn
 * amount. The command checks that the sender is a player and parses an optional count. It rejects
 * counts below one or above the player's current level. It then builds the bottle through
 * ItemUtils, lowers the level and hands the item over.
 */
package me.welledex.levelsmp.commands;

import me.welledex.levelsmp.LevelSmp;
import me.welledex.levelsmp.utils.ItemUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class WithdrawCommand implements CommandExecutor {
    private final LevelSmp plugin;

    public WithdrawCommand(LevelSmp plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("§cOnly players can withdraw!");
            return true;
        }

        // With no argument one level is withdrawn, and arguments after the first are ignored.
        int count = 1;
        if(args.length >= 1) {
            try {
                count = Integer.parseInt(args[0]);
            } catch (NumberFormatException e) {
                sender.sendMessage(String.format("§cArgument '%s' is not a valid number!", args[0]));
                return true;
            }
        }

        if(count < 1) {
            sender.sendMessage("§cYou must withdraw at least one level!");
            return true;
        }

        Player player = (Player) sender;
        int level = player.getLevel();

        // Example: at level 3, asking for 5 gives a diff of 2 and the message "2 more levels than
        // you have! (3 < 5)".
        if(level < count) {
            int diff = count - level;
            sender.sendMessage(String.format("§cYou requested %d more level%s than you have! (%d < %d)", diff, diff == 1 ? "" : "s", level, count));
            return true;
        }

        ItemStack stack = ItemUtils.createExperienceBottle(plugin, count);
        player.setLevel(level - count);
        // addItem returns the stacks that did not fit. Each one is dropped at the player's
        // location, so the withdrawn levels are not lost when the inventory is full.
        player.getInventory().addItem(stack).forEach((index, itemStack) -> {
            player.getWorld().dropItemNaturally(player.getLocation(), itemStack);
        });

        player.sendMessage(String.format("§aWithdrawn §2%s §alevels.", count));

        return true;
    }
}
