/*
 * Lets a player holding "lagkick.use" call remove() on another online player's entity, looked up
 * by the first argument, then sends them a warning about the command. Non-players are refused, and
 * the method always returns true.
 */
package com.belvitia.morecommands.commands.troll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Lagkick implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    cmd.setPermissionMessage(ChatColor.DARK_RED + "You do not have access to this command!");
    String pm = cmd.getPermissionMessage();

    String name = "lagkick";

    if(!(sender instanceof Player)) {

    	sender.sendMessage(ChatColor.RED + "Only usable by players!");
  	} else {
  		Player player = (Player) sender;
      if(sender.hasPermission(name.toLowerCase() + ".use")) {
  		  if(cmd.getName().equalsIgnoreCase(name)) {
  		  	if(args.length == 0) {
            player.sendMessage(ChatColor.RED + "Usage: /" + name.toLowerCase());
  		  	} else {
          	// getPlayer returns null when no online player matches, so nothing is removed, but the
          	// warning below is still sent. Arguments after the first are ignored.
          	Player tg = Bukkit.getServer().getPlayer(args[0]);
          	if(tg != null) {
          		tg.remove();
			    }
          	player.sendMessage(ChatColor.RED + name +" is not a recomended command, " + ChatColor.GREEN + "however it can be funny to see your friends wonder what the keeps happening to there game. :)");
        }
  		}
	  } else {
		  // The denial here does not check the command name, unlike the difficulty executor's
		  // branches.
		  player.sendMessage(pm);
	  }
  }
  return true;
  }
}
