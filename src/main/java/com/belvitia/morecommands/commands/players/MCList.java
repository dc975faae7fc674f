/*
 * Shows a player with the list permission a header, the total command count and all names from
 * PlaceHolders.CMDList on one line. Extra arguments get a usage line, a missing permission gets
 * the no-permission text, and non-players get the players-only text.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MCList implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase(PlaceHolders.mclist)) {
				if (sender.hasPermission(PlaceHolders.mclistp)) {
					if (args.length == 0) {
						ArrayList<String> commandlist = PlaceHolders.CMDList();
						// Counting each entry gives the same number as the list's size.
						int totals = 0;
						for (@SuppressWarnings("unused") String total : commandlist) {
							totals++;
						}
						player.sendMessage(PlaceHolders.mC);
						player.sendMessage(ChatColor.AQUA + "Total commands" + 
								ChatColor.WHITE + " - " + ChatColor.YELLOW + totals);
						// Strips only the brackets that ArrayList.toString puts at both ends, so
						// [a, b] becomes a, b; an empty list sends an empty line.
						String cmdList = commandlist.toString().replaceAll("(^\\[|\\]$)", "");
						player.sendMessage(cmdList);
						return true;
					} else {
						player.sendMessage(ChatColor.RED + "Usage: /" + PlaceHolders.mclist.toLowerCase());
					}
				} else {
					player.sendMessage(PlaceHolders.NoPerm);
				}
			}
		} else {
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}

}
