/*
 * Keeps a staff roster as the config string list "Staff". staff shows the roster, staffadd appends
 * a name and staffremove deletes one, each behind its own permission. Names are stored exactly as
 * typed in the first argument and are never checked against players. A sender that is not a player
 * gets pOnly for every command name.
 */
package com.belvitia.morecommands.commands.staff;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class Staff
implements CommandExecutor,
Listener {
    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            // Names are matched case-sensitively, so a command name that is not exactly one of the
            // three cases skips the switch and returns true with no reply.
            switch (cmd.getName()) {
                case "staff": {
                    if (player.hasPermission(PlaceHolders.staffp)) {
                        if (args.length == 0) {
                            Plugin plugin = Main.getPlugin(Main.class);
                            List<String> strings = plugin.getConfig().getStringList("Staff");
                            // List.toString gives a bracketed, comma-separated list, so stripping
                            // the brackets turns [Alex, Sam] into Alex, Sam. An empty roster shows
                            // nothing after the label.
                            String result = strings.toString().replaceAll("\\[", "").replaceAll("\\]", "");
                            player.sendMessage(ChatColor.GREEN + "Staff list: " + ChatColor.GOLD + result);
                            break;
                        }
                        sender.sendMessage(PlaceHolders.staffUse);
                        break;
                    }
                    player.sendMessage(PlaceHolders.NoPerm);
                    break;
                }
                case "staffadd": {
                    if (player.hasPermission(PlaceHolders.staffaddp)) {
                        if (args.length == 0) {
                            sender.sendMessage(PlaceHolders.staffaddUse);
                            break;
                        }
                        Plugin plugin = Main.getPlugin(Main.class);
                        List<String> strings = plugin.getConfig().getStringList("Staff");
                        plugin.getConfig().set("Staff", strings);
                        // contains is an exact, case-sensitive String match, so Alex and alex
                        // count as different entries.
                        if (strings.contains(args[0])) {
                            sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is already on the staff list!");
                            break;
                        }
                        // Only the first argument is used, and any extra words are dropped.
                        strings.add(args[0]);
                        sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.GREEN + " is now on the staff list!");
                        plugin.saveConfig();
                        break;
                    }
                    player.sendMessage(PlaceHolders.NoPerm);
                    break;
                }
                case "staffremove": {
                    if (player.hasPermission(PlaceHolders.staffremovep)) {
                        if (args.length == 0) {
                            sender.sendMessage(PlaceHolders.staffremoveUse);
                            break;
                        }
                        Plugin plugin = Main.getPlugin(Main.class);
                        List<String> strings = plugin.getConfig().getStringList("Staff");
                        plugin.getConfig().set("Staff", strings);
                        if (strings.contains(args[0])) {
                            strings.remove(args[0]);
                            sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.GREEN + " has been removed!");
                        } else {
                            sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is not in the staff list!");
                        }
                        // saveConfig runs even when the name was not found, and the list is then
                        // written back unchanged.
                        plugin.saveConfig();
                        break;
                    }
                    // This is the last case, so leaving it without break simply ends the switch.
                    player.sendMessage(PlaceHolders.NoPerm);
                }
            }
        } else {
            sender.sendMessage(PlaceHolders.pOnly);
        }
        return true;
    }
}
