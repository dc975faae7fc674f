/*
 * Toggles whether a player can pick up items: the sender's own flag when no argument is given, or
 * a named online player's flag otherwise. The sender must be a player with items.use. Each toggle
 * writes the opposite of the current flag and reports the new state to the sender, and also to the
 * target when there is one.
 */
package com.belvitia.morecommands.commands.players;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Items implements CommandExecutor, Listener {

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[]args) {
		// Both the command name and a player sender are required, so a console sender falls to the
		// closing else.
		if (cmd.getName().equalsIgnoreCase("items") && sender instanceof Player) {
			Player player = (Player) sender;
			if (!player.hasPermission("items.use")) {
				player.sendMessage(ChatColor.DARK_RED + "You do not have access to this command!");
				return true;
			} else if (args.length == 0) {
				// The else-if below covers the opposite state, so exactly one branch runs for each
				// call.
				if (player.getCanPickupItems() == true) {
					player.setCanPickupItems(false);
					player.sendMessage(ChatColor.DARK_RED + "Warning: This will be reset after reloging!");
					player.sendMessage(ChatColor.RED + "You can no longer pick up items!");
				} else if (player.getCanPickupItems() != true) {
					player.setCanPickupItems(true);
					player.sendMessage(ChatColor.DARK_RED + "Warning: This will be reset after reloging!");
					player.sendMessage(ChatColor.GREEN + "You can now pick up items!");
				}
			} else {
				// Only the first argument is read, and a name that matches no online player gives
				// a null target.
				Player tg = Bukkit.getServer().getPlayer(args[0]);
				if (tg != null) {
					if(tg.getCanPickupItems() == true) {
						 tg.setCanPickupItems(false);
						 player.sendMessage(ChatColor.DARK_RED + "Warning: This will be reset after reloging!");
						 player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.RED + " can no longer pick up items!");
						 tg.sendMessage(ChatColor.RED + "You can no longer pick up items!");
					 }else if (tg.getCanPickupItems() != true) {
						 tg.setCanPickupItems(true);
						 player.sendMessage(ChatColor.DARK_RED + "Warning: This will be reset after reloging!");
						 player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " can now pick up items!");
						 tg.sendMessage(ChatColor.GREEN + "You can now pick up items!");  
					 }
				} else {
					player.sendMessage(ChatColor.RED + "That player is not online!");
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "Only usable by players!");
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}

}
