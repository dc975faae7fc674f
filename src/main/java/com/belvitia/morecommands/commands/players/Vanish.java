/*
 * Lets a player with v.use hide themselves, or a named online player, from everyone online. Using
 * it again makes them visible. The vanished list records who is hidden: the command adds or
 * removes entries as it hides or shows, and the join handler reads the list to hide those players
 * from newcomers too.
 */
package com.belvitia.morecommands.commands.players;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Vanish implements CommandExecutor, Listener{

	/**
	 * Membership decides whether the next toggle hides or shows, so it must stay in step with the
	 * hide and show loops.
	 */
	private ArrayList<Player> vanished = new ArrayList<>();
	
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[]args)  {
		if (cmd.getName().equalsIgnoreCase("v") && sender instanceof Player) {
			Player player = (Player) sender;
			if (!player.hasPermission("v.use")) {
				player.sendMessage(ChatColor.DARK_RED + "You do not have access to this command!");
				return true;
			} else {
				if (args.length == 0) {
					// If the player is not yet vanished, they are hidden and the method returns
					// early; code past this block therefore makes a vanished player visible again.
					if (!vanished.contains(player)) {
						for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
							pl.hidePlayer(player);
						}
	
						vanished.add(player);
	
						player.sendMessage(ChatColor.GREEN + "You are now in vanish!");
	
						return true;
					}
	
					for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
						pl.showPlayer(player);
					}
	
					vanished.remove(player);
	
					player.sendMessage(ChatColor.GREEN + "You are no longer in vanish!");
	
					return true;
				} else {
	                // An unknown or offline name gives null and a "not online" reply; otherwise
	                // the same toggle runs on the target, messaging both sides.
	                Player tg = Bukkit.getServer().getPlayer(args[0]);               
	                if (tg != null) {
	                    if (!vanished.contains(tg)) {
	                        for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
	                            pl.hidePlayer(tg);
	                        }
	                        vanished.add(tg);
	                        player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " is now in vanish!");
	                        tg.sendMessage(ChatColor.GREEN + "You are now in vanish!");
	                        return true;
	                    }
	
	                    for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
	                        pl.showPlayer(tg);
	                    }
	
	                    vanished.remove(tg);
	
	                    player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " is no longer in vanish!");
	                    tg.sendMessage(ChatColor.GREEN + "You are no longer in vanish!");
	
	                    return true;
	                } else {
	                    player.sendMessage(ChatColor.RED + "That player is not online!");
	                }
				} 
			}
		} else {
			// Reached for a console sender and also whenever the command name is not "v".
			sender.sendMessage(ChatColor.RED + "Only usable by players!");
		}

		return true;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		// A newcomer is hidden from too, as everyone online was at the toggle.
		for (Player pl : vanished) {
			event.getPlayer().hidePlayer(pl);
		}
	}
}
