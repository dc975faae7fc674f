/*
 * Broadcasts a message to the whole server for a player sender with the broadcast permission, and
 * answers an empty call with broadcastUse.
 */
package com.belvitia.morecommands.commands.staff;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends the words to everyone after the "Broadcast" prefix from the config, with '&' colour codes
 * translated in both.
 */
public class Broadcast
implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase(PlaceHolders.broadcast) && sender instanceof Player) {
            Player player = (Player)sender;
            if (!player.hasPermission(PlaceHolders.broadcastp)) {
                player.sendMessage(PlaceHolders.NoPerm);
                return true;
            }
            if (args.length == 0) {
                player.sendMessage(PlaceHolders.broadcastUse);
                return true;
            }
            // The prefix is read from the plugin config on every call, so a reloaded config takes
            // effect at once.
            String prefix = Main.getPlugin(Main.class).getConfig().getString("Broadcast");
            // Arguments are joined by single spaces after the prefix and colour codes are
            // translated last, so "&cHi all" typed by the sender also turns red.
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + " " + String.join(" ", args)));
        } else {
            sender.sendMessage(PlaceHolders.pOnly);
        }
        return true;
    }
}
