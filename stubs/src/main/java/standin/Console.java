// Stand-in for a Minecraft server's console (no registry serves one): loads every jar in ./plugins into the
// stand-in server, then reads lines from standard input until "stop" or its end:
//   join NAME [op]                  perm NAME NODE true|false        tick [N]
//   NAME /command args              /command args (as the console)   NAME chat TEXT
//   move NAME X Y Z [YAW PITCH] [WORLD]                              state NAME
//   give NAME MATERIAL [AMOUNT] [DAMAGE] [DISPLAY NAME]             tab NAME /partial line
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Console {
	private final Server server;

	public Console(Server server) {
		this.server = server;
	}

	public static void main(String[] args) throws IOException {
		Server server = new Server(new File("."), System.out);
		File[] jars = server.getPluginsFolder().listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars != null) {
			Arrays.sort(jars);
			for (File jar : jars) {
				try {
					server.load(jar);
				} catch (Exception e) {
					server.print("* could not load " + jar + ": " + e);
				}
			}
		}
		server.tick(1);
		Console console = new Console(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			console.run(line);
		}
		server.stop();
	}

	/** Runs one console line and gives back what it printed. */
	public List<String> run(String line) {
		server.takeOutput();
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "join":
				server.join(words[1], words.length > 2 && words[2].equals("op"));
				break;
			case "perm":
				player(words[1]).setPermission(words[2], Boolean.parseBoolean(words[3]));
				break;
			case "move":
				move(words);
				break;
			case "give":
				give(words, line);
				break;
			case "tab":
				server.print("tab: " + String.join(", ", server.tabComplete(player(words[1]), rest(line, 2))));
				break;
			case "state":
				state(player(words[1]));
				break;
			case "tick":
				server.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				break;
			case "":
				break;
			default:
				if (words[0].startsWith("/")) {
					server.dispatch(server.getConsoleSender(), line);
				} else if (words.length > 2 && words[1].equals("chat")) {
					server.chat(player(words[0]), rest(line, 2));
				} else if (words.length > 1 && words[1].startsWith("/")) {
					server.dispatch(player(words[0]), rest(line, 1));
				} else {
					server.print("? unknown line: " + line);
				}
			}
		} catch (RuntimeException e) {
			server.print("? " + e);
		}
		return server.takeOutput();
	}

	/** The line after its first n words, trailing spaces kept. */
	private static String rest(String line, int n) {
		return line.replaceFirst("^\\s+", "").split(" +", n + 1)[n];
	}

	private Player player(String name) {
		for (Player player : server.getOnlinePlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException("no player named " + name + " is online");
	}

	private void move(String[] words) {
		Player player = player(words[1]);
		Location from = player.getLocation();
		boolean facing = words.length > 6;
		World world = words.length == 6 || words.length == 8 ? server.getWorld(words[words.length - 1]) : from.getWorld();
		if (world == null) {
			throw new IllegalArgumentException("no world named " + words[words.length - 1]);
		}
		server.move(player, new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
				Double.parseDouble(words[4]), facing ? Float.parseFloat(words[5]) : from.getYaw(),
				facing ? Float.parseFloat(words[6]) : from.getPitch()));
	}

	private void give(String[] words, String line) {
		ItemStack item = new ItemStack(Material.valueOf(words[2].toUpperCase()), words.length > 3 ? Integer.parseInt(words[3]) : 1);
		if (words.length > 4) {
			item.setDurability(Short.parseShort(words[4]));
		}
		if (words.length > 5) {
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', rest(line, 5)));
			item.setItemMeta(meta);
		}
		player(words[1]).getInventory().addItem(item);
		server.print("* " + words[1] + " was given " + Server.plain(item.toString()));
	}

	private void state(Player player) {
		String name = player.getName();
		StringBuilder unseenBy = new StringBuilder();
		for (Player other : server.getOnlinePlayers()) {
			if (!other.canSee(player)) {
				unseenBy.append(' ').append(other.getName());
			}
		}
		StringBuilder inventory = new StringBuilder();
		for (ItemStack item : player.getInventory().getContents()) {
			if (item != null) {
				inventory.append(" [").append(item).append(']');
			}
		}
		Location location = player.getLocation();
		server.print(name + ": at " + location + " facing " + location.getYaw() + "/" + location.getPitch()
				+ ", velocity " + player.getVelocity() + ", compass target " + player.getCompassTarget());
		server.print(name + ": health " + player.getHealth() + " of " + player.getMaxHealth() + ", scale "
				+ player.getHealthScale() + ", food " + player.getFoodLevel() + ", saturation " + player.getSaturation());
		server.print(name + ": game mode " + player.getGameMode() + ", flight " + player.getAllowFlight()
				+ ", invulnerable " + player.isInvulnerable() + ", walk speed " + player.getWalkSpeed() + ", fly speed "
				+ player.getFlySpeed());
		server.print(Server.plain(name + ": display name " + player.getDisplayName() + ", list name "
				+ player.getPlayerListName() + ", custom name " + player.getCustomName()));
		server.print(name + ": pickup " + player.getCanPickupItems() + ", cannot be seen by:" + unseenBy);
		server.print(Server.plain(name + ": hand " + player.getInventory().getItemInMainHand() + ", helmet "
				+ player.getInventory().getHelmet() + ", inventory:" + inventory));
	}
}
