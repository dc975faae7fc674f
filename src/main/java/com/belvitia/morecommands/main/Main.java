/*
 * Plugin entry point. On enable it binds each command name to an executor and registers itself and
 * Events as listeners. It also starts two repeating tasks that run once a second, writes config
 * defaults and checks the published version. The repeating tasks walk player collections owned by
 * Vanish and Tracker, and the static tpa fields are shared state reachable from any class.
 * PlayerJoin reuses the vanish list to hide vanished players from newcomers and repeats the update
 * check for players with the right permission.
 */
package com.belvitia.morecommands.main;

import com.belvitia.morecommands.commands.difficulty.Diff;
import com.belvitia.morecommands.commands.entities.Killall;
import com.belvitia.morecommands.commands.entities.Mob;
import com.belvitia.morecommands.commands.players.Break;
import com.belvitia.morecommands.commands.players.ClearInv;
import com.belvitia.morecommands.commands.players.Explode;
import com.belvitia.morecommands.commands.players.Feed;
import com.belvitia.morecommands.commands.players.Fix;
import com.belvitia.morecommands.commands.players.Fly;
import com.belvitia.morecommands.commands.players.Gm;
import com.belvitia.morecommands.commands.players.God;
import com.belvitia.morecommands.commands.players.Hat;
import com.belvitia.morecommands.commands.players.Heal;
import com.belvitia.morecommands.commands.players.Health;
import com.belvitia.morecommands.commands.players.Info;
import com.belvitia.morecommands.commands.players.Inventories;
import com.belvitia.morecommands.commands.players.Ip;
import com.belvitia.morecommands.commands.players.Kys;
import com.belvitia.morecommands.commands.players.MCList;
import com.belvitia.morecommands.commands.players.Nick;
import com.belvitia.morecommands.commands.players.Push;
import com.belvitia.morecommands.commands.players.Pvp;
import com.belvitia.morecommands.commands.players.Repair;
import com.belvitia.morecommands.commands.players.SendItem;
import com.belvitia.morecommands.commands.players.Smite;
import com.belvitia.morecommands.commands.players.Spawn;
import com.belvitia.morecommands.commands.players.Speed;
import com.belvitia.morecommands.commands.players.Tracker;
import com.belvitia.morecommands.commands.players.Tree;
import com.belvitia.morecommands.commands.players.WhereAmI;
import com.belvitia.morecommands.commands.staff.Broadcast;
import com.belvitia.morecommands.commands.staff.Freeze;
import com.belvitia.morecommands.commands.staff.Jail;
import com.belvitia.morecommands.commands.staff.MuteChat;
import com.belvitia.morecommands.commands.staff.Staff;
import com.belvitia.morecommands.commands.staff.Vanish;
import com.belvitia.morecommands.commands.time.Time;
import com.belvitia.morecommands.commands.tp.Tpa;
import com.belvitia.morecommands.commands.tp.Tpall;
import com.belvitia.morecommands.commands.worlds.Worlds;
import com.belvitia.morecommands.events.Events;
import com.belvitia.morecommands.mccmd.MCcmd;
import com.belvitia.morecommands.placeholders.PlaceHolders;
import com.belvitia.morecommands.tabcomplete.TabCompleter;
import com.belvitia.morecommands.update.UpdateChecker;

