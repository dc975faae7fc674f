/*
 * Sets walk and fly speed for the speed command from a level 1 to 5, either for the sender or,
 * with the extra permission, for a named online player. Level n gives walk speed 0.2 times n and
 * fly speed 0.2 times n minus 0.1. For example, level 3 gives walk 0.6 and fly 0.5, and level 1
 * gives Bukkit's default 0.2 and 0.1. The sender and base-permission checks run before the command
 * name is matched.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Speed implements CommandExecutor, Listener {
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(PlaceHolders.pOnly);
			return true;
		}
		Player player = (Player) sender;
		// This permission gates every form of the command. Setting another player's speed also
		// needs speedop.
		if (!player.hasPermission(PlaceHolders.speedp)) {
			player.sendMessage(PlaceHolders.NoPerm);
			return true;
		}

		// The instanceof test always passes here, since non-players returned earlier. The else
		// branch runs only when the command name does not match.
		if (cmd.getName().equalsIgnoreCase(PlaceHolders.speed) && sender instanceof Player) {
			if (args.length == 0) {
				player.sendMessage(PlaceHolders.speUse);

				return true;
			} else {

				// Only the exact strings "1" to "5" match a case. Anything else, such as "6" or
				// "fast", goes to default and gets the usage text.
				switch (args[0]) {
				case "1":
					if (args.length == 2) {
						if (player.hasPermission(PlaceHolders.speedop)) {
							// The second argument names the target. A null result sends pOnline
							// instead of changing anything.
							Player tg = Bukkit.getServer().getPlayer(args[1]);
							if (tg != null) {
								// Level 1 maps to walk 0.2 and fly 0.1.
								tg.setWalkSpeed(0.2f);
								tg.setFlySpeed(0.1f);
								tg.sendMessage(ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD
										+ Integer.parseInt(args[0]));
								player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN
										+ "'s speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
								return true;
							} else {
								player.sendMessage(PlaceHolders.pOnline);
								return true;
							}
						} else {
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
					}
					// The one-argument form changes only the sender's own speed and needs no extra
					// permission.
					if (args.length == 1) {
						player.setWalkSpeed(0.2f);
						player.setFlySpeed(0.1f);
						player.sendMessage(
								ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));

						return true;
					}

				// With three or more arguments, neither test in a case returns. Control then falls
				// through each following case into default, which sends the usage message.
				case "2":
					if (args.length == 2) {
						if (player.hasPermission(PlaceHolders.speedop)) {
							Player tg = Bukkit.getServer().getPlayer(args[1]);
							if (tg != null) {
								// Level 2 maps to walk 0.4 and fly 0.3.
								tg.setWalkSpeed(0.4f);
								tg.setFlySpeed(0.3f);
								tg.sendMessage(ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD
										+ Integer.parseInt(args[0]));
								player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN
										+ "'s speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
								return true;
							} else {
								player.sendMessage(PlaceHolders.pOnline);
								return true;
							}
						} else {
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
					}
					if (args.length == 1) {
						player.setWalkSpeed(0.4f);
						player.setFlySpeed(0.3f);
						player.sendMessage(
								ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
						return true;
					}
				case "3":
					if (args.length == 2) {
						if (player.hasPermission(PlaceHolders.speedop)) {
							Player tg = Bukkit.getServer().getPlayer(args[1]);
							if (tg != null) {
								// Level 3 maps to walk 0.6 and fly 0.5.
								tg.setWalkSpeed(0.6f);
								tg.setFlySpeed(0.5f);
								tg.sendMessage(ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD
										+ Integer.parseInt(args[0]));
								player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN
										+ "'s speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
								return true;
							} else {
								player.sendMessage(PlaceHolders.pOnline);
								return true;
							}
						} else {
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
					}
					if (args.length == 1) {
						player.setWalkSpeed(0.6f);
						player.setFlySpeed(0.5f);
						player.sendMessage(
								ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
						return true;
					}
				case "4":
					if (args.length == 2) {
						if (player.hasPermission(PlaceHolders.speedop)) {
							Player tg = Bukkit.getServer().getPlayer(args[1]);
							if (tg != null) {
								// Level 4 maps to walk 0.8 and fly 0.7.
								tg.setWalkSpeed(0.8f);
								tg.setFlySpeed(0.7f);
								tg.sendMessage(ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD
										+ Integer.parseInt(args[0]));
								player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN
										+ "'s speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
								return true;
							} else {
								player.sendMessage(PlaceHolders.pOnline);
								return true;
							}
						} else {
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
					}
					if (args.length == 1) {
						player.setWalkSpeed(0.8f);
						player.setFlySpeed(0.7f);
						player.sendMessage(
								ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
						return true;
					}
				case "5":
					if (args.length == 2) {
						if (player.hasPermission(PlaceHolders.speedop)) {
							Player tg = Bukkit.getServer().getPlayer(args[1]);
							if (tg != null) {
								// Level 5 maps to walk 1.0, the top of Bukkit's -1 to 1 range, and
								// fly 0.9.
								tg.setWalkSpeed(1.0f);
								tg.setFlySpeed(0.9f);
								tg.sendMessage(ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD
										+ Integer.parseInt(args[0]));
								player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN
										+ "'s speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
								return true;
							} else {
								player.sendMessage(PlaceHolders.pOnline);
								return true;
							}
						} else {
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
					}
					if (args.length == 1) {
						player.setWalkSpeed(1.0f);
						player.setFlySpeed(0.9f);
						player.sendMessage(
								ChatColor.GREEN + "Your speed is now set to: " + ChatColor.GOLD + Integer.parseInt(args[0]));
						return true;
					}
				default:
					player.sendMessage(PlaceHolders.speUse);
					break;
				}
			}
		} else {
			sender.sendMessage(PlaceHolders.pOnly);
		}
		// Always true, so Bukkit never adds the plugin.yml usage text on top of these messages.
		return true;
	}
}
