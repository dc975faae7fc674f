// Stand-in for the Bukkit API (no registry serves it): the static entry point to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/** Each new stand-in server takes the place of the last one. */
	public static void setServer(Server newServer) {
		server = newServer;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static String getVersion() {
		return server.getVersion();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
