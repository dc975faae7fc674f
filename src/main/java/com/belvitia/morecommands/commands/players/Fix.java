/*
 * Repairs the item a player holds by resetting its durability to zero, either the sender's own
 * item or, given a name argument, another online player's. The server version string picks the
 * API: a version containing "1.8" reads getItemInHand and any other reads getItemInMainHand, and
 * the two branches otherwise mirror each other. Self repair needs fixp and repairing another
 * player needs fixop. Empty hands get the iheld message and unknown names get pOnline.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Fix implements CommandExecutor, Listener {
	@EventHandler

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){

		// A sender that is not a player, or a command name other than fix, gets the pOnly message.
		if (cmd. getName().equalsIgnoreCase(PlaceHolders.fix) && sender instanceof Player){

				Player player = (Player) sender;

				/*
				 * 
				 * Version 1.8 Only
				 * 
				 */

				if (Bukkit.getVersion().contains("1.8")){

					/*
					 * No arguments: repair own item (1.8)
					 */

					if(args.length == 0){
						if (!player.hasPermission(PlaceHolders.fixp)){
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
						// The air check comes first so item meta is only read for a real item; a
						// named item has its display name echoed back, and any other item gets the
						// iRepaired text.
						if (!player.getInventory().getItemInHand().getType().equals(Material.AIR)){
							if(player.getInventory().getItemInHand().getItemMeta().hasDisplayName()){
								// Item durability counts damage taken, so setting it to 0 restores
								// the item fully.
								player.getInventory().getItemInHand().setDurability((short)(0));
								player.sendMessage(ChatColor.BLUE +  player.getInventory().getItemInHand().getItemMeta().getDisplayName() + ChatColor.GREEN + " repaired!");
							}else{

								player.getInventory().getItemInHand().setDurability((short)(0));
								player.sendMessage(PlaceHolders.iRepaired);
							} 
						} else {
							player.sendMessage(PlaceHolders.iheld);
						}
					}

					/*
					 * Target player given (1.8)
					 */

					else{
						// In the 1.8 branch the permission is checked before the lookup, so a
						// sender without fixop learns nothing about whether the name is online.
						if (!player.hasPermission(PlaceHolders.fixop)){
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
						// getPlayer matches an online player by name; null means no such player is
						// online, which leads to pOnline.
						Player tg = Bukkit.getServer().getPlayer(args[0]);
						if(tg != null){
							if (!tg.getInventory().getItemInHand().getType().equals(Material.AIR)){
								if(tg.getInventory().getItemInHand().getItemMeta().hasDisplayName()){
									tg.getInventory().getItemInHand().setDurability((short)(0));
									// Both the repairer and the target are told; the target's
									// message shows only the item name.
									player.sendMessage(ChatColor.GOLD + tg.getName() + "'s " + ChatColor.BLUE +  tg.getInventory().getItemInHand().getItemMeta().getDisplayName() + ChatColor.GREEN + " has been repaired!");
									tg.sendMessage(ChatColor.BLUE +  tg.getInventory().getItemInHand().getItemMeta().getDisplayName() + ChatColor.GREEN + " repaired!");
								}else{
									tg.getInventory().getItemInHand().setDurability((short)(0));
									player.sendMessage(ChatColor.GOLD + tg.getName() + "'s " + ChatColor.GREEN +  "item has been repaired!");
									tg.sendMessage(PlaceHolders.iRepaired);
								}
							} else {
								player.sendMessage(PlaceHolders.iheld);
							}
						} else {
							player.sendMessage(PlaceHolders.pOnline);
						}
					}
				}else {

					/*
					*
					*  Other versions, using the main hand
					*
					*/

					/*
					 * No arguments: repair own item
					 */
					if(args.length == 0){
						if (!player.hasPermission(PlaceHolders.fixp)){
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
						// Same steps as the 1.8 path, but reading the main hand.
						if (!player.getInventory().getItemInMainHand().getType().equals(Material.AIR)){
							if(player.getInventory().getItemInMainHand().getItemMeta().hasDisplayName()){
								player.getInventory().getItemInMainHand().setDurability((short)(0));
								player.sendMessage(ChatColor.BLUE +  player.getInventory().getItemInMainHand().getItemMeta().getDisplayName() + ChatColor.GREEN + " repaired!");
							}else{

								player.getInventory().getItemInMainHand().setDurability((short)(0));
								player.sendMessage(PlaceHolders.iRepaired);
							} 
						} else {
							player.sendMessage(PlaceHolders.iheld);
						}
					}

					/*
					 * Target player given
					 */
					else{

						// Here the lookup runs before the permission check, so an offline name
						// yields pOnline even to a sender lacking fixop.
						Player tg = Bukkit.getServer().getPlayer(args[0]);
						if(tg != null){
							
							if (!player.hasPermission(PlaceHolders.fixop)){
								player.sendMessage(PlaceHolders.NoPerm);
								return true;
							}
							
							if (!tg.getInventory().getItemInMainHand().getType().equals(Material.AIR)){
								if(tg.getInventory().getItemInMainHand().getItemMeta().hasDisplayName()){
									tg.getInventory().getItemInMainHand().setDurability((short)(0));
									player.sendMessage(ChatColor.GOLD + tg.getName() + "'s " + ChatColor.BLUE +  tg.getInventory().getItemInMainHand().getItemMeta().getDisplayName() + ChatColor.GREEN + " has been repaired!");
									tg.sendMessage(ChatColor.BLUE +  tg.getInventory().getItemInMainHand().getItemMeta().getDisplayName() + ChatColor.GREEN + " repaired!");
								}else{
									tg.getInventory().getItemInMainHand().setDurability((short)(0));
									player.sendMessage(ChatColor.GOLD + tg.getName() + "'s " + ChatColor.GREEN +  "item has been repaired!");
									tg.sendMessage(PlaceHolders.iRepaired);
								}
							} else {
								player.sendMessage(PlaceHolders.iheld);
							}
						} else {
							player.sendMessage(PlaceHolders.pOnline);
						}
					}

				}
			}else {	
				sender.sendMessage(PlaceHolders.pOnly);
			}
		return true;
	}
}
