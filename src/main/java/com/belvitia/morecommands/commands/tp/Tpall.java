/*
 * Teleports every online player, the sender included, to the sender's current location when a
 * permitted player runs the command with no arguments. Arguments get a usage message, and senders
 * that are not players get the player-only notice.
 */
package com.belvitia.morecommands.commands.tp;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Tpall implements CommandExecutor, Listener {
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase(tpall) && sender instanceof Player) {
			Player player = (Player) sender;
			if (!player.hasPermission(tpallp)) {
				player.sendMessage(NoPerm);
				return true;
			}
			if (args.length == 0) {
				// The loop covers all online players whatever their world, so players elsewhere
				// are moved into the sender's world too.
				for (Player op : Bukkit.getOnlinePlayers()) {
					op.teleport(player.getLocation());
				}
				player.sendMessage(tDone);
			} else {
				player.sendMessage(tUse);
			}	
		} else {
			sender.sendMessage(pOnly);
		}
		return true;
	}
}
