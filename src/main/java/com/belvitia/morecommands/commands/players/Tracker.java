/*
 * Toggles whether a named online player is in a shared, static list for the tracker command. The
 * sender needs a permission and exactly one argument. Each call either adds or removes the target
 * and tells the sender and, if different, the target.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class Tracker implements CommandExecutor, Listener {

    Plugin plugin = Main.getPlugin(Main.class);

    /**
     * The list is static, so it is shared across instances and lives as long as the class. Entries
     * are only added when not already present, which prevents duplicates.
     */
    public static ArrayList<Player> tracker = new ArrayList<>();

    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        if (cmd.getName().equalsIgnoreCase(PlaceHolders.tracker)) {
            if (sender instanceof Player) {

                Player player = (Player) sender;
                if (!player.hasPermission(PlaceHolders.trackerp)) {
                    player.sendMessage(PlaceHolders.NoPerm);
                    return true;
                }
                if (args.length == 0) {
                    player.sendMessage(PlaceHolders.trUse);
                    return true;
                }
                // Exactly one argument is accepted. Two or more get the usage text in the else
                // branch.
                if (args.length == 1) {
                    Player tg = Bukkit.getServer().getPlayer(args[0]);

                    if (tg != null) {
                        // Membership is toggled: a player already listed is removed, and any other
                        // player is added.
                        if (tracker.contains(tg)) {
                            tracker.remove(tg);
                            // A self-target gets a single message. For anyone else, the target
                            // gets the placeholder text and the sender gets a line naming the
                            // target as typed in args[0].
                            if (tg.getPlayer() == player.getPlayer())
                                player.sendMessage(PlaceHolders.trNo);
                            else {
                                tg.sendMessage(PlaceHolders.trNo);
                                player.sendMessage(
                                        ChatColor.GOLD + args[0] + ChatColor.RED + " is no longer among the elite tracker force!");
                            }
                        } else {
                            tracker.add(tg);
                            if (tg.getPlayer() == player.getPlayer())
                                player.sendMessage(PlaceHolders.trYes);
                            else {
                                tg.sendMessage(PlaceHolders.trYes);
                                player.sendMessage(ChatColor.GOLD + args[0] + ChatColor.GREEN
                                        + " is now one of the elite tracker force!");
                            }
                        }
                    } else {
                        player.sendMessage(PlaceHolders.pOnline);
                    }
                } else {
                    player.sendMessage(PlaceHolders.trUse);
                }
            } else {
                // A non-player sender is answered through the console sender rather than through
                // the sender object.
                Bukkit.getConsoleSender().sendMessage(PlaceHolders.pOnly);
            }
        }
        return true;
    }
}
