package com.belvitia.morecommands.update;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Looks up the published version of a resource. The address is PlaceHolders.URL followed by the
 * resource id; the system property "update.url", when set, replaces PlaceHolders.URL.
 */
public class UpdateChecker {

	private final JavaPlugin plugin;
	private final int resourceId;

	public UpdateChecker(JavaPlugin plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	/**
	 * Reads the first line of the answer off the main thread and hands it to the consumer. When the
	 * lookup fails, one line is logged and the consumer is not called.
	 */
	public void getVersion(Consumer<String> consumer) {
		Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
			String url = System.getProperty("update.url", PlaceHolders.URL) + resourceId;
			try (InputStream inputStream = new URL(url).openStream(); Scanner scanner = new Scanner(inputStream, "UTF-8")) {
				if (scanner.hasNextLine()) {
					consumer.accept(scanner.nextLine());
				}
			} catch (IOException exception) {
				plugin.getLogger().info("Cannot look for updates: " + exception);
			}
		});
	}
}
