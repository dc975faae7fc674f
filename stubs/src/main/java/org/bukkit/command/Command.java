// Stand-in for the Bukkit API (no registry serves it): a command declared in plugin.yml.
package org.bukkit.command;

public class Command {
	private final String name;
	private final String usage;
	private String permissionMessage;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}

	public String getPermissionMessage() {
		return permissionMessage;
	}

	public void setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
	}
}
