/*
 * Hides a player from every online player who lacks the vanishsee permission, or shows them again,
 * and records who is hidden in the shared static list vanished. Without arguments the sender
 * toggles themself; with an argument and the vanishop permission they toggle the named online
 * player. Each toggle also turns item pickup off or on and messages the affected player. When the
 * config's "Display vanished message" is exactly "true", it also broadcasts a colour-translated
 * message with [player] replaced by the name.
 */
package com.belvitia.morecommands.commands.staff;

import com.belvitia.morecommands.main.Main;
import com.belvitia.morecommands.placeholders.PlaceHolders;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Vanish
implements CommandExecutor,
Listener {
    /**
     * The list holds Player objects, so membership is decided by those objects. Because it is
     * public and static, its state is the same for every instance and for any code that reads
     * Vanish.vanished.
     */
    public static ArrayList<Player> vanished = new ArrayList<>();

    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // The three config values are read on every call, before the sender or command name is
        // checked. '&' colour codes in the two message texts are translated, while the display
        // flag is compared as a plain string.
        String vanishText = Main.getPlugin(Main.class).getConfig().getString("Vanish message");
        String vanishMessage = ChatColor.translateAlternateColorCodes('&', vanishText);
        String unvanishText = Main.getPlugin(Main.class).getConfig().getString("UnVanish message");
        String unvanishMessage = ChatColor.translateAlternateColorCodes('&', unvanishText);
        String displayVanishMessage = Main.getPlugin(Main.class).getConfig().getString("Display vanished message");
        // A console sender and a mismatched command name both end in the pOnly reply.
        if (cmd.getName().equalsIgnoreCase(PlaceHolders.vanish) && sender instanceof Player) {
            Player player = (Player)sender;
            if (!player.hasPermission(PlaceHolders.vanishp)) {
                player.sendMessage(PlaceHolders.NoPerm);
                return true;
            }
            if (args.length == 0) {
                if (!vanished.contains(player)) {
                    // Hiding the player from all online players first and then re-showing them to
                    // those with vanishsee leaves only those viewers able to see the player.
                    // Swapping the two loops would hide the player from everyone.
                    for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
                        pl.hidePlayer(player);
                    }
                    for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
                        if (!pl.hasPermission(PlaceHolders.vanishsee)) continue;
                        pl.showPlayer(player);
                    }
                    if ("true".equals(displayVanishMessage)) {
                        Bukkit.broadcastMessage(vanishMessage.replace("[player]", player.getName()));
                    }
                    // This list entry is what the next call tests to decide between vanishing and
                    // reappearing.
                    vanished.add(player);
                    player.setCanPickupItems(false);
                    player.sendMessage(PlaceHolders.von);
                    return true;
                }
                // Reappearing shows the player to every online player, with no permission check.
                for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
                    pl.showPlayer(player);
                }
                if ("true".equals(displayVanishMessage)) {
                    Bukkit.broadcastMessage(unvanishMessage.replace("[player]", player.getName()));
                }
                vanished.remove(player);
                player.setCanPickupItems(true);
                player.sendMessage(PlaceHolders.voff);
                return true;
            }
            // Any argument at all needs vanishop as well as vanishp, and only args[0] is used.
            if (!player.hasPermission(PlaceHolders.vanishop)) {
                player.sendMessage(PlaceHolders.NoPerm);
                return true;
            }
            Player tg = Bukkit.getServer().getPlayer(args[0]);
            if (tg != null) {
                if (!vanished.contains(tg)) {
                    for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
                        pl.hidePlayer(tg);
                    }
                    for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
                        if (!pl.hasPermission(PlaceHolders.vanishsee)) continue;
                        pl.showPlayer(tg);
                    }
                    if ("true".equals(displayVanishMessage)) {
                        Bukkit.broadcastMessage(vanishMessage.replace("[player]", tg.getName()));
                    }
                    vanished.add(tg);
                    tg.setCanPickupItems(false);
                    player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " is now in vanish!");
                    tg.sendMessage(PlaceHolders.von);
                    return true;
                }
                for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
                    pl.showPlayer(tg);
                }
                if ("true".equals(displayVanishMessage)) {
                    Bukkit.broadcastMessage(unvanishMessage.replace("[player]", tg.getName()));
                }
                vanished.remove(tg);
                tg.setCanPickupItems(true);
                player.sendMessage(ChatColor.GOLD + tg.getName() + ChatColor.GREEN + " is no longer in vanish!");
                tg.sendMessage(PlaceHolders.voff);
                return true;
            }
            player.sendMessage(PlaceHolders.pOnline);
        } else {
            sender.sendMessage(PlaceHolders.pOnly);
        }
        return true;
    }
}
