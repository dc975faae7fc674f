/*
 * Sets maximum health, current health and health scale together to a whole number taken from the
 * first argument. One argument changes the sender, with the value kept between 1 and 1024; two
 * arguments change a named player within that same range, or every online player when the second
 * argument is "*", and both of these need healthap. Parse failures and other
 * IllegalArgumentExceptions are reported as hLarge, and every path returns true.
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

public class Health implements CommandExecutor{

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            // Only runs when the command's registered name matches PlaceHolders.health, ignoring
            // case; any other name falls through with no reply.
            if (cmd.getName().equalsIgnoreCase(PlaceHolders.health)) {
                Player player = (Player)sender;
                // With no arguments only the usage text is shown, and only to holders of healthp.
                if (args.length == 0) {
                    if (sender.hasPermission(PlaceHolders.healthp)) {
                        player.sendMessage(PlaceHolders.husage);
                    } else {
                        sender.sendMessage(PlaceHolders.NoPerm);
                    }
                }
                if (args.length == 1) {
                    if (sender.hasPermission(PlaceHolders.healthp)) {
                        try {
                            if (args.length == 1) {
                                // Values of 1025 or more, or below 1, get hLarge. Non-numeric text
                                // throws NumberFormatException, a subclass of
                                // IllegalArgumentException, so the catch below reports it the same
                                // way.
                                if (Integer.parseInt(args[0]) < 1025 && Integer.parseInt(args[0]) > 0) {
                                    // Raises scale, maximum and health in steps of one until they
                                    // reach the requested value, so after "/health 3" the loop
                                    // runs for 1, 2 and 3 and leaves all three at 3.
                                    for (int x = 1; x <= Integer.parseInt(args[0]); x++) {
                                        player.setHealthScale(x);
                                        player.setMaxHealth(x);
                                        player.setHealth(x);
                                    }
                                    player.sendMessage(ChatColor.GREEN + "Health set to: " + ChatColor.GOLD + args[0]);
                                } else {
                                    player.sendMessage(hLarge);
                                }
                            } else {
                                player.sendMessage(husage);
                            }
                        } catch (IllegalArgumentException exp) {
                            // Catches NumberFormatException from non-numeric text as well as any
                            // IllegalArgumentException thrown by the health setters.
                            player.sendMessage(hLarge);
                        }
                    } else {
                        sender.sendMessage(NoPerm);
                    }
                }
                // Two or more arguments are handled only for healthap holders; without it a second
                // argument gets NoPerm, while zero or one argument gets no extra reply.
                if (sender.hasPermission(healthap)) {
                    if(args.length == 2){
                        // The "*" target is matched before any player lookup and applies the value
                        // to each online player, each of whom is also told the new value.
                        if(args[1].equalsIgnoreCase("*")){
                            try{
                                for(Player op : Bukkit.getOnlinePlayers()){
                                    // Maximum health is set before current health so the health
                                    // value is within the new maximum when it is applied. If
                                    // parsing or a setter throws, players earlier in the loop keep
                                    // their new values and the sender gets hLarge instead of the
                                    // summary.
                                    op.setHealthScale(Integer.parseInt(args[0]));
                                    op.setMaxHealth(Integer.parseInt(args[0]));
                                    op.setHealth(Integer.parseInt(args[0]));
                                    op.sendMessage(ChatColor.GREEN + "Health set to: " + ChatColor.GOLD + args[0]);
                                }
                                player.sendMessage(ChatColor.GREEN + "All players health is set to: " + ChatColor.GOLD + args[0]);
                            }catch(IllegalArgumentException exp){
                                player.sendMessage(hLarge);
                            }
                        } else {
                            if (sender.hasPermission(healthap)) {
                                try {
                                    // The second argument names the target; an offline or unknown
                                    // name sends pOnline.
                                    Player tg = Bukkit.getServer().getPlayer(args[1]);
                                    if (tg != null) {
                                        if (Integer.parseInt(args[0]) < 1025 && Integer.parseInt(args[0]) > 0) {
                                            // Same stepwise raise as for the sender, applied to
                                            // the target.
                                            for (int x = 1; x <= Integer.parseInt(args[0]); x++) {
                                                tg.setHealthScale(x);
                                                tg.setMaxHealth(x);
                                                tg.setHealth(x);
                                            }
                                            tg.sendMessage(ChatColor.GREEN + "Health set to: " + ChatColor.GOLD + args[0]);
                                            player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + "'s health is set to: " + ChatColor.BLUE + args[0]);
                                        } else {
                                            player.sendMessage(hLarge);
                                        }
                                    } else {
                                        player.sendMessage(PlaceHolders.pOnline);
                                    }
                                } catch (IllegalArgumentException exp) {
                                    player.sendMessage(hLarge);
                                }
                            } else {
                                sender.sendMessage(NoPerm);
                            }
                        }

                    }
                    // More than two arguments print usage, still only for healthap holders.
                    if (args.length > 2) {
                        player.sendMessage(husage);
                    }
                } else if (args.length > 1) {
                    sender.sendMessage(NoPerm);
                }

            }
        } else {
            sender.sendMessage(pOnly);
        }
        return true;
    }
}
