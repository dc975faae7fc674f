/*
 * Toggles invulnerability, either for the sender when there is no argument or for the online
 * player named by the first argument. When the server version string contains "1.8" or "1.9",
 * nothing changes and H10 is sent instead. Self needs godp and another player needs godop. The
 * affected player gets gon or goff, and the sender gets a confirmation naming the target.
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

public class God implements CommandExecutor, Listener{
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Non-players and any command name other than god get pOnly.
		if (cmd.getName().equalsIgnoreCase(PlaceHolders.god) && sender instanceof Player){
				Player player = (Player) sender;

				// Invulnerability is not available on 1.8 and 1.9
				if (Bukkit.getVersion().contains("1.8")||Bukkit.getVersion().contains("1.9")){
					player.sendMessage(PlaceHolders.H10);
				}else{
					if (args.length == 0){
						if(!player.hasPermission(PlaceHolders.godp)){
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
						if(player.isInvulnerable()){
							player.setInvulnerable(false);
							player.sendMessage(PlaceHolders.goff);
						}else{
							player.setInvulnerable(true);
							player.sendMessage(PlaceHolders.gon);
						}
					}else{
						// The permission check comes before the lookup, so senders lacking godop
						// get NoPerm even for names that are not online.
						if(!player.hasPermission(PlaceHolders.godop)){
							player.sendMessage(PlaceHolders.NoPerm);
							return true;
						}
						Player tg = Bukkit.getServer().getPlayer(args[0]);
						if(tg != null){
							// The new state is the opposite of the current one, so repeated calls
							// alternate between invulnerable and vulnerable.
							if(tg.isInvulnerable()){
								tg.setInvulnerable(false);
								tg.sendMessage(PlaceHolders.goff);
								player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.RED + " is no longer invulnerable!");
							}else{
								tg.setInvulnerable(true);
								tg.sendMessage(PlaceHolders.gon);
								player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " is now invulnerable!");
							}
						}else{
							player.sendMessage(PlaceHolders.pOnline);
						}
					}
				}
			}else{
				sender.sendMessage(PlaceHolders.pOnly);
			}
		return true;
	}
}
