/*
 * Kills the sending player by setting their health to zero, once kysp is held and no arguments are
 * given.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kys implements CommandExecutor{
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (sender.hasPermission(kysp)) {
                // A command name other than PlaceHolders.kys does nothing for permitted senders.
                if (cmd.getName().equalsIgnoreCase(PlaceHolders.kys)) {
                    if (args.length == 0) {
                        // Health 0.0 makes the server treat the player as dead.
                        player.setHealth(0.0);
                        player.sendMessage(kysDo);
                    } else {
                        // Any argument turns the command into a usage reply; nothing is changed.
                        player.sendMessage(PlaceHolders.kysUse);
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
