/*
 * Spawns a chosen number of entities of a named type at the block the player is looking at. The
 * type comes from the first argument through EntityType.valueOf and the count from the second.
 * Each failure becomes a message from PlaceHolders.
 */
package com.belvitia.morecommands.commands.entities;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Mob implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if(sender instanceof Player){

			Player player = (Player)sender;

			if(cmd.getName().equalsIgnoreCase(PlaceHolders.mob)){

				if(sender.hasPermission(PlaceHolders.mobp)){
					if (args.length == 0){
						sender.sendMessage(ChatColor.RED + "Usage: /" + PlaceHolders.mob.toLowerCase() + " <type> number>");

					} else{
						String mob = args[0];
						EntityType type = null;
						try{
							// Throws for unknown entity names (a non-numeric count below has its own catch)
							type = EntityType.valueOf(mob.toUpperCase());
							if(args.length == 1){
								sender.sendMessage(PlaceHolders.mNumInvalid);

							}else if (args.length == 2){
								int spawned = 0;
								// The count is parsed again on every pass; zero or a negative
								// number skips the loop and reports 0 spawned, while "zombie 3"
								// spawns three and reports 3.
								for (int x = 1; x <= Integer.parseInt(args[1]); x++){
									// The target block is searched up to 50 blocks away and looked
									// up again on each pass, so every entity lands on the same
									// block.
									Block tb = player.getTargetBlock(null, 50);
									player.getLocation().getWorld().spawnEntity(tb.getLocation(), type);
									spawned = x;
								}
								sender.sendMessage(ChatColor.GREEN + "Number of " + ChatColor.GOLD + mob.toLowerCase() + ChatColor.GREEN + " spawned is " + ChatColor.DARK_BLUE + spawned);
								return true;
							}
						}catch (NumberFormatException exp){
							sender.sendMessage(PlaceHolders.mNumInvalid);
						}catch (IllegalArgumentException exp){
							sender.sendMessage(PlaceHolders.mNameInvalid);
						}
					}
				}else{
					player.sendMessage(PlaceHolders.NoPerm);
				}
			}
		}else {
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}

}
