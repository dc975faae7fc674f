/*
 * Lets a player move the item in their hand onto an empty head slot, either their own or, with a
 * player name as the single argument, another online player's. Each branch checks its own
 * permission node, that the hand holds something other than air and that the receiving helmet slot
 * is null, and sends a PlaceHolders message when a check fails. Non-player senders only get the
 * pOnly message.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Hat implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            // Material enum name of the held item, lowercased later for the message; a held
            // diamond sword gives "DIAMOND_SWORD" and shows as "diamond_sword".
            String heldName = String.valueOf(player.getInventory().getItemInHand().getType());
            if (args.length == 0) {
                if (sender.hasPermission(PlaceHolders.hatp)) {
                    if (!player.getInventory().getItemInHand().getType().equals(Material.AIR)) {
                        // Only a null helmet counts as an empty head slot; anything already worn
                        // is left in place and hhead is sent instead.
                        if (player.getInventory().getHelmet() == null) {
                            player.sendMessage(ChatColor.GREEN + "You are now wearing: " + ChatColor.GOLD + heldName.toLowerCase());
                            // The helmet is set from the hand before the hand is overwritten with
                            // air, so the item is moved rather than lost.
                            player.getInventory().setHelmet(player.getItemInHand());
                            player.getInventory().setItemInHand(new ItemStack(Material.AIR));
                        } else {
                            player.sendMessage(hhead);
                        }
                    } else {
                        player.sendMessage(hvalid);
                    }
                } else {
                    player.sendMessage(NoPerm);
                }
            }
            if(args.length == 1){
                if (sender.hasPermission(PlaceHolders.hatop)) {
                    Player tg = Bukkit.getServer().getPlayer(args[0]);
                    if (tg != null) {
                        if (!player.getInventory().getItemInHand().getType().equals(Material.AIR)) {
                            if (tg.getInventory().getHelmet() == null) {
                                player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN +" is now wearing: " + ChatColor.BLUE + heldName.toLowerCase());
                                // The item comes from the sender's hand, not the target's, and it
                                // is the sender's hand that is emptied; the target's own hand is
                                // not touched.
                                tg.getInventory().setHelmet(player.getItemInHand());
                                player.getInventory().setItemInHand(new ItemStack(Material.AIR));
                            } else {
                                player.sendMessage(ChatColor.RED + tg.getName() + " must have no item on their head!");
                            }
                        } else {
                            player.sendMessage(hvalid);
                        }
                    } else {
                        player.sendMessage(PlaceHolders.pOnline);
                    }
                } else {
                    player.sendMessage(NoPerm);
                }
            }
            if (args.length > 1) {
                // Two or more arguments only print usage; nothing is moved.
                player.sendMessage(ChatColor.RED + "Usage: /" + hat.toLowerCase() + " <number>");
            }
        } else {
            sender.sendMessage(pOnly);
        }
        return true;
    }
}
