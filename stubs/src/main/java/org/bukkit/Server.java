// Stand-in for the Bukkit API and the Minecraft server (no registry serves them): one server held in
// memory, shared by the console and the tests. It loads plug-ins from their jar or folder, joins players,
// runs their command lines, chat and moves, and advances ticks. Everything said or changed is printed.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final File root;
	private final PrintStream out;
	private final List<String> output = new ArrayList<String>();
	private final List<World> worlds = new ArrayList<World>();
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final ConsoleCommandSender console = new ConsoleCommandSender(this);
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private int nextPort = 50001;

	/** A server whose plug-ins live in root/plugins; lines are printed to out when it is not null. */
	public Server(File root, PrintStream out) {
		this.root = root;
		this.out = out;
		worlds.add(new World(this, "world"));
		worlds.add(new World(this, "world_nether"));
		Bukkit.setServer(this);
	}

	/** Colour codes as &x and a plain & as &&, for printing. */
	public static String plain(String message) {
		return message.replace("&", "&&").replace(ChatColor.COLOR_CHAR, '&');
	}

	public void print(String line) {
		output.add(line);
		if (out != null) {
			out.println(line);
		}
	}

	/** The lines printed since the last call. */
	public List<String> takeOutput() {
		List<String> lines = new ArrayList<String>(output);
		output.clear();
		return lines;
	}

	/** The game version is 1.16.5 unless the system property standin.mc names another, such as 1.8.8. */
	public String getVersion() {
		return "stand-in (MC: " + System.getProperty("standin.mc", "1.16.5") + ")";
	}

	public File getPluginsFolder() {
		return new File(root, "plugins");
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	/** An online player by exact name ignoring case, else the first whose name starts with it. */
	public Player getPlayer(String name) {
		Player found = null;
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
			if (found == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				found = player;
			}
		}
		return found;
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	public List<World> getWorlds() {
		return Collections.unmodifiableList(worlds);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public int broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	/** Loads a plug-in jar or folder: plugin.yml, its main class, its commands, then onEnable. */
	public JavaPlugin load(File file) throws IOException, ReflectiveOperationException {
		JavaPlugin plugin = new PluginClassLoader(this, file).getPlugin();
		for (Map.Entry<String, Map<String, Object>> entry : plugin.getDescription().getCommands().entrySet()) {
			String name = entry.getKey().toLowerCase();
			Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
			commands.put(name, new PluginCommand(name, usage == null ? "/" + name : usage.toString(), plugin));
		}
		plugins.add(plugin);
		print("* enabling " + plugin.getDescription().getFullName());
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name, boolean op) {
		Player player = new Player(this, name, op, worlds.get(0).getSpawnLocation(), nextPort++);
		players.add(player);
		print("* " + name + " joined" + (op ? " as an op" : ""));
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** Runs a command line, with or without its slash, as the sender would. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		String label = words[0].toLowerCase();
		PluginCommand command = commands.get(label);
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			print("* /" + label + " failed: " + e);
		}
	}

	/** The choices for the last word of a partial command line; a null answer gives online names. */
	public List<String> tabComplete(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^\\s*/", "").split(" ", -1);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null || args.length == 0) {
			return new ArrayList<String>();
		}
		List<String> choices = command.getTabCompleter() == null ? null
				: command.getTabCompleter().onTabComplete(sender, command, words[0], args);
		if (choices == null) {
			choices = new ArrayList<String>();
			for (Player player : players) {
				if (player.getName().toLowerCase().startsWith(args[args.length - 1].toLowerCase())) {
					choices.add(player.getName());
				}
			}
		}
		return choices;
	}

	/** AsyncPlayerChatEvent, then PlayerChatEvent, then the line to everyone unless cancelled. */
	public void chat(Player player, String message) {
		AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(player, message);
		pluginManager.callEvent(async);
		PlayerChatEvent chat = new PlayerChatEvent(player, async.getMessage());
		chat.setCancelled(async.isCancelled());
		pluginManager.callEvent(chat);
		if (!chat.isCancelled()) {
			broadcastMessage("<" + player.getDisplayName() + "> " + chat.getMessage());
		}
	}

	/** A PlayerMoveEvent; the player stays where they were when it is cancelled. */
	public boolean move(Player player, Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(player);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			print("* " + player.getName() + " could not move: the move was cancelled");
			return false;
		}
		player.setLocation(to);
		print("* " + player.getName() + " moved to " + to);
		return true;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			scheduler.cancelTasks(plugin);
			print("* disabling " + plugin.getDescription().getFullName());
			plugin.onDisable();
		}
		plugins.clear();
	}
}
