// Stand-in for the Bukkit API and the Minecraft server (no registry serves them): the server console,
// which holds every node. Its messages are printed as "[console] ...".
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	private final Server server;

	public ConsoleCommandSender(Server server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[console] " + Server.plain(message));
	}

	@Override
	public boolean hasPermission(String node) {
		return true;
	}
}
