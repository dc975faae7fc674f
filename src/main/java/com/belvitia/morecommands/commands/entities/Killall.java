/*
 * Handles killall for a player sender: one argument picks players, mobs or "*", each behind its
 * own permission, and the matching entities of the sender's world are killed or removed, then
 * counted in the reply. Anything but exactly one argument gets the usage text, and a non-player
 * sender gets the player-only message.
 */
package com.belvitia.morecommands.commands.entities;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * Kills the other players, removes the mobs, or removes every entity but the players of the
 * sender's world.
 */
public class Killall implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase(PlaceHolders.killall) && sender instanceof Player){
			Player player = (Player) sender;
			int killed = 0;
			// Only a lone argument is read, lower-cased, so "MOBS" works; zero or two arguments
			// become "" and fall to the usage text.
			switch (args.length == 1 ? args[0].toLowerCase() : ""){
			case "players":
				if (!player.hasPermission(PlaceHolders.killallpp)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				for (Player op : player.getWorld().getPlayers()){
					// The sender is skipped by reference and never counted, so with three players
					// in the world the reply starts with 2.
					if (op != player){
						op.setHealth(0);
						killed++;
					}
				}
				player.sendMessage(killed + PlaceHolders.kaPlayersResult);
				break;
			case "mobs":
				if (!player.hasPermission(PlaceHolders.killallmp)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				// getLivingEntities also returns players, hence the instanceof check.
				for (LivingEntity mob : player.getWorld().getLivingEntities()){
					if (!(mob instanceof Player)){
						mob.remove();
						killed++;
					}
				}
				player.sendMessage(killed + PlaceHolders.kaMobsResult);
				break;
			case "*":
				if (!player.hasPermission(PlaceHolders.killallap)){
					player.sendMessage(PlaceHolders.NoPerm);
					return true;
				}
				// Unlike the mobs case this walks all entities, so non-living ones such as dropped
				// items are removed and counted too.
				for (Entity entity : player.getWorld().getEntities()){
					if (!(entity instanceof Player)){
						entity.remove();
						killed++;
					}
				}
				player.sendMessage(killed + PlaceHolders.kaEntitiesResult);
				break;
			default:
				player.sendMessage(PlaceHolders.kaall);
			}
		}else{
			sender.sendMessage(PlaceHolders.pOnly);
		}
		// Returning true on every path keeps Bukkit from printing the plugin.yml usage.
		return true;
	}
}
