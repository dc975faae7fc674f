/*
 * Changes the difficulty of the player's current world, choosing the level by which of four
 * command names invoked this one executor. Only players may use it, and each level has its own
 * permission. Any argument at all is refused with the difL message, and a command name outside the
 * four cases does nothing.
 */
package com.belvitia.morecommands.commands.difficulty;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Diff implements CommandExecutor{

	/**
	 * Always returns true, so Bukkit never falls back to printing the command's registered usage
	 * text; every outcome is reported by a message sent from here instead.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){

		if (sender instanceof Player){
			Player player = (Player) sender;
			if (args.length == 0){
				// The lowercased command name picks the case, e.g. /Hard becomes "hard" and sets
				// HARD after the hardp permission check.
				switch (cmd.getName().toLowerCase()){
				case "peaceful":
					if(sender.hasPermission(PlaceHolders.peacefulp)){
						player.getWorld().setDifficulty(Difficulty.PEACEFUL);
						player.sendMessage(PlaceHolders.pResult);
						break;
					}else{
						player.sendMessage(PlaceHolders.NoPerm);
						break;
					}
				case "easy":
					if(sender.hasPermission(PlaceHolders.easyp)){
						player.getWorld().setDifficulty(Difficulty.EASY);
						player.sendMessage(PlaceHolders.eResult);
						break;
					}else{
						player.sendMessage(PlaceHolders.NoPerm);
						break;
					}
				case "normal":
					if(sender.hasPermission(PlaceHolders.normalp)){
						player.getWorld().setDifficulty(Difficulty.NORMAL);
						player.sendMessage(PlaceHolders.nResult);
						break;
					}else{
						player.sendMessage(PlaceHolders.NoPerm);
						break;
					}
				case "hard":
					if(sender.hasPermission(PlaceHolders.hardp)){
						player.getWorld().setDifficulty(Difficulty.HARD);
						player.sendMessage(PlaceHolders.hResult);
						break;
					}else{
						player.sendMessage(PlaceHolders.NoPerm);
						break;
					}

				}
			}else{
				player.sendMessage(ChatColor.RED  + PlaceHolders.difL);
			}

		}else{
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}
}
