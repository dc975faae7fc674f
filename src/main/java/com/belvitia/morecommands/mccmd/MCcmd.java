/*
 * Handles the /mc command for players holding mc.use, sending one argument to the info, list or
 * reload subcommand, each gated by its own permission name from PlaceHolders. Senders that are not
 * players get no reply, as do empty-argument-free calls with more than one argument or an unknown
 * word, and the method always returns true, so Bukkit never shows the usage text.
 */
package com.belvitia.morecommands.mccmd;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;

public class MCcmd implements CommandExecutor {
	@SuppressWarnings("unused")
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {	
		// Console senders are filtered out here because the cast below needs a Player.
		if (cmd.getName().equalsIgnoreCase("mc") && (sender instanceof Player)) {
			Player player = (Player)sender;
			if(sender.hasPermission ("mc.use")) {
				if (args.length == 0)
	            {
	                sender.sendMessage("Invalid usage: /mc Info, List, Reload");
	            }
				else if (args.length == 1){
					if(args[0].equalsIgnoreCase("info")){
						if (sender.hasPermission(PlaceHolders.mcinfop)){
							player.sendMessage(PlaceHolders.info1);
							player.sendMessage(PlaceHolders.info2);
							player.sendMessage(PlaceHolders.info3);
							player.sendMessage(PlaceHolders.info4);
							player.sendMessage(PlaceHolders.info5);
							player.sendMessage(PlaceHolders.info6);
						} else {
							player.sendMessage(PlaceHolders.NoPerm);	
						}
					}
					// Plain ifs rather than else-if are fine: an argument can match only one of
					// these distinct words.
					if (args[0].equalsIgnoreCase("list")){
					if (sender.hasPermission(PlaceHolders.mclistp)){
							ArrayList<String> commandlist = PlaceHolders.CMDList();
							// The loop counts the entries and ends with the same value as
							// commandlist.size().
							int totals = 0;
							for(String total : commandlist) {
								totals++;
							}
							player.sendMessage(PlaceHolders.mC);
							player.sendMessage(ChatColor.AQUA + "Total commands" + ChatColor.WHITE + " - " + ChatColor.YELLOW + totals);
							// Strips only the outer brackets of the list's toString, so [a, b]
							// becomes "a, b".
							String cmdList = commandlist.toString().replaceAll("(^\\[|\\]$)", "");
							player.sendMessage( cmdList );
						} else {
							player.sendMessage(PlaceHolders.NoPerm);	
						}
					}
					if (args[0].equalsIgnoreCase("reload")){
						// The message is read before reloadConfig runs, so it comes from the
						// config as loaded before this reload.
						String reloadText = Main.getPlugin(Main.class).getConfig().getString("Reload message");
						String reloadMessage = ChatColor.translateAlternateColorCodes('&', reloadText);
						if (sender.hasPermission(PlaceHolders.mcreloadp)){
							player.sendMessage(reloadMessage);
							Main.getPlugin(Main.class).reloadConfig();
						} else {
							player.sendMessage(PlaceHolders.NoPerm);	
						}
					}
				}
			}
		}
		return true;
	}
}
