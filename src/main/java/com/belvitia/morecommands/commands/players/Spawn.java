/*
 * Serves two registered commands in one executor, switching on the exact command name. spawn, with
 * its self, "*" and named-player branches, teleports each target to the spawn point of the world
 * that target stands in; setspawn, taking no argument, moves the sender's world spawn to the
 * sender's location. A non-player sender gets the player-only message.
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
 * Handles spawn and setspawn by registered name. spawn sends the sender, a named player or every
 * online player ("*") to the spawn of the world they are in; setspawn moves that spawn to the
 * sender.
 */
public class Spawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (sender instanceof Player){
			Player player = (Player) sender;
			// The names are matched case-sensitively, and a name other than these two falls
			// through and sends nothing.
			switch (cmd.getName()){
			case "spawn":
				if (args.length == 0){
					if (!player.hasPermission(PlaceHolders.spawnp)){
						player.sendMessage(PlaceHolders.NoPerm);
						return true;
					}
					send(player);
				}else if (args[0].equals("*")){
					if (!player.hasPermission(PlaceHolders.spawnap)){
						player.sendMessage(PlaceHolders.NoPerm);
						return true;
					}
					for (Player op : Bukkit.getOnlinePlayers()){
						send(op);
					}
				}else{
					if (!player.hasPermission(PlaceHolders.spawnop)){
						player.sendMessage(PlaceHolders.NoPerm);
						return true;
					}
					Player tg = Bukkit.getServer().getPlayer(args[0]);
					if (tg != null){
						send(tg);
						player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " has been sent to spawn!");
					}else{
						player.sendMessage(PlaceHolders.pOnline);
					}
				}
				break;
			case "setspawn":
				// The permission is checked before the arguments, so a sender without it sees the
				// refusal even for a wrong call.
				if (!player.hasPermission(PlaceHolders.setspawnp)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				if (args.length == 0){
					player.getWorld().setSpawnLocation(player.getLocation());
					player.sendMessage(PlaceHolders.spSet);
				}else{
					player.sendMessage(PlaceHolders.spUse);
				}
				break;
			}
		}else{
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}

	private void send(Player tg) {
		// Each target uses their own world, so a player in another world lands on that world's
		// spawn, not the sender's.
		tg.teleport(tg.getWorld().getSpawnLocation());
		tg.sendMessage(PlaceHolders.spSend);
	}
}
