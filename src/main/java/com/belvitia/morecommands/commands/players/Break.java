package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Turns the block the player looks at into air.
 */
public class Break implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase(PlaceHolders.broke) && sender instanceof Player){
			Player player = (Player) sender;
			if (!player.hasPermission(PlaceHolders.brakep)){
				player.sendMessage(PlaceHolders.NoPerm);
				return true;
			}
			if (args.length == 0){
				// Passing null makes only air transparent, as in Explode. The ray stops after 50 blocks.
				player.getTargetBlock(null, 50).setType(Material.AIR);
				player.sendMessage(PlaceHolders.bBroke);
			}else{
				player.sendMessage(ChatColor.RED + "Usage: /" + PlaceHolders.broke.toLowerCase());
			}
		}else{
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}
}
