/*
 * Handles teleport requests between players in the same world, using shared static state in Main.
 * tpa maps each target to its requester, tpaHere records for each target which way the teleport
 * goes, and tpaSent holds requesters who may not send another request yet. /tpa and /tpahere fill
 * these entries, /tpaccept and /tpadeny read and clear them, and delayed scheduler tasks later
 * take the requester out of tpaSent. Message adds clickable lines that run the accept and deny
 * commands.
 */
package com.belvitia.morecommands.commands.tp;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import com.belvitia.morecommands.main.Main;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpa implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(pOnly);
				return true;
			}
			Player me = (Player) sender;
			// Without the permission this block is skipped and no message is sent from it.
			if (cmd.getName().equalsIgnoreCase(tpa) && me.hasPermission(tpap)) {
				// tpaSent works as a cooldown: a requester stays in it until the delayed removal
				// runs, so a second request sent in that window gets tpavalid.
				if (!Main.tpaSent.contains(me)) {
					if (args.length == 0) {
						me.sendMessage(tpause);
						return true;
					} else {
						// Looks up an online player by the given name; the result is null when
						// nobody matches, which the next checks handle.
						Player target = Bukkit.getServer().getPlayer(args[0]);
						if (target == me) {
							me.sendMessage(tpaself);
							return true;
						} else {
							if (target == null) {
								me.sendMessage(pOnline);
								return true;
							}
							if (me.getWorld() == target.getWorld()) {
								// Both maps are keyed by target, so a target holds only one
								// pending request, and a newer request from anyone replaces the
								// stored requester and direction.
								Main.tpa.put(target, me);
								Main.tpaHere.put(target, false);
								Main.tpaSent.add(me);
								me.sendMessage(tpasent + target.getDisplayName());
								target.sendMessage(tparecieve + me.getDisplayName());
								Message(target);
								// The task runs 200 server ticks later and only takes the
								// requester out of tpaSent; the target's entry in tpa stays, so
								// the request can still be accepted after the cooldown.
								Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(Main.getPlugin(Main.class), new Runnable() {
									@Override
									public void run() {
										Main.tpaSent.remove(me);
									}
								}, 200L);
								return true;
							} else {
								me.sendMessage(tpaworldE);
								return true;
							}
						}
					}
				} else {
					me.sendMessage(tpavalid);
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(tpahere) && me.hasPermission(tpaherep)) {
				if (!Main.tpaSent.contains(me)) {
					if (args.length == 0) {
						me.sendMessage(tpahereuse);
						return true;
					} else {
						Player target = Bukkit.getServer().getPlayer(args[0]);
						if (target == me) {
							me.sendMessage(tpaself);
							return true;
						} else {
							if (target == null) {
								me.sendMessage(pOnline);
								return true;
							}
							if (me.getWorld() == target.getWorld()) {
								Main.tpa.put(target, me);
								// true tells /tpaccept to move the target to the requester instead
								// of the requester to the target.
								Main.tpaHere.put(target, true);
								Main.tpaSent.add(me);
								if (!me.isOp()) {
									Main.tpaSent.add(me);
								}
								me.sendMessage(tpaheresent + target.getDisplayName());
								target.sendMessage(tpahererecieve + me.getDisplayName());
								Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(Main.getPlugin(Main.class), new Runnable() {
									@Override
									public void run() {
										Main.tpaSent.remove(me);
									}
								}, 200L);
								return true;
							} else {
								me.sendMessage(tpaworldE);
								return true;
							}
						}
					}	
				} else {
					me.sendMessage(tpaherevalid);
					return true;
				}
			}	
			if (cmd.getName().equalsIgnoreCase(tpaccept)) {
				// Handled requests are cleared by storing null rather than removing the key, so
				// get() returns null both for players who never received a request and for ones
				// already answered.
				if (Main.tpa.get(me) == null) {
					me.sendMessage(tpacceptnone);
					return true;
				}
				// false, set by /tpa, moves the requester to this player; true, set by /tpahere,
				// moves this player to the requester.
				if (!Main.tpaHere.get(me)) {
					Main.tpa.get(me).teleport(me);
				} else {
					me.teleport(Main.tpa.get(me));
				}

				Main.tpa.get(me).sendMessage(tpapass + ChatColor.GOLD + me.getDisplayName());
				me.sendMessage(ChatColor.GOLD + Main.tpa.get(me).getDisplayName() + tpapassfrom);
				// For requesters who are not operators, a second delayed removal from tpaSent is
				// scheduled 200 ticks after the answer, in addition to the one queued when the
				// request was sent.
				if (!Main.tpa.get(me).isOp()) {
					Player requester = Main.tpa.get(me);
					Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(Main.getPlugin(Main.class), new Runnable() {
						@Override
						public void run() {
							Main.tpaSent.remove(requester);
						}
					}, 200L);
				}

				// Clearing both entries ends the request, so a repeated /tpaccept or /tpadeny
				// reports tpacceptnone.
				Main.tpa.put(me, null);
				Main.tpaHere.put(me, null);
				return true;
			}
			if (cmd.getName().equalsIgnoreCase(tpadeny)) {
				if (Main.tpa.get(me) == null) {
					me.sendMessage(tpacceptnone);
					return true;
				}
				// Denying notifies both players and clears the entry the same way as accepting,
				// but moves nobody.
				Main.tpa.get(me).sendMessage(tpafail + ChatColor.GOLD + me.getDisplayName());
				me.sendMessage(ChatColor.GOLD + Main.tpa.get(me).getDisplayName() + tpafailfrom);
				if (!Main.tpa.get(me).isOp()) {
					Player requester = Main.tpa.get(me);
					Bukkit.getServer().getScheduler().runTaskLaterAsynchronously(Main.getPlugin(Main.class), new Runnable() {
						@Override
						public void run() {
							Main.tpaSent.remove(requester);
						}
					}, 200L);
				}
				Main.tpa.put(me, null);
				Main.tpaHere.put(me, null);
			}
			return true;
	}	
	/**
	 * Sends two separate chat lines whose click runs /tpaccept or /tpadeny as the clicking player,
	 * the same as typing the command.
	 */
	public void Message(Player p) {
        TextComponent Accept = new TextComponent(ChatColor.GREEN + " Click here to accept.");
        Accept.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tpaccept"));

        TextComponent Deny = new TextComponent(ChatColor.RED + " Click here to deny.");
        Deny.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tpadeny"));
        p.spigot().sendMessage(Accept);
        p.spigot().sendMessage(Deny);
}
}
