/*
 * Toggles a server-wide chat mute, kept as the string "true" inside the "MuteChat" string list in
 * the plugin config. Each toggle saves the config and broadcasts who changed it. Only a player
 * with mutechat.use can run it, and only with no arguments.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.main.Main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class MuteChat implements CommandExecutor, Listener{
	

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[]args)  {
		
		if (cmd.getName().equalsIgnoreCase("mutechat")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				// Looks up the running plugin instance to reach its config.
				Plugin plugin = Main.getPlugin(Main.class);
				if (!player.hasPermission("mutechat.use")) {
					player.sendMessage(ChatColor.DARK_RED + "You do not have access to this command!");
					return true;
				} else if (args.length == 0) {
					List<String> strings = plugin.getConfig().getStringList("MuteChat");
					// The list is written back under "MuteChat" before it is edited, and
					// saveConfig follows each edit.
					plugin.getConfig().set("MuteChat", strings);
					// "true" being present means chat is muted, so this branch unmutes and the
					// else branch mutes.
					if (strings.contains("true")) {
						 strings.remove("true");
						 plugin.saveConfig();
				         Bukkit.broadcastMessage(ChatColor.GREEN + "Chat has been unmuted by: " + ChatColor.GOLD + player.getName());
				        } else {
				        	strings.add("true");
				        	plugin.saveConfig();	
				        	Bukkit.broadcastMessage(ChatColor.RED + "Chat has been muted by: " + ChatColor.GOLD + player.getName());
						}
				} 
			} else {
				// A non-player sender gets its reply on the console rather than through sender.
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Only usable by players!");
			}
		}	
		// When arguments are given nothing happens, yet true is still returned.
		return true;

		}
		
}