import java.util.ArrayList;
import java.util.HashMap;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	// Tpa
    public static final HashMap<Player, Player> tpa = new HashMap<Player, Player>();
	/**
	 * Static and final, so one instance of each exists for the life of the loaded class; entries
	 * are keyed by Player objects, not names.
	 */
	public static final HashMap<Player, Boolean> tpaHere = new HashMap<Player, Boolean>();
	public static final ArrayList<Player> tpaSent = new ArrayList<Player>();

	@Override
	public void onEnable() { // Setting up commands:
		registerCommands();
		registerEvents();
		Tracker();
		vanishr();
		loadConfig();

		// Registers this class as a listener so PlayerJoin receives events; Events is registered
		// separately in registerEvents.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// 47793 is the same resource number that appears in the resource page address printed
		// below.
		UpdateChecker updateChecker = new UpdateChecker(this, 47793);

		// The fetched version is compared case-insensitively with the version in the plugin
		// description. A match prints the green banner; any difference, newer or older, prints the
		// red out-of-date banner.
		updateChecker.getVersion(version -> {
			if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "|==========================|");
				Bukkit.getConsoleSender().sendMessage(
						ChatColor.GREEN + "|    " + ChatColor.YELLOW + getPlugin(Main.class) + ChatColor.GREEN + "    |");
				Bukkit.getConsoleSender().sendMessage(
						ChatColor.GREEN + "| " + ChatColor.WHITE + "Made by " + ChatColor.GOLD + "ExampleAuthor"
								+ ChatColor.GREEN + " |");
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "|==========================|");
			} else {
				Bukkit.getConsoleSender()
						.sendMessage(ChatColor.RED + "|==============================================|");
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "|       " + ChatColor.YELLOW
						+ getPlugin(Main.class) + ChatColor.WHITE + " is out of date" + ChatColor.RED + "      |");
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "|" + ChatColor.LIGHT_PURPLE
						+ "www.spigotmc.org/resources/morecommands.47793/" + ChatColor.RED + "|");
				Bukkit.getConsoleSender()
						.sendMessage(ChatColor.RED + "|==============================================|");
			}
		});

	}

	public void loadConfig() {

		// With copyDefaults on, saveConfig writes the defaults added below into the file. Values
		// already set in the config are kept, because addDefault never overwrites them.
		getConfig().options().copyDefaults(true);
		getConfig().addDefault("Display vanished message", false);
		getConfig().addDefault("Vanish message", "&e[player] has left the game");
		getConfig().addDefault("UnVanish message", "&e[player] has joined the game");
		getConfig().addDefault("Reload message", "&6MoreCommands &econfig reloaded!!");
		getConfig().addDefault("Broadcast", "&7[&4Broadcast&7]&f");

		saveConfig();
	}

	@Override
	public void onDisable() {

		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "|==========================|");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "|    " + ChatColor.YELLOW + getPlugin(Main.class)
				+ ChatColor.RED + "    |");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "| " + ChatColor.WHITE + "Made by " + ChatColor.GOLD
				+ "ExampleAuthor" + ChatColor.RED + " |");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "|==========================|");
	}

	/**
	 * Each name must be declared as a command in the plugin descriptor, otherwise getCommand
	 * returns null and the setExecutor call throws, stopping onEnable partway.
	 */
	private void registerCommands() {

		// MCcmd:
		getCommand(PlaceHolders.mc).setExecutor(new MCcmd());
		// The mc command gets both an executor and a tab completer; commands without
		// setTabCompleter fall back to Bukkit's default completion.
		getCommand(PlaceHolders.mc).setTabCompleter(new TabCompleter());
		getCommand(PlaceHolders.mcinfo).setExecutor(new Info());
		getCommand(PlaceHolders.mclist).setExecutor(new MCList());

		// Difficulty:
		getCommand(PlaceHolders.peaceful).setExecutor(new Diff());
		getCommand(PlaceHolders.easy).setExecutor(new Diff());
		getCommand(PlaceHolders.normal).setExecutor(new Diff());
		getCommand(PlaceHolders.hard).setExecutor(new Diff());

		// Entities:-
		getCommand(PlaceHolders.killall).setExecutor(new Killall());
		getCommand(PlaceHolders.killall).setTabCompleter(new TabCompleter());
		getCommand(PlaceHolders.mob).setExecutor(new Mob());
		getCommand(PlaceHolders.mob).setTabCompleter(new TabCompleter());

		// Player:
		getCommand(PlaceHolders.broke).setExecutor(new Break());
		getCommand(PlaceHolders.ci).setExecutor(new ClearInv());
		getCommand(PlaceHolders.explode).setExecutor(new Explode());
		getCommand(PlaceHolders.explode).setTabCompleter(new TabCompleter());
		getCommand(PlaceHolders.feed).setExecutor(new Feed());
		getCommand(PlaceHolders.fix).setExecutor(new Fix());
		getCommand(PlaceHolders.fly).setExecutor(new Fly());
		getCommand(PlaceHolders.gm).setExecutor(new Gm());
		getCommand(PlaceHolders.gma).setExecutor(new Gm());
		getCommand(PlaceHolders.gms).setExecutor(new Gm());
		getCommand(PlaceHolders.gmc).setExecutor(new Gm());
		getCommand(PlaceHolders.gmsp).setExecutor(new Gm());
		getCommand(PlaceHolders.god).setExecutor(new God());
		getCommand(PlaceHolders.hat).setExecutor(new Hat());
		getCommand(PlaceHolders.heal).setExecutor(new Heal());
		getCommand(PlaceHolders.health).setExecutor(new Health());
		getCommand(PlaceHolders.health).setTabCompleter(new TabCompleter());
		getCommand(PlaceHolders.craft).setExecutor(new Inventories());
		getCommand(PlaceHolders.echest).setExecutor(new Inventories());
		getCommand(PlaceHolders.invsee).setExecutor(new Inventories());
		getCommand(PlaceHolders.ip).setExecutor(new Ip());
		getCommand(PlaceHolders.kys).setExecutor(new Kys());
		getCommand(PlaceHolders.nick).setExecutor(new Nick());
		getCommand(PlaceHolders.nick).setTabCompleter(new TabCompleter());
		getCommand(PlaceHolders.pvp).setExecutor(new Pvp());
		getCommand(PlaceHolders.push).setExecutor(new Push());
		getCommand(PlaceHolders.senditem).setExecutor(new SendItem());
		getCommand(PlaceHolders.smite).setExecutor(new Smite());
		getCommand(PlaceHolders.spawn).setExecutor(new Spawn());
		getCommand(PlaceHolders.setspawn).setExecutor(new Spawn());
		getCommand(PlaceHolders.speed).setExecutor(new Speed());
		getCommand(PlaceHolders.speed).setTabCompleter(new TabCompleter());
		getCommand(PlaceHolders.tpall).setExecutor(new Tpall());
		getCommand(PlaceHolders.tracker).setExecutor(new Tracker());
		getCommand(PlaceHolders.tree).setExecutor(new Tree());
		getCommand(PlaceHolders.whereAmI).setExecutor(new WhereAmI());
		getCommand(PlaceHolders.repair).setExecutor(new Repair());

		// Staff
		getCommand(PlaceHolders.freeze).setExecutor(new Freeze());
		getCommand(PlaceHolders.jail).setExecutor(new Jail());
		getCommand(PlaceHolders.setjail).setExecutor(new Jail());
		getCommand(PlaceHolders.tpjail).setExecutor(new Jail());
		getCommand(PlaceHolders.mutechat).setExecutor(new MuteChat());
		getCommand(PlaceHolders.staff).setExecutor(new Staff());
		getCommand(PlaceHolders.staffadd).setExecutor(new Staff());
		getCommand(PlaceHolders.staffremove).setExecutor(new Staff());
		getCommand(PlaceHolders.vanish).setExecutor(new Vanish());
		getCommand(PlaceHolders.broadcast).setExecutor(new Broadcast());

		// Time:
		getCommand(PlaceHolders.day).setExecutor(new Time());
		getCommand(PlaceHolders.night).setExecutor(new Time());
		getCommand(PlaceHolders.midnight).setExecutor(new Time());
		getCommand(PlaceHolders.noon).setExecutor(new Time());

		// Worlds
		getCommand(PlaceHolders.worlds).setExecutor(new Worlds());

		// Tpa
		getCommand("tpa").setExecutor(new Tpa());
		getCommand("tpahere").setExecutor(new Tpa());
		getCommand("tpaccept").setExecutor(new Tpa());
		getCommand("tpadeny").setExecutor(new Tpa());

	}

	private void registerEvents() {

		getServer().getPluginManager().registerEvents(new Events(), this);
	}

	/**
	 * Scales by 10^dp, rounds to the nearest whole number and scales back. For example,
	 * round(3.14159, 1) uses p = 10, so 31.4159 rounds to 31 and gives 3.1. A negative dp rounds
	 * to tens or hundreds: round(1234, -2) gives 1200.
	 */
	public static double round(double d, int dp) {
		double p = Math.pow(10, dp);
		return Math.round(d * p) / p;
	}

	public void vanishr() {
		// Runs on the main thread with delay 0 and period 20 ticks, so it fires immediately and
		// then about once a second.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {

				for (Player s : Vanish.vanished) {
					// The version check is repeated for each player, and return exits the whole
					// run. On matching servers no vanished player gets the action-bar reminder
					// that tick.
					if (Bukkit.getVersion().contains("1.8") || Bukkit.getVersion().contains("1.9")) {
						return;
					} else {
						String bar = ChatColor.GREEN + "You are currently in vanish!";
						s.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR,
								TextComponent.fromLegacyText(bar));
					}
				}
			}
		}, 0, 20);
	}

	@EventHandler
	public void PlayerJoin(PlayerJoinEvent pj) {
		// A vanished player stays hidden from a newcomer who does not hold vanishsee.
		for (Player v : Vanish.vanished) {
			// hidePlayer applies per viewer, so only the joining player stops seeing the vanished
			// player; everyone else is unaffected.
			if (!pj.getPlayer().hasPermission(PlaceHolders.vanishsee)) {
				pj.getPlayer().hidePlayer(v);
			}
		}
		// The permission node is the update placeholder with ".check" appended.
		if (pj.getPlayer().hasPermission(PlaceHolders.update + ".check")) {
			UpdateChecker updateChecker = new UpdateChecker(this, 47793);
			updateChecker.getVersion(version -> {
				// Unlike onEnable, only a version mismatch produces output here; a matching
				// version sends nothing.
				if (!this.getDescription().getVersion().equalsIgnoreCase(version)) {
					pj.getPlayer().sendMessage(ChatColor.RED + "|======" + ChatColor.YELLOW + getPlugin(Main.class)
							+ ChatColor.RED + "======|");
					pj.getPlayer().sendMessage(ChatColor.RED + "|" + ChatColor.LIGHT_PURPLE
							+ "www.spigotmc.org/resources/morecommands.47793/" + ChatColor.RED + "|");
					pj.getPlayer().sendMessage(
							ChatColor.RED + "|==========" + ChatColor.GREEN + "New update!" + ChatColor.RED + "=========|");
				}
			});
		}
	}

	public void Tracker() {
		// Every 20 ticks, each player in the tracker collection who holds a compass gets pointed
		// at the nearest other player in the same world and told that player's display name and
		// distance.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				for (Player s : Tracker.tracker) {
					// Servers whose version string contains "1.8" or "1.9" use getItemInHand and a
					// chat message. Other versions use getItemInMainHand and the action bar.
					if (Bukkit.getVersion().contains("1.8") || Bukkit.getVersion().contains("1.9")) {
						if (s.getInventory().getItemInHand().getType() != Material.COMPASS) {
							// continue skips only this player, unlike the return in vanishr, which
							// ends the whole pass.
							continue;
						}

						Player result = null;
						String pl = null;
						// Starting at Double.MAX_VALUE lets the first other player always win. The
						// strict less-than keeps the earlier player in the world list when two are
						// equally close.
						double lastDistance = Double.MAX_VALUE;

						for (Player p : s.getWorld().getPlayers()) {

							// Without this check the tracking player, at distance 0, would always
							// be chosen as nearest.
							if (s == p) {
								continue;
							}

							double distance = s.getLocation().distance(p.getLocation());

							if (distance < lastDistance) {
								lastDistance = distance;
								pl = p.getDisplayName();
								result = p;
							}
						}

						// result stays null only when the tracking player is alone in their world.
						if (result != null) {
							s.getPlayer().setCompassTarget(result.getLocation());
							// The distance is rounded to one decimal, so a player 12.345 blocks
							// away is shown as 12.3.
							String bar = ChatColor.GOLD + pl + ChatColor.GREEN + " is " + ChatColor.AQUA + round(lastDistance, 1) + ChatColor.GREEN + " blocks away";
							s.getPlayer().sendMessage(bar);
						} else {
							String bar = ChatColor.RED + "No players in current world!";
							s.getPlayer().sendMessage(bar);
						}
					} else {
						if (s.getInventory().getItemInMainHand().getType() != Material.COMPASS) {
							continue;
						}

						Player result = null;
						String pl = null;
						double lastDistance = Double.MAX_VALUE;

						// Same linear nearest-player search as the branch above; changes to the
						// selection rule need to be made in both copies.
						for (Player p : s.getWorld().getPlayers()) {

							if (s == p) {
								continue;
							}

							double distance = s.getLocation().distance(p.getLocation());

							if (distance < lastDistance) {
								lastDistance = distance;
								pl = p.getDisplayName();
								result = p;
							}
						}

						if (result != null) {
							// Only the compass target changes here; the player's position and the
							// target player are untouched.
							s.setCompassTarget(result.getLocation());
							String bar = ChatColor.GOLD + pl + ChatColor.GREEN + " is " + ChatColor.AQUA + round(lastDistance, 1) + ChatColor.GREEN + " blocks away";
							s.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR,
									TextComponent.fromLegacyText(bar));
						} else {
							String bar = ChatColor.RED + "No players in current world!";
							s.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR,
									TextComponent.fromLegacyText(bar));
						}
					}
				}
			}
		}, 0, 20);
	}
}
