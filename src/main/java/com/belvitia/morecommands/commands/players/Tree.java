/*
 * Handles the tree command for players. It replaces the targeted block with grass and grows a
 * standard tree on the block above it. The permission is checked before the command name, and any
 * argument gets a usage line.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Turns the block the player is looking at into grass and generates a regular tree on top of
 * it.
 */
public class Tree implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (sender.hasPermission(PlaceHolders.treep)) {

                if (cmd.getName().equalsIgnoreCase(PlaceHolders.tree)) {

                    if (args.length == 0) {
                        // A null transparent set means only air is skipped. The search reaches up
                        // to 100 blocks away.
                        Block targetblock = player.getTargetBlock(null, 100);
                        Location location1 = targetblock.getLocation();
                        World world = player.getWorld();

                        // The grass material is GRASS on 1.8 and GRASS_BLOCK on later versions.
                        // The targeted block itself is replaced.
                        if (Bukkit.getVersion().contains("1.8")) {
                            targetblock.setType(Material.GRASS);
                        } else {
                            targetblock.setType(Material.GRASS_BLOCK);
                            player.sendMessage(PlaceHolders.treDone);
                        }
                        // Location.add changes location1 itself and returns it. For example, a
                        // target at y 64 gives a tree at y 65, resting on the new grass block.
                        world.generateTree(location1.add(0, 1, 0), TreeType.TREE);

                    } else {
                        // The usage text is built from the command name in lower case.
                        player.sendMessage(ChatColor.RED + "Usage: /" + PlaceHolders.tree.toLowerCase());
                    }
                }
            } else {
                sender.sendMessage(PlaceHolders.NoPerm);
            }
        } else {
            sender.sendMessage(PlaceHolders.pOnly);
        }
        return true;
    }
}
