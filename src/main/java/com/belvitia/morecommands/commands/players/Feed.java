/*
 * Feeds players for a player sender in three ways chosen by the first argument: none feeds the
 * sender, "*" feeds every online player, and a name feeds that online player, with later arguments
 * ignored. Each way has its own permission node and goes through feed().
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
 * Fills the food level and saturation of the sender, a named player, or every online player ("*").
 */
public class Feed implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase(PlaceHolders.feed) && sender instanceof Player){
			Player player = (Player) sender;
			if (args.length == 0){
				if (!player.hasPermission(PlaceHolders.feedp)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				feed(player);
			}else if (args[0].equals("*")){
				if (!player.hasPermission(PlaceHolders.feedap)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				for (Player op : Bukkit.getOnlinePlayers()){
					feed(op);
				}
			}else{
				if (!player.hasPermission(PlaceHolders.feedop)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				Player tg = Bukkit.getServer().getPlayer(args[0]);
				if (tg != null){
					feed(tg);
					player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " has been fed!");
				}else{
					player.sendMessage(PlaceHolders.pOnline);
				}
			}
		}else{
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}

	/**
	 * Both values are set to 20, the full food bar, so a player at food level 2 ends at 20; the
	 * target is then told they were fed.
	 */
	private void feed(Player tg) {
		tg.setFoodLevel(20);
		tg.setSaturation(20);
		tg.sendMessage(PlaceHolders.fed);
	}
}
