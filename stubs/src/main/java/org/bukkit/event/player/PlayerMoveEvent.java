// Stand-in for the Bukkit API (no registry serves it): a move that the server undoes when cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	private boolean cancelled;

	public PlayerMoveEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
