// Stand-in for the Bukkit API (no registry serves it): a plug-in's command with its executor and completer.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin plugin;
	private CommandExecutor executor;
	private TabCompleter tabCompleter;

	public PluginCommand(String name, String usage, Plugin plugin) {
		super(name, usage);
		this.plugin = plugin;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public TabCompleter getTabCompleter() {
		return tabCompleter;
	}

	public void setTabCompleter(TabCompleter tabCompleter) {
		this.tabCompleter = tabCompleter;
	}
}
