/*
 * Shows a sender who holds ipp the network address of a named online player. A wrong command name
 * or a non-player sender both get pOnly.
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

public class Ip implements CommandExecutor, Listener {
    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase(PlaceHolders.ip) && sender instanceof Player) {
            Player player = (Player) sender;
            if(!player.hasPermission(PlaceHolders.ipp)){
                player.sendMessage(NoPerm);
                return true;
            }
            // No argument gets the ipUse hint; the permission check comes first, so without ipp
            // only NoPerm is shown.
            if(args.length == 0) {
                player.sendMessage(ipUse);
                return true;
            }
            Player tg = Bukkit.getServer().getPlayer(args[0]);
            if (tg != null) {
                // getAddress returns the socket address the player connected from, printed through
                // its string form, which includes the port.
                player.sendMessage(ChatColor.GOLD + tg.getName() + "'s" + ChatColor.GREEN + " ip = " + ChatColor.DARK_AQUA + tg.getAddress());
            } else {
                player.sendMessage(pOnline);
            }
        } else {
            sender.sendMessage(pOnly);
        }
        return true;
    }
}
