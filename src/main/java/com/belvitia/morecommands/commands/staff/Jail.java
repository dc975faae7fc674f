/*
 * Handles three staff commands that share one jail position, kept in the config as JailLoc.world,
 * .x, .y and .z. jail toggles a player between that spot and their world's spawn, setjail records
 * the sender's current position there, and tpjail sends the sender or a named player to it. The
 * switch picks a branch by exact command name, and the tpjail block after it is reached only
 * through break. Each path needs a player sender and its own permission, and the existence of the
 * JailLoc section is the only test that a jail has been set.
 */
package com.belvitia.morecommands.commands.staff;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Jail
implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            Plugin plugin = Main.getPlugin(Main.class);
            // The switch compares names case-sensitively, so a name that is not exactly jail,
            // setjail or tpjail lands on default and returns with no reply.
            switch (cmd.getName()) {
                case "jail": {
                    if (cmd.getName().equalsIgnoreCase(PlaceHolders.jail)) {
                        if (sender.hasPermission(PlaceHolders.jailp)) {
                            // Exactly one argument is needed, so zero or two both get jailUse;
                            // when the args.length == 1 test below is reached it therefore always
                            // holds.
                            if (args.length != 1) {
                                player.sendMessage(PlaceHolders.jailUse);
                                return true;
                            }
                            if (args.length == 1) {
                                // The missing-jail check comes before the target lookup, so an
                                // unset jail is reported even when the named player is offline.
                                if (plugin.getConfig().getConfigurationSection("JailLoc") == null) {
                                    sender.sendMessage(PlaceHolders.jailnoSet);
                                    return true;
                                }
                                Player tg = Bukkit.getServer().getPlayer(args[0]);
                                if (tg != null) {
                                    List<String> strings = plugin.getConfig().getStringList("Jailed");
                                    plugin.getConfig().set("Jailed", strings);
                                    // The player's own name is the key, as in Freeze, whatever
                                    // part or case of it was typed.
                                    if (strings.contains(tg.getName())) {
                                        strings.remove(tg.getName());
                                        plugin.saveConfig();
                                        tg.teleport(tg.getWorld().getSpawnLocation());
                                        tg.sendMessage(PlaceHolders.tgnolonger);
                                        // The reply echoes args[0] as typed, while the list stores
                                        // tg.getName(). If a player named Steve is typed as ste,
                                        // the list gets Steve but the message says ste.
                                        sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.GREEN + " is no longer in jail!");
                                        return true;
                                    }
                                    // The stored world is looked up by its name and the
                                    // coordinates are read as doubles. The Location built from
                                    // them has yaw and pitch of zero, so the jailed player faces a
                                    // fixed direction.
                                    World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("JailLoc.world"));
                                    double x = plugin.getConfig().getDouble("JailLoc.x");
                                    double y = plugin.getConfig().getDouble("JailLoc.y");
                                    double z = plugin.getConfig().getDouble("JailLoc.z");
                                    tg.teleport(new Location(w, x, y, z));
                                    tg.sendMessage(PlaceHolders.plisnow);
                                    strings.add(tg.getName());
                                    plugin.saveConfig();
                                    sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is now in jail!");
                                    return true;
                                }
                                player.sendMessage(PlaceHolders.pOnline);
                                return true;
                            }
                        } else {
                            player.sendMessage(PlaceHolders.NoPerm);
                            return true;
                        }
                    }
                    // falls through to the setjail and tpjail checks
                }
                case "setjail": {
                    if (cmd.getName().equalsIgnoreCase(PlaceHolders.setjail)) {
                        if (player.hasPermission(PlaceHolders.setjailp)) {
                            if (args.length == 0) {
                                // The position is written as four separate keys: the world by
                                // name, and x, y and z as doubles. The jail and tpjail branches
                                // read these keys back, and yaw and pitch are not kept.
                                plugin.getConfig().set("JailLoc.world", player.getLocation().getWorld().getName());
                                plugin.getConfig().set("JailLoc.x", player.getLocation().getX());
                                plugin.getConfig().set("JailLoc.y", player.getLocation().getY());
                                plugin.getConfig().set("JailLoc.z", player.getLocation().getZ());
                                plugin.saveConfig();
                                player.sendMessage(PlaceHolders.jailLoc);
                                return true;
                            }
                            // This test is the complement of the one above, so a call with
                            // arguments always gets the usage line and then returns.
                            if (args.length != 0) {
                                player.sendMessage(ChatColor.RED + "Uasge: " + PlaceHolders.setjail);
                            }
                            return true;
                        }
                        player.sendMessage(PlaceHolders.NoPerm);
                        return true;
                    }
                    // break leaves the switch for the tpjail block below, which does nothing more
                    // unless the name matches PlaceHolders.tpjail.
                    break;
                }
                case "tpjail": {
                    break;
                }
                default: {
                    return true;
                }
            }
            // This block is reached from the tpjail case, or from jail or setjail when their own
            // name checks fail, and this check alone decides whether anything happens.
            if (cmd.getName().equalsIgnoreCase(PlaceHolders.tpjail)) {
                if (player.hasPermission(PlaceHolders.tpjailp)) {
                    // One argument moves another player and needs the tpjailop permission as well
                    // as tpjailp. No arguments moves the sender, and two or more arguments get
                    // tpjailUse.
                    if (args.length == 1) {
                        if (player.hasPermission(PlaceHolders.tpjailop)) {
                            Player tg = Bukkit.getServer().getPlayer(args[0]);
                            // The target is looked up before the jail check, but an unset jail is
                            // reported first, so pOnline only shows when a jail exists.
                            if (plugin.getConfig().getConfigurationSection("JailLoc") == null) {
                                player.sendMessage(PlaceHolders.jailnoSet);
                            } else if (tg != null) {
                                World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("JailLoc.world"));
                                double x = plugin.getConfig().getDouble("JailLoc.x");
                                double y = plugin.getConfig().getDouble("JailLoc.y");
                                double z = plugin.getConfig().getDouble("JailLoc.z");
                                tg.teleport(new Location(w, x, y, z));
                                tg.sendMessage(PlaceHolders.tpjailMSG);
                                player.sendMessage(ChatColor.GOLD + tg.getName() + PlaceHolders.tgjailtp);
                            } else {
                                player.sendMessage(PlaceHolders.pOnline);
                            }
                        } else {
                            player.sendMessage(PlaceHolders.NoPerm);
                        }
                    } else if (args.length == 0) {
                        if (plugin.getConfig().getConfigurationSection("JailLoc") == null) {
                            player.sendMessage(PlaceHolders.jailnoSet);
                        } else {
                            World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("JailLoc.world"));
                            double x = plugin.getConfig().getDouble("JailLoc.x");
                            double y = plugin.getConfig().getDouble("JailLoc.y");
                            double z = plugin.getConfig().getDouble("JailLoc.z");
                            player.teleport(new Location(w, x, y, z));
                            player.sendMessage(PlaceHolders.tpjailMSG);
                        }
                    } else {
                        player.sendMessage(PlaceHolders.tpjailUse);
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
