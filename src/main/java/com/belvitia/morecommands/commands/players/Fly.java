/*
 * Toggles whether a player may fly, either for the sender when there is no argument or for the
 * online player named by the first argument. The flight flag is flipped from its current value, so
 * running the command twice restores the starting state. Self needs flyp and another player needs
 * flyop. The target gets fenable or fdisable, and the sender gets a confirmation naming the
 * target.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Fly implements CommandExecutor, Listener {
	@EventHandler

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Non-players and any command name other than fly get pOnly.
		if (cmd.getName().equalsIgnoreCase(PlaceHolders.fly) && sender instanceof Player){
				Player player = (Player) sender;
				if (args.length == 0){
					if (!player.hasPermission(PlaceHolders.flyp)){
						player.sendMessage(PlaceHolders.NoPerm);
						return true;
					}
					if (player.getAllowFlight()){
						player.setAllowFlight(false);
						player.sendMessage(PlaceHolders.fdisable);
					}else{
						player.setAllowFlight(true);
						player.sendMessage(PlaceHolders.fenable);
					}
				}else{
					if (!player.hasPermission(PlaceHolders.flyop)){
						player.sendMessage(PlaceHolders.NoPerm);
						return true;
					}
					// Only args[0] is read, so further arguments are ignored; a name that is not
					// online yields pOnline.
					Player tg = Bukkit.getServer().getPlayer(args[0]);
					if(tg != null){
						if(tg.getAllowFlight()){
							tg.setAllowFlight(false);
							tg.sendMessage(PlaceHolders.fdisable);
							player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.RED + " now has fly disabled!");
						}else{
							tg.setAllowFlight(true);
							tg.sendMessage(PlaceHolders.fenable);
							player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " now has fly enabled!");
						}
					}else{
						player.sendMessage(PlaceHolders.pOnline);
					}
				}
			}else{
				sender.sendMessage(PlaceHolders.pOnly);
			}
		return true;
	}
}
