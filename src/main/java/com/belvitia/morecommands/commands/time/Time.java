/*
 * Handles four time-of-day commands for a player. It picks the case from the command name, checks
 * that case's permission, sets the clock of the sender's current world to a fixed tick value and
 * confirms with a message. Any argument is rejected, and senders that are not players only get a
 * notice.
 */
package com.belvitia.morecommands.commands.time;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Time implements CommandExecutor  {
	public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args) {		
		if (sender instanceof Player) {
			Player player = (Player)sender;
			if (args.length == 0) {
			// Dispatch uses cmd.getName(), the registered command name rather than the typed
			// label, so aliases reach the same case; a name matching no case does nothing.
			switch (cmd.getName()) {
				case "day":
					if (!player.hasPermission(dayp)) {
						player.sendMessage(NoPerm);
						break;
					} else {
						// Only the sender's own world changes; other loaded worlds keep their
						// time.
						player.getWorld().setTime(1000);
						player.sendMessage(dMSG);
						break;
					}
				case "noon":
					if (!player.hasPermission(noonp)) {
						player.sendMessage(NoPerm);
						break;
					}else {
						player.getWorld().setTime(6000);
						player.sendMessage(noMSG);
						break;
					}
				case "night":
					if (!player.hasPermission(nightp)) {
						player.sendMessage(NoPerm);
						break;
					}else {
						player.getWorld().setTime(13000);
						player.sendMessage(nMSG);
						break;
					}
				case "midnight":
					if (!player.hasPermission(midnightp)) {
						player.sendMessage(NoPerm);
						break;
					}else {
						player.getWorld().setTime(18000);
						player.sendMessage(mMSG);
						break;
					}
				}
			} else {
				// Any argument at all, for example "/day 5", gets the usage text instead of a time
				// change.
				player.sendMessage(ChatColor.RED + timeL);
				}
		} else {
			sender.sendMessage(pOnly);
		}	
		return true;
	}
}
