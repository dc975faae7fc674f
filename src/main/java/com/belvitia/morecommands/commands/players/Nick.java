/*
 * Changes how a player's name appears in chat, the tab list and as a custom name, for the sender
 * with one argument or for a named player with two. The first argument is the nickname, with &
 * colour codes translated, or the word "reset" in any case, which restores the account name. nickp
 * gates the command and nickop also gates changing another player; no argument or more than two
 * shows nUse.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import static com.belvitia.morecommands.placeholders.PlaceHolders.*;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Nick implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (sender.hasPermission(PlaceHolders.nickp)) {
                if (cmd.getName().equalsIgnoreCase(PlaceHolders.nick)) {
                    if (args.length == 0) {
                        sender.sendMessage(nUse);
                    } else {
                        if (args.length > 2) {
                            sender.sendMessage(nUse);
                        } else {
                            // This unbraced if governs the whole following if/else, so that block
                            // only runs for exactly one argument.
                            if (args.length == 1)
                                if (!args[0].equalsIgnoreCase("reset")) {
                                    String input = args[0];
                                    // & followed by a code becomes the section-sign colour code
                                    // Minecraft reads, so "&cBob" shows Bob in red.
                                    String nick = ChatColor.translateAlternateColorCodes('&', input);
                                    // Appending white ends the nickname's colour, so text placed
                                    // after the name in chat or the tab list does not keep it.
                                    nick = nick + ChatColor.WHITE;

                                    player.sendMessage(ChatColor.GREEN + "Your new name is now: " + ChatColor.GOLD + nick);
                                    // The same coloured string goes to the tab list, display name
                                    // and custom name so all three stay in step; reset below sets
                                    // all three back to getName().
                                    player.setPlayerListName(nick);
                                    player.setDisplayName(nick);
                                    player.setCustomName(nick);
                                } else {
                                    player.sendMessage(nReset);
                                    player.setPlayerListName(player.getName());
                                    player.setCustomName(player.getName());
                                    player.setDisplayName(player.getName());
                                }
                            if (args.length == 2)
                                if (sender.hasPermission(PlaceHolders.nickop)) {
                                    Player tg = Bukkit.getServer().getPlayer(args[1]);
                                    if (tg != null) {
                                        if (!args[0].equalsIgnoreCase("reset")) {
                                            String input = args[0];
                                            String nick = ChatColor.translateAlternateColorCodes('&', input);
                                            nick = nick + ChatColor.WHITE;

                                            player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + "'s new name is now: " + ChatColor.GOLD + nick);
                                            tg.sendMessage(ChatColor.GREEN + "Your new name is now: " + ChatColor.GOLD + nick);
                                            tg.setPlayerListName(nick);
                                            tg.setDisplayName(nick);
                                            tg.setCustomName(nick);
                                        } else {
                                            player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + "'s nick has been reset!" );
                                            tg.sendMessage(PlaceHolders.nReset);
                                            tg.setPlayerListName(tg.getName());
                                            tg.setCustomName(tg.getName());
                                            tg.setDisplayName(tg.getName());
                                        }
                                    } else {
                                        player.sendMessage(pOnline);
                                    }
                                } else {
                                    sender.sendMessage(NoPerm);
                                }
                        }
                    }
                }
            } else {
                sender.sendMessage(NoPerm);
            }
        } else {
            sender.sendMessage(pOnly);
            }
        return true;
    }
}
