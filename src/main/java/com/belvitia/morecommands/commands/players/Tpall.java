/*
 * Lets a permitted player who gives no arguments teleport every online player, themselves
 * included, to their own location.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Tpall implements CommandExecutor, Listener{

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// A console sender, or any other command name, falls to the player-only message.
		if(cmd.getName().equalsIgnoreCase(PlaceHolders.tpall) && sender instanceof Player) {
			
			Player p = (Player) sender;
			if(p.hasPermission(PlaceHolders.tpallp)) {
				if(args.length == 0) {
					for(Player op: Bukkit.getOnlinePlayers()) {
						op.teleport(p.getLocation());
					}
					p.sendMessage(PlaceHolders.tDone);
				}else {
					p.sendMessage(PlaceHolders.tUse);
				}
					
			}else {
				p.sendMessage(PlaceHolders.NoPerm);
			}
					
				
		}else {
			sender.sendMessage(PlaceHolders.pOnly);
		}
		
		// Returning true in every branch keeps Bukkit from printing the command's usage text.
		return true;
	}

}
