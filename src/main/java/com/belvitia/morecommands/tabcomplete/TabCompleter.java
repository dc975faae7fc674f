package com.belvitia.morecommands.tabcomplete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Completes the arguments of mc, killall, mob, explode, health, nick and speed by command name
 * and argument position. Only the choices that start with the typed text, ignoring case, are
 * returned; any other command or position gets an empty list.
 */
public class TabCompleter implements org.bukkit.command.TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
		List<String> choices = new ArrayList<String>();
		switch (cmd.getName().toLowerCase() + " " + args.length) {
		case "mc 1":
			choices = Arrays.asList("info", "list", "reload");
			break;
		case "killall 1":
			choices = Arrays.asList("players", "mobs", "*");
			break;
		case "mob 1":
			for (EntityType type : EntityType.values()) {
				choices.add(type.name().toLowerCase());
			}
			break;
		case "explode 1":
		case "speed 1":
			choices = Arrays.asList("1", "2", "3", "4", "5");
			break;
		case "nick 1":
			choices = Arrays.asList("reset");
			break;
		case "health 2":
			choices.add("*");
			// falls through to add the online player names
		case "nick 2":
		case "speed 2":
			for (Player op : Bukkit.getOnlinePlayers()) {
				choices.add(op.getName());
			}
			break;
		}
		List<String> matches = new ArrayList<String>();
		String typed = args[args.length - 1].toLowerCase();
		for (String choice : choices) {
			if (choice.toLowerCase().startsWith(typed)) {
				matches.add(choice);
			}
		}
		return matches;
	}
}
