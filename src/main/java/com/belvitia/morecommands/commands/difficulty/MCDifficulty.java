/*
 * Handles the four world difficulty commands (peaceful, easy, normal and hard) in one executor by
 * running four independent blocks, one for each difficulty name. Each block checks the permission
 * node built from its name and compares that name to the invoked command, so at most one block
 * acts on a given command. A matching player with no arguments sets the difficulty of the world
 * they stand in. Senders that are not players are refused. The method returns true on every path,
 * so Bukkit never adds its own usage reply.
 */
package com.belvitia.morecommands.commands.difficulty;

import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MCDifficulty implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    // The denial text is written onto the Command on each call and read back into pm for the
    // denial branches below.
    cmd.setPermissionMessage(ChatColor.DARK_RED + "You do not have access to this command!");
    String pm = cmd.getPermissionMessage();

    String p = "Peaceful";
    String e = "Easy";
    String n = "Normal";
    String h = "Hard";

    if(!(sender instanceof Player)) {
    	sender.sendMessage(ChatColor.RED + "Only usable by players!");
  	} else {
  		Player player = (Player) sender;
      // The node is the lowercased name plus ".use", e.g. "peaceful.use".
      if(player.hasPermission(p.toLowerCase() + ".use")) {
  		  if(cmd.getName().equalsIgnoreCase(p)) {
  		  	// Any argument at all shows the usage line instead, so "/peaceful now" changes
  		  	// nothing.
  		  	if(args.length == 0) {
  		  		player.getWorld().setDifficulty(Difficulty.PEACEFUL);
  		  		player.sendMessage(ChatColor.GOLD + "World difficulty is now " + ChatColor.GREEN + p);	
  		  	} else {
  		  		player.sendMessage(ChatColor.RED + "Usage: /" + p.toLowerCase());
        }
  		}
	  } else if(cmd.getName().equalsIgnoreCase(p)) {
		  player.sendMessage(pm);
	  }

      if(player.hasPermission(e.toLowerCase() + ".use")) {
  		  if(cmd.getName().equalsIgnoreCase(e)) {
  		  	if(args.length == 0) {
  		  		player.getWorld().setDifficulty(Difficulty.EASY);	
  		  		player.sendMessage(ChatColor.GOLD + "World difficulty is now " + ChatColor.GREEN + e);
  		  	} else {
  		  		player.sendMessage(ChatColor.RED + "Usage: /" + e.toLowerCase());
        }
  		}
	  } else if(cmd.getName().equalsIgnoreCase(e)) {
		  player.sendMessage(pm);
	  }

      if(player.hasPermission(n.toLowerCase() + ".use")) {
  		  if(cmd.getName().equalsIgnoreCase(n)) {
  		  	if(args.length == 0) {
  		  		player.getWorld().setDifficulty(Difficulty.NORMAL);
  		  		player.sendMessage(ChatColor.GOLD + "World difficulty is now " + ChatColor.GREEN + n);
  		  	} else {
  		  		player.sendMessage(ChatColor.RED + "Usage: /" + n.toLowerCase());
        }
  		}
	  } else if(cmd.getName().equalsIgnoreCase(n)) {
		  player.sendMessage(pm);
	  }

      if(player.hasPermission(h.toLowerCase() + ".use")) {
  		  if(cmd.getName().equalsIgnoreCase(h)) {
  		  	if(args.length == 0) {
  		  		player.getWorld().setDifficulty(Difficulty.HARD);
  		  		player.sendMessage(ChatColor.GOLD + "World difficulty is now " + ChatColor.GREEN + h);
  		  	} else {
  		  		player.sendMessage(ChatColor.RED + "Usage: /" + h.toLowerCase());
        }
  		}
	  } else if(cmd.getName().equalsIgnoreCase(h)) {
		  player.sendMessage(pm);
	  }
  }
  return true;
  }
}
