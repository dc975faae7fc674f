// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();

	PluginDescriptionFile getDescription();

	Server getServer();

	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();

	Logger getLogger();

	void onEnable();

	void onDisable();
}
