/*
 * Launches a named online player backwards and upward, for senders holding pushp; any argument
 * count other than one gets pUse.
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

public class Push implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission(pushp)) {
                if (cmd.getName().equalsIgnoreCase(PlaceHolders.push)) {
                    Player player = (Player) sender;
                    if (args.length != 1) {
                        player.sendMessage(pUse);
                    }
                    if (args.length == 1) {
                        Player tg = Bukkit.getServer().getPlayer(args[0]);
                        if(tg != null) {
                            tg.setVelocity(tg.getVelocity().setY(0));
                            // The facing direction is a unit vector multiplied by -4, pointing
                            // away from where the target looks; looking along +X gives (-4, 0, 0).
                            tg.setVelocity(tg.getLocation().getDirection().multiply(-4.0));
                            // The velocity is read back and its vertical part set to 1.5, so the
                            // +X example ends as (-4, 1.5, 0) and any vertical part from the
                            // target's pitch is replaced.
                            tg.setVelocity(tg.getVelocity().setY(1.5));
                            player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " has been pushed!" );
                        } else {
                            player.sendMessage(pOnline);
                        }
                    }
                }
            } else{
                sender.sendMessage(NoPerm);
            }
        } else {
            sender.sendMessage(pOnly);
        }
        return true;
    }
}
