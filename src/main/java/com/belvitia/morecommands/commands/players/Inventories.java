/*
 * Opens one of three inventory views depending on the command's registered name: a crafting grid,
 * an ender chest, or another player's inventory. The switch compares the exact names "craft",
 * "echest" and "invsee", so other names, or a difference in case, end with no reply. Each case
 * breaks on every path, so no case runs into the next. Non-player senders get pOnly.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Inventories implements CommandExecutor, Listener {
    @EventHandler
    public boolean onCommand(CommandSender sender,Command cmd, String commandLabel, String[] args) {

        if (sender instanceof Player) {
            Player player = (Player) sender;
            switch(cmd.getName()) {
                case "craft": {
                    if(args.length == 0) {
                        if (player.hasPermission(craftp)){
                            // With force set to true the workbench view opens at the player's
                            // location even though no crafting table block is there.
                            player.openWorkbench(player.getLocation(), true);
                        } else {
                            player.sendMessage(NoPerm);
                            break;
                        }
                        break;
                    } else {
                        if (player.hasPermission(craftp)){
                            // With an argument the crafting grid opens for the named player, not
                            // for the sender, and the sender gets no confirmation; craftp is the
                            // only permission checked.
                            Player tg = Bukkit.getServer().getPlayer(args[0]);
                            if (tg != null) {
                                tg.openWorkbench(tg.getLocation(), true);
                                break;
                            } else {
                                player.sendMessage(pOnline);
                                break;
                            }
                        } else {
                            player.sendMessage(NoPerm);
                            break;
                        }
                    }
                } case "echest": {
                    if(args.length == 0) {
                        if (player.hasPermission(echestp)) {
                            player.openInventory(player.getEnderChest());
                            break;
                        } else {
                            player.sendMessage((NoPerm));
                            break;
                        }
                    } else {
                        // Viewing another player's ender chest needs both echestop and a second
                        // node built by appending "other" and ".use" to it.
                        if (player.hasPermission(echestop)) {
                            Player tg = Bukkit.getServer().getPlayer(args[0]);
                            if (tg != null){
                                if (player.hasPermission(echestop + "other" + ".use")) {
                                    player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + "'s enderchest has been opened!" );
                                    // The sender is shown the target's ender chest inventory
                                    // itself, so changes made in the view change the target's
                                    // stored items.
                                    player.openInventory(tg.getEnderChest());
                                    break;
                                } else {
                                    player.sendMessage(NoPerm);
                                    break;
                                }
                            } else {
                                player.sendMessage(pOnline);
                                break;
                            }
                        } else {
                            player.sendMessage(NoPerm);
                            break;
                        }
                    }
                } case "invsee": {
                    // invseep is checked before the arguments, so a sender without it gets NoPerm
                    // even when invUse would apply.
                    if(player.hasPermission(invseep)) {
                        if(args.length == 0) {
                            player.sendMessage(invUse);
                            break;
                        } else {
                            Player tg = Bukkit.getServer().getPlayer(args[0]);
                            if(tg != null){
                                // Opens the target's own player inventory in the sender's view,
                                // then asks the server to resend inventory contents to both
                                // clients.
                                player.openInventory(tg.getInventory());
                                player.updateInventory();
                                tg.updateInventory();
                                break;
                            } else{
                                player.sendMessage(pOnline);
                                break;
                            }
                        }
                    } else{
                        player.sendMessage(NoPerm);
                        break;
                    }
                }
            }
        } else {
            sender.sendMessage(PlaceHolders.pOnly);
        }
        // Returning true in every case means Bukkit never prints the command's registered usage
        // text.
        return true;
    }
}
