/*
 * Toggles PvP for the whole world the sending player stands in, so the change affects every player
 * in that world, not just the sender. Only pvpp holders can use it; pOff or pOn reports the new
 * state.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Pvp implements CommandExecutor, Listener {

    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // A different command name or a non-player sender both end in the pOnly reply.
        if (cmd.getName().equalsIgnoreCase(PlaceHolders.pvp) && sender instanceof Player) {
            Player player = (Player) sender;
            if(!player.hasPermission(PlaceHolders.pvpp)){
                player.sendMessage(NoPerm);
                return true;
            }
            if(player.getWorld().getPVP()){
                player.getWorld().setPVP(false);
                player.sendMessage(pOff);
            } else {
                player.getWorld().setPVP(true);
                player.sendMessage(pOn);
            }
        } else{
            sender.sendMessage(pOnly);
        }
        return true;
    }
}
