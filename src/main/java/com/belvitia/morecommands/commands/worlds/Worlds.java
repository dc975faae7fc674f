/*
 * Lets a permitted player list the server's loaded worlds or travel to one. With no argument it
 * prints usage and then each world name; with one argument it teleports the player to that world's
 * spawn point; with more it prints usage. Senders that are not players get a notice.
 */
package com.belvitia.morecommands.commands.worlds;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Worlds implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player)sender;
			if (!sender.hasPermission(worldsp)) {
				player.sendMessage(NoPerm);
			} else {
			 if (cmd.getName().equalsIgnoreCase(worlds)) {
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Usage: /" + worlds.toLowerCase() + " <worldname>");
						player.sendMessage(ChatColor.GOLD + "List of worlds: ");
						// Names are copied into an array sized from the world list, then sent one
						// per line in the order getWorlds returns them.
						String[] wName = new String[Bukkit.getServer().getWorlds().size()];
						
						int count = 0;
						for (World w : Bukkit.getServer().getWorlds()) {
							wName[count] = w.getName();
							count++;
						} for (String s : wName) {
							player.sendMessage(ChatColor.GREEN + s);
						}
					} if (args.length == 1) {
							World world = Bukkit.getServer().getWorld(args[0]);
							// For an unknown name getWorld returns null, which is not in the
							// loaded list, so worldExist is false; for example "/worlds foo" with
							// no such world sends wInvalid.
							boolean worldExist  = Bukkit.getServer().getWorlds().contains(world);
							if (worldExist) {
								Location lc = world.getSpawnLocation();
								player.sendMessage(wOut + ChatColor.GREEN + lc.getWorld().getName());
								player.teleport(lc);
								return true;
							} if (worldExist == false) {
								player.sendMessage(wInvalid);
							}
						
					} 
					// The three argument-count checks (0, exactly 1, more than 1) do not overlap,
					// so at most one branch runs per call.
					if (args.length > 1) {
						player.sendMessage(ChatColor.RED + "Usage: /" + worlds.toLowerCase() + " <number>");
					}
				}
			}
		} else {
			sender.sendMessage(pOnly);
		}
		return true;
	}
}
