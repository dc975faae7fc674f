/*
 * Sets off an explosion at the block the player is looking at, with its power given as a whole
 * number in the only argument. Permission is checked before the command name, and a wrong argument
 * count just shows the usage line.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Explode implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (sender instanceof Player){
			Player player = (Player) sender;
			World world = player.getWorld();
			if(sender.hasPermission(PlaceHolders.explodep)){

				if (cmd.getName().equalsIgnoreCase(PlaceHolders.explode)){

					// No argument shows the usage; the checks that follow then fail, and the
					// method falls through to its final return.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Usage: /" + PlaceHolders.explode.toLowerCase() + " <number>");
					}
					if (args.length == 1){
						try{

							Block targetblock = player.getTargetBlock(null, 50);

							Location location1 = targetblock.getLocation();
							// The parsed int widens to the float power that createExplosion takes;
							// a non-number throws NumberFormatException, which is caught below as
							// IllegalArgumentException.
							world.createExplosion(location1,  Integer.valueOf(args[0]));
							player.sendMessage(ChatColor.GREEN + "You have sucsessfully exploded that area with " + ChatColor.GOLD + Integer.valueOf(args[0]) + ChatColor.GREEN + " much power.");

							return true;
						}catch(IllegalArgumentException exp) {
							sender.sendMessage(PlaceHolders.expInv);
						}
					}
					if (args.length > 1){
						player.sendMessage(ChatColor.RED + "Usage: /" + PlaceHolders.explode.toLowerCase() + " <number>");
					} 
				}
			}else{
				player.sendMessage(PlaceHolders.NoPerm);
			}
		} else {
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}
}
