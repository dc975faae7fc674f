/*
 * Tells a player which world they are in and their X, Y and Z position, each coordinate passed
 * through Main.round with 1 before it is shown. Senders that are not players get the pOnly
 * message.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WhereAmI
implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            // Permission is checked before the command name, so a sender without it gets NoPerm
            // even for a name that the check below would let pass with no reply.
            if (sender.hasPermission(PlaceHolders.whereAmIp)) {
                if (cmd.getName().equalsIgnoreCase(PlaceHolders.whereAmI)) {
                    // Any argument at all turns the call into a usage reply, and no position is
                    // reported.
                    if (args.length == 0) {
                        player.sendMessage(ChatColor.GOLD + "You are in world: " + player.getWorld().getName());
                        player.sendMessage(ChatColor.GOLD + "X: " + Main.round(player.getLocation().getX(), 1));
                        player.sendMessage(ChatColor.GOLD + "Y: " + Main.round(player.getLocation().getY(), 1));
                        player.sendMessage(ChatColor.GOLD + "Z: " + Main.round(player.getLocation().getZ(), 1));
                    } else {
                        player.sendMessage(ChatColor.RED + "Usage: /" + PlaceHolders.whereAmI.toLowerCase());
                    }
                }
            } else {
                player.sendMessage(PlaceHolders.NoPerm);
            }
        } else {
            sender.sendMessage(PlaceHolders.pOnly);
        }
        return true;
    }
}
