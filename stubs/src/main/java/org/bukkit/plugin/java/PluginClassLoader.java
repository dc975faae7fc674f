// Stand-in for the Bukkit API and the Minecraft server (no registry serves them): loads one plug-in jar or
// folder. Classes found there are loaded from it first, so each load starts with fresh static state.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public class PluginClassLoader extends URLClassLoader {
	final Server server;
	final PluginDescriptionFile description;
	final File dataFolder;
	JavaPlugin plugin;

	/** Reads plugin.yml, then creates the main class, whose constructor takes its place here. */
	public PluginClassLoader(Server server, File file) throws IOException, ReflectiveOperationException {
		super(new URL[] {file.toURI().toURL()}, PluginClassLoader.class.getClassLoader());
		this.server = server;
		URL yml = findResource("plugin.yml");
		if (yml == null) {
			throw new IOException(file + " holds no plugin.yml");
		}
		try (InputStream stream = yml.openStream()) {
			description = new PluginDescriptionFile(stream);
		}
		dataFolder = new File(server.getPluginsFolder(), description.getName());
		Class.forName(description.getMain(), true, this).getDeclaredConstructor().newInstance();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				try {
					loaded = findClass(name);
				} catch (ClassNotFoundException e) {
					loaded = super.loadClass(name, false);
				}
			}
			if (resolve) {
				resolveClass(loaded);
			}
			return loaded;
		}
	}
}
