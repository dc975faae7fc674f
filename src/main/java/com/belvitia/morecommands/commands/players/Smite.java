/*
 * Strikes lightning for the smite command, either at the block the player is looking at, at one
 * named online player, or at every online player. Each form checks its own permission. A sender
 * that fails the combined command-name and player check gets the pOnly message.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Smite implements CommandExecutor, Listener {
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Normal Smite
		if (cmd.getName().equalsIgnoreCase(PlaceHolders.smite) && sender instanceof Player) {
			Player player = (Player) sender;
			World world = player.getWorld();
			if (!player.hasPermission(PlaceHolders.smitep)) {
				player.sendMessage(PlaceHolders.NoPerm);
				return true;
			}
			if (args.length == 0) {
				// A null transparent set means only air is looked through. The search stops at 50
				// blocks, so looking at the sky still yields a block in range.
				Block targetblock = player.getTargetBlock(null, 50);
				Location location1 = targetblock.getLocation();
				world.strikeLightning(location1);
				// A power-0 explosion is created at the same spot right after the lightning
				// strike.
				world.createExplosion(location1, 0F);
				player.sendMessage(PlaceHolders.smDone);
				return true;
			} else {
				if (args.length == 1) {
					// A name that matches an online player takes priority. Only when no player
					// matches is the argument compared with "*".
					if (player.getServer().getPlayer(args[0]) != null) {
						if (player.hasPermission(PlaceHolders.smiteop)) {
							Player targetplayer = player.getServer().getPlayer(args[0]);
							Location location1 = targetplayer.getLocation();
							targetplayer.getWorld().strikeLightning(location1);
							player.sendMessage(ChatColor.GOLD + targetplayer.getDisplayName() + ChatColor.GREEN
									+ " has been successfully smited!");
							return true;
						} else {
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
					} else if (args[0].equalsIgnoreCase("*")) {
						if (player.hasPermission(PlaceHolders.smiteap)) {
							// Each online player is struck at their own location, and the sender
							// gets one confirmation line per player.
							for (Player op : Bukkit.getOnlinePlayers()) {
								Location location1 = op.getLocation();
								op.getWorld().strikeLightning(location1);
								player.sendMessage(ChatColor.GOLD + op.getDisplayName() + ChatColor.GREEN
										+ " has been successfully smited!");
							}
							return true;
						} else {
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
					}
				}
			}
		} else {
			sender.sendMessage(PlaceHolders.pOnly);
			return true;
		}
		return true;
	}
}
