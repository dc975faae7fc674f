// Stand-in for the Bukkit API (no registry serves it): a chat line; sent to everyone unless cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {
	private String message;
	private boolean cancelled;

	public PlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
