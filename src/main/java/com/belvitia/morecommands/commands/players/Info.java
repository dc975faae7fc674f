/*
 * Answers the info command: a player with the info permission gets six preset message lines when
 * giving no arguments, or a usage line otherwise; a player without it gets the no-permission text,
 * and a non-player gets the players-only text.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Info implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (!sender.hasPermission(PlaceHolders.mcinfop)) {
				player.sendMessage(PlaceHolders.NoPerm);
			} else {
				// Permission is checked before the command name, so an unmatched name sends
				// nothing.
				if (cmd.getName().equalsIgnoreCase(PlaceHolders.mcinfo)) {
					if (args.length == 0) {
						player.sendMessage(PlaceHolders.info1);
						player.sendMessage(PlaceHolders.info2);
						player.sendMessage(PlaceHolders.info3);
						player.sendMessage(PlaceHolders.info4);
						player.sendMessage(PlaceHolders.info5);
						player.sendMessage(PlaceHolders.info6);
					} else {
						player.sendMessage(ChatColor.RED + "Usage: /" + PlaceHolders.mcinfo.toLowerCase());
					}
				}
			}
		} else {
			sender.sendMessage(PlaceHolders.pOnly);
		}
		// Returning true on every path keeps Bukkit from printing the command's registered usage.
		return true;
	}
}
