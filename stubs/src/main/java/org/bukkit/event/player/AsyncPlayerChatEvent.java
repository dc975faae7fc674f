// Stand-in for the Bukkit API (no registry serves it): the chat event fired before PlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerChatEvent {
	public AsyncPlayerChatEvent(Player player, String message) {
		super(player, message);
	}
}
