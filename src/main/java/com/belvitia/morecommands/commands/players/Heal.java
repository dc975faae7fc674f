/*
 * Heals for a player sender: no argument heals the sender, "*" every online player and a name that
 * online player, each behind its own permission node. An unknown name gets pOnline, and only the
 * named form sends an extra line back to the sender.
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
 * Sets the health of the sender, a named player, or every online player ("*") to their max health.
 */
public class Heal implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase(PlaceHolders.heal) && sender instanceof Player){
			Player player = (Player) sender;
			if (args.length == 0){
				if (!player.hasPermission(PlaceHolders.healp)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				heal(player);
			}else if (args[0].equals("*")){
				if (!player.hasPermission(PlaceHolders.healap)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				for (Player op : Bukkit.getOnlinePlayers()){
					heal(op);
				}
			}else{
				if (!player.hasPermission(PlaceHolders.healop)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				Player tg = Bukkit.getServer().getPlayer(args[0]);
				if (tg != null){
					heal(tg);
					player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " has been healed!");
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
	 * Health goes to the current max rather than a fixed 20, so a player whose max was lowered to
	 * 10 is healed to 10; Bukkit refuses a health above the max, which this avoids.
	 */
	private void heal(Player tg) {
		tg.setHealth(tg.getMaxHealth());
		tg.sendMessage(PlaceHolders.hdone);
	}
}
