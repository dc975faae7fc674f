/*
 * Clears inventories for a player sender: no argument clears their own, "*" clears every online
 * player, and any other first argument is looked up as an online name. Each branch checks its own
 * permission before acting, and every cleared player is told through clear().
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Empties the inventory of the sender, a named player, or every online player ("*").
 */
public class ClearInv implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase(PlaceHolders.ci) && sender instanceof Player){
			Player player = (Player) sender;
			if (args.length == 0){
				if (!player.hasPermission(PlaceHolders.cip)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				clear(player);
			}else if (args[0].equals("*")){
				if (!player.hasPermission(PlaceHolders.ciap)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				for (Player op : Bukkit.getOnlinePlayers()){
					clear(op);
				}
			}else{
				if (!player.hasPermission(PlaceHolders.ciop)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				// A null result means no matching online player, answered with pOnline.
				Player tg = Bukkit.getServer().getPlayer(args[0]);
				if (tg != null){
					clear(tg);
					player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + "'s inventory has been cleared!");
				}else{
					player.sendMessage(PlaceHolders.pOnline);
				}
			}
		}else{
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}

	private void clear(Player tg) {
		tg.getInventory().clear();
		tg.sendMessage(PlaceHolders.invClear);
	}
}
