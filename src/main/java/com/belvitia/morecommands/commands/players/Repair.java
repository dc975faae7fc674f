/*
 * Resets the durability of the item in hand to zero, either for the sender with no arguments or
 * for a named player with one or more arguments, where only the first is read. repairp gates self
 * repair and repairop gates repairing another player; neither path sends a success message.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Repair implements CommandExecutor, Listener {
    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase(PlaceHolders.repair) && sender instanceof Player) {
            Player player = (Player) sender;
            // The server version text decides which hand accessor to use: a version string
            // containing "1.8" uses the older getItemInHand, any other uses getItemInMainHand,
            // which covers only the main hand.
            if (Bukkit.getVersion().contains("1.8")) {
                if (args.length == 0) {
                    if (!player.hasPermission(PlaceHolders.repairp)) {
                        player.sendMessage(NoPerm);
                        return true;
                    }
                    // Durability here counts damage taken, so 0 restores a damageable item to
                    // full.
                    player.getInventory().getItemInHand().setDurability((short) 0);
                } else{
                    if (!player.hasPermission(PlaceHolders.repairop)) {
                        player.sendMessage(NoPerm);
                        return true;
                    }
                    // An unknown or offline name gets pOnline; the sender is not told when the
                    // repair succeeds.
                    Player tg = Bukkit.getServer().getPlayer(args[0]);
                    if (tg != null) {
                        tg.getInventory().getItemInHand().setDurability((short) 0);
                    } else {
                        player.sendMessage(pOnline);
                    }
                }
            }else {
                if (args.length == 0) {
                    if (!player.hasPermission(PlaceHolders.repairp)) {
                        player.sendMessage(NoPerm);
                        return true;
                    }
                    player.getInventory().getItemInMainHand().setDurability((short) 0);
                } else{
                    if (!player.hasPermission(PlaceHolders.repairop)) {
                        player.sendMessage(NoPerm);
                        return true;
                    }
                    Player tg = Bukkit.getServer().getPlayer(args[0]);
                    if (tg != null) {
                        tg.getInventory().getItemInMainHand().setDurability((short) 0);
                    } else {
                        player.sendMessage(pOnline);
                    }
                }
            }
        } else{
            // Reached for a non-player sender and also when the command name is not
            // PlaceHolders.repair.
            sender.sendMessage(pOnly);
        }
        return true;
    }
}
