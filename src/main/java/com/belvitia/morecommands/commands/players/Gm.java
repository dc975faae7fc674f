/*
 * Sets game modes for four command names, each mapped to one GameMode, while plain gm only sends
 * the gmm message. Each mode command has three forms chosen by its first argument: no argument
 * changes the sender, "*" changes every online player, and any other value names one online
 * player. Each form checks its own permission before acting. Every change sends the mode's message
 * to the affected player, plus a summary line to the sender.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Gm implements CommandExecutor, Listener {

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Consoles get pOnly; a command name outside the five cases matches no branch and sends
		// nothing.
		if (sender instanceof Player){
			Player player = (Player) sender;
			switch (cmd.getName().toLowerCase()){
			// gm changes nothing and ignores its arguments; it only sends gmm or NoPerm.
			case "gm": 
				if(player.hasPermission(PlaceHolders.gmp)){
					player.sendMessage(PlaceHolders.gmm);
				}else{
					player.sendMessage(PlaceHolders.NoPerm);
				}
				break;
			case "gmc":
				if (args.length == 0){
					if (player.hasPermission(PlaceHolders.gmcp)){
						player.setGameMode(GameMode.CREATIVE);
						player.sendMessage(PlaceHolders.gmcm);
					}else{
						player.sendMessage(PlaceHolders.NoPerm);
					}
				}else{
					// The "*" test runs before any name lookup, so "*" is never treated as a
					// player name.
					if (args[0].equalsIgnoreCase("*")){
						if (player.hasPermission(PlaceHolders.gmcap)){
							// The loop covers the sender too, who then gets both gmcm and the
							// summary line.
							for (Player op : Bukkit.getOnlinePlayers()){
								op.setGameMode(GameMode.CREATIVE);
								op.sendMessage(PlaceHolders.gmcm);
							}
								// The summary goes out once, after the loop, however many players
								// were online.
								player.sendMessage(ChatColor.GREEN + "All players gamemode changed to Creative");
						}else{
							player.sendMessage(PlaceHolders.NoPerm);
						}
				}else{
					// For a single target the permission is checked before the lookup, so without
					// gmcop the sender gets NoPerm whether or not the name is online.
					if (player.hasPermission(PlaceHolders.gmcop)){
						Player tg = Bukkit.getServer().getPlayer(args[0]);
						if(tg != null){
							tg.setGameMode(GameMode.CREATIVE);
							tg.sendMessage(PlaceHolders.gmcm);
							player.sendMessage(ChatColor.GOLD + tg.getName() + "'s" + ChatColor.GREEN + " gamemode is now Creative");
						}else{
							player.sendMessage(PlaceHolders.pOnline);
						}
				}else{
					player.sendMessage(PlaceHolders.NoPerm);
				}
			}
			}
				// Without this break, control would fall into the gms case and run its checks as
				// well.
				break;
				
			case "gms":
				// Survival follows the same three forms; its self permission field is gmspe, which
				// is separate from the spectator field gmspp below.
				if (args.length == 0){
					if (player.hasPermission(PlaceHolders.gmspe)){
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage(PlaceHolders.gmsm);
					}else{
					player.sendMessage(PlaceHolders.NoPerm);
					}
				}else{
					if (args[0].equalsIgnoreCase("*")){
						if (player.hasPermission(PlaceHolders.gmsap)){
							for (Player op : Bukkit.getOnlinePlayers()){
								op.setGameMode(GameMode.SURVIVAL);
								op.sendMessage(PlaceHolders.gmsm);
							}
							player.sendMessage(ChatColor.GREEN + "All players gamemode changed to Survival");
						}else{
							player.sendMessage(PlaceHolders.NoPerm);
						}
				}else{
					if (player.hasPermission(PlaceHolders.gmsop)){
						Player tg = Bukkit.getServer().getPlayer(args[0]);
						if(tg != null){
							tg.setGameMode(GameMode.SURVIVAL);
							tg.sendMessage(PlaceHolders.gmsm);
							player.sendMessage(ChatColor.GOLD + tg.getName() + "'s" + ChatColor.GREEN + " gamemode is now Survival");
						}else{
							player.sendMessage(PlaceHolders.pOnline);
						}
				}else{
					player.sendMessage(PlaceHolders.NoPerm);
				}
			}
			}
				break;
			// Adventure uses gmap, gmaap and gmaop for the self, all-players and single-target
			// forms.
			case "gma":
				if (args.length == 0){
					if (player.hasPermission(PlaceHolders.gmap)){
						player.setGameMode(GameMode.ADVENTURE);
						player.sendMessage(PlaceHolders.gmam);
					}else{
					player.sendMessage(PlaceHolders.NoPerm);
					}
				}else{
					if (args[0].equalsIgnoreCase("*")){
						if (player.hasPermission(PlaceHolders.gmaap)){
							for (Player op : Bukkit.getOnlinePlayers()){
									op.setGameMode(GameMode.ADVENTURE);
									op.sendMessage(PlaceHolders.gmam);
								}
								player.sendMessage(ChatColor.GREEN + "All players gamemode changed to Adveture");
						}else{
							player.sendMessage(PlaceHolders.NoPerm);
						}
				}else{
					if (player.hasPermission(PlaceHolders.gmaop)){
						Player tg = Bukkit.getServer().getPlayer(args[0]);
						if(tg != null){
							tg.setGameMode(GameMode.ADVENTURE);
							tg.sendMessage(PlaceHolders.gmam);
							player.sendMessage(ChatColor.GOLD + tg.getName() + "'s" + ChatColor.GREEN + " gamemode is now Adveture");
						}else{
							player.sendMessage(PlaceHolders.pOnline);
						}
				}else{
					player.sendMessage(PlaceHolders.NoPerm);
				}
			}
			}
				break;
			// Spectator mirrors the other modes with gmspp, gmspap and gmspop.
			case "gmsp":
				if (args.length == 0){
					if (player.hasPermission(PlaceHolders.gmspp)){
						player.setGameMode(GameMode.SPECTATOR);
						player.sendMessage(PlaceHolders.gmspm);
					}else{
					player.sendMessage(PlaceHolders.NoPerm);
					}
				}else{
					if (args[0].equalsIgnoreCase("*")){
						if (player.hasPermission(PlaceHolders.gmspap)){
							for (Player op : Bukkit.getOnlinePlayers()){
									op.setGameMode(GameMode.SPECTATOR);
									op.sendMessage(PlaceHolders.gmspm);
								}
								player.sendMessage(ChatColor.GREEN + "All players gamemode changed to Spectator");
						}else{
							player.sendMessage(PlaceHolders.NoPerm);
						}
				}else{
					if (player.hasPermission(PlaceHolders.gmspop)){
						Player tg = Bukkit.getServer().getPlayer(args[0]);
						if(tg != null){
							tg.setGameMode(GameMode.SPECTATOR);
							tg.sendMessage(PlaceHolders.gmspm);
							player.sendMessage(ChatColor.GOLD + tg.getName() + "'s" + ChatColor.GREEN + " gamemode is now Spectator");
						}else{
							player.sendMessage(PlaceHolders.pOnline);
						}
				}else{
					player.sendMessage(PlaceHolders.NoPerm);
				}
			}
			}
				break;
			}

		}else{
			sender.sendMessage(PlaceHolders.pOnly);
		}
		return true;
	}
}
