// Stand-in for the Bukkit API (no registry serves it): the class a plug-in's main class extends.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private final PluginClassLoader loader;
	private FileConfiguration config;

	/** Only a PluginClassLoader may create a plug-in. */
	public JavaPlugin() {
		loader = (PluginClassLoader) getClass().getClassLoader();
		loader.plugin = this;
	}

	/** The loaded instance of a plug-in's main class. */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		return clazz.cast(((PluginClassLoader) clazz.getClassLoader()).plugin);
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	@Override
	public String getName() {
		return loader.description.getName();
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return loader.description;
	}

	@Override
	public Server getServer() {
		return loader.server;
	}

	@Override
	public File getDataFolder() {
		return loader.dataFolder;
	}

	/** Read from the data folder's config.yml on first use. */
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	@Override
	public void reloadConfig() {
		config = FileConfiguration.load(new File(getDataFolder(), "config.yml"));
	}

	@Override
	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			getLogger().severe("Could not save config.yml: " + e.getMessage());
		}
	}

	@Override
	public Logger getLogger() {
		return Logger.getLogger(getName());
	}

	/** A command that plugin.yml declares, found by its lower-case name; null for any other. */
	public PluginCommand getCommand(String name) {
		PluginCommand command = getServer().getPluginCommand(name.toLowerCase());
		return command != null && command.getPlugin() == this ? command : null;
	}

	@Override
	public String toString() {
		return getDescription().getFullName();
	}
}
