/*
 * Toggles a named online player's frozen state by adding or removing that player's name in the
 * config string list "Frozen" and then saving the config. The sender must be a player with the
 * freeze permission. The target comes from the first argument, and any further arguments are
 * ignored. Both the target and the sender are told the new state.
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
import org.bukkit.plugin.Plugin;

public class Freeze
implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            Plugin plugin = Main.getPlugin(Main.class);
            // An unmatched command name goes straight to return true with no reply, and returning
            // true also keeps Bukkit from printing the usage text.
            if (cmd.getName().equalsIgnoreCase(PlaceHolders.freeze)) {
                if (sender.hasPermission(PlaceHolders.freezep)) {
                    if (args.length == 0) {
                        player.sendMessage(PlaceHolders.freezeUse);
                    } else {
                        // getPlayer resolves the typed text to an online player or to null, and a
                        // null target makes the sender get only pOnline.
                        Player tg = Bukkit.getServer().getPlayer(args[0]);
                        if (tg != null) {
                            // The list is read fresh on every call and set back under the same key
                            // before it is changed. Each branch then calls saveConfig right after
                            // its add or remove.
                            List<String> strings = plugin.getConfig().getStringList("Frozen");
                            plugin.getConfig().set("Frozen", strings);
                            // Entries are the player's own name, as the move handler matches them,
                            // whatever part or case of it was typed.
                            if (strings.contains(tg.getName())) {
                                strings.remove(tg.getName());
                                plugin.saveConfig();
                                tg.sendMessage(PlaceHolders.tgnoFroze);
                                player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " is no longer frozen!");
                            } else {
                                strings.add(tg.getName());
                                plugin.saveConfig();
                                tg.sendMessage(PlaceHolders.tgisFroze);
                                sender.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.RED + " is now frozen!");
                            }
                        } else {
                            player.sendMessage(PlaceHolders.pOnline);
                        }
                    }
                } else {
                    player.sendMessage(PlaceHolders.NoPerm);
                }
            }
        } else {
            sender.sendMessage(PlaceHolders.pOnly);
        }
        return true;
    }
}
