/*
 * Toggles a server-wide chat mute flag and broadcasts each change with the name of the player who
 * made it. The flag is stored as the presence of the string "true" in the config list "MuteChat".
 * The flag is only changed by a player who has the mutechat permission and gives no arguments.
 */
package com.belvitia.morecommands.commands.staff;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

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

public class MuteChat
implements CommandExecutor,
Listener {
    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // The command name is checked before the sender type, so a console gets pOnly only for
        // this command, and any other name returns with no reply.
        if (cmd.getName().equalsIgnoreCase(PlaceHolders.mutechat)) {
            if (sender instanceof Player) {
                Player player = (Player)sender;
                Plugin plugin = Main.getPlugin(Main.class);
                if (!player.hasPermission(PlaceHolders.mutechatp)) {
                    player.sendMessage(PlaceHolders.NoPerm);
                    return true;
                }
                // With any arguments the flag is left as it is and no reply is sent.
                if (args.length == 0) {
                    List<String> strings = plugin.getConfig().getStringList("MuteChat");
                    plugin.getConfig().set("MuteChat", strings);
                    // contains and remove work on the exact string "true", so each call flips the
                    // flag: an absent entry becomes one entry, and one entry becomes none.
                    if (strings.contains("true")) {
                        strings.remove("true");
                        plugin.saveConfig();
                        Bukkit.broadcastMessage(PlaceHolders.Bunmute + ChatColor.GOLD + player.getName());
                    } else {
                        strings.add("true");
                        plugin.saveConfig();
                        Bukkit.broadcastMessage(PlaceHolders.Bmute + ChatColor.GOLD + player.getName());
                    }
                }
            } else {
                sender.sendMessage(PlaceHolders.pOnly);
            }
        }
        return true;
    }
}
