/*
 * Bukkit listener that changes or cancels player events based on config lists and permissions.
 * Each handler reads the config again on every event, so config edits apply without
 * re-registering.
 */
package com.belvitia.morecommands.events;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Events implements Listener {

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) { // Locks player:
		JavaPlugin plugin = Main.getPlugin(Main.class);
		// Cancelling a move event keeps the player at their starting location, which is how names
		// in the "Frozen" and "Jailed" lists are held in place.
		if (plugin.getConfig().getStringList("Frozen").contains(event.getPlayer().getName())) {
			event.setCancelled(true);
		}
		if (plugin.getConfig().getStringList("Jailed").contains(event.getPlayer().getName())) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayerChat(PlayerChatEvent event) { // ChatColor
		if (event.getPlayer().hasPermission(PlaceHolders.chatcolor)) {
			String message = event.getMessage();
			// Converts '&' codes to colours, for example "&cHi" becomes red "Hi".
			String cMessage = ChatColor.translateAlternateColorCodes('&', message);
			event.setMessage(cMessage);
		}
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		String string = event.getDeathMessage();
		// Replaces every occurrence of the account name in the message with the display name.
		string = string.replace(event.getEntity().getName(), event.getEntity().getDisplayName());
		event.setDeathMessage(string);
	}
	 @EventHandler
	    public void ChatEvent(AsyncPlayerChatEvent e) {
	        Player player = e.getPlayer();

	        JavaPlugin plugin = Main.getPlugin(Main.class);
	        // MuteChat is stored as a string list, so it counts as on only when that list contains
	        // the exact string "true".
	        if (plugin.getConfig().getStringList("MuteChat").contains("true")) {
                if(e.getPlayer().hasPermission(PlaceHolders.mutechattalk)) {
                    e.setMessage(ChatColor.BLUE + "[MuteChat] " + ChatColor.WHITE + e.getMessage());
                }else {
                    player.sendMessage(PlaceHolders.mute);
                    e.setCancelled(true);
                }
	        }
	    }

}
