/*
 * Moves the stack a player is holding into another online player's inventory and tells both
 * players. The method first requires a matching command name, a player sender and a permission. It
 * then picks one of two near-identical paths from the server version string: getItemInHand on 1.8
 * and getItemInMainHand otherwise. Each path resolves the target, refuses self-sends and empty
 * hands, and labels the item by its custom display name if it has one, or else by its title-cased
 * type name. The item moves only when the target has a free slot.
 */
package com.belvitia.morecommands.commands.players;

import com.belvitia.morecommands.placeholders.PlaceHolders;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SendItem implements CommandExecutor, Listener {

    /**
     * Only the 1.8 path needs this suppression, because getItemInHand is deprecated in newer
     * Bukkit APIs while getItemInMainHand replaces it.
     */
    @SuppressWarnings("deprecation")
    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        // The command name is matched case-insensitively. A non-player sender or a player lacking
        // the permission gets no reply and falls through to the final return.
        if (cmd.getName().equalsIgnoreCase(PlaceHolders.senditem)) {
            if (sender instanceof Player) {

                Player player = (Player) sender;
                if (player.hasPermission(PlaceHolders.senditemp)) {
                    // This is a plain substring test on the full version string, so any version
                    // text containing "1.8" takes the legacy held-item calls below.
                    if (Bukkit.getVersion().contains("1.8")) {
                        // A missing target name gets the usage text. Any arguments after the first
                        // are ignored.
                        if (args.length == 0) {
                            player.sendMessage(PlaceHolders.siUse);
                        } else {
                            // getPlayer returns null when no online player matches the name, which
                            // is handled by the pOnline message at the end of this branch.
                            Player tg = Bukkit.getServer().getPlayer(args[0]);
                            if (tg != null) {
                                // This is a reference comparison with the sender's own Player
                                // object, so naming yourself is refused with the message in the
                                // else branch.
                                if (tg != player) {
                                    // An empty hand reports as AIR, and there is nothing to send,
                                    // so only the hvalid message goes out.
                                    if (player.getInventory().getItemInHand().getType().equals(Material.AIR)) {
                                        player.sendMessage(PlaceHolders.hvalid);
                                    } else {
                                        if (player.getInventory().getItemInHand().getType() != Material.AIR) {
                                            // This reads the custom name, which is used in the
                                            // comparison below. The held stack is re-read from the
                                            // inventory each time rather than stored in a local.
                                            String hand = player.getInventory().getItemInHand().getItemMeta()
                                                    .getDisplayName();
                                            // This builds a readable name from the enum constant.
                                            // For example, DIAMOND_SWORD becomes "DIAMOND SWORD",
                                            // then "diamond sword", then "Diamond Sword" after
                                            // capitalizeFully.
                                            String material = String.valueOf(player.getInventory().getItemInHand().getType());
                                            String materialReplace = material.replace("_", " ");
                                            String materialLowercase = materialReplace.toLowerCase();
                                            String typeName = WordUtils.capitalizeFully(materialLowercase);
                                            if (!typeName.equals(hand)) {
                                                // Items without a custom name are labelled with the
                                                // formatted type name. Named items go to the else
                                                // branch, which shows the display name instead.
                                                if (!player.getInventory().getItemInHand().getItemMeta()
                                                        .hasDisplayName()) {
                                                    // Same conversion as above. For example, IRON_INGOT
                                                    // ends up as "Iron Ingot".
                                                    String itemType = String
                                                            .valueOf(player.getInventory().getItemInHand().getType());
                                                    String itemTypeReplace = itemType.replace("_", " ");
                                                    String itemTypeLowercase = itemTypeReplace.toLowerCase();
                                                    String itemName = WordUtils.capitalizeFully(itemTypeLowercase);

                                                    // The replace call wraps the whole count in
                                                    // brackets. For example, a held amount of 16 gives
                                                    // "16", then "[16]".
                                                    String amount = String
                                                            .valueOf(player.getInventory().getItemInHand().getAmount());
                                                    String amountText = amount.replace(amount, "[" + amount + "]");

                                                    // The sender's confirmation names the item, the
                                                    // bracketed amount and the target. For example: "You
                                                    // have successfully sent your Diamond Sword [1] to"
                                                    // followed by the target's name.
                                                    String playerM = ChatColor.GREEN + "You have successfully sent your "
                                                            + ChatColor.AQUA + itemName + " " + amountText + ChatColor.GREEN
                                                            + " to " + ChatColor.GOLD + tg.getName();
                                                    // The target's notice starts with the sender's name
                                                    // in gold and reuses the same item label and amount
                                                    // text.
                                                    String tgM = ChatColor.GOLD + player.getName() + ChatColor.GREEN
                                                            + " has sent his " + ChatColor.AQUA + itemName + " " + amountText
                                                            + ChatColor.GREEN + " to you!";

                                                    // The target's name is read through getPlayer on the
                                                    // Player itself. It is used only in the
                                                    // full-inventory message.
                                                    String tgName = tg.getPlayer().getName();
                                                    String FullInv = ChatColor.GOLD + tgName + "'s" + ChatColor.RED
                                                            + " Inventory is full!";
                                                    // firstEmpty returns -1 when every slot is occupied.
                                                    // A send therefore needs at least one empty slot,
                                                    // even if the stack could merge into an existing
                                                    // partial stack.
                                                    if (tg.getPlayer().getInventory().firstEmpty() == -1) {
                                                        player.sendMessage(FullInv);
                                                    } else {
                                                        // Both messages are sent before the stack moves. The
                                                        // stack is added to the target first and only then
                                                        // removed from the sender.
                                                        player.sendMessage(playerM);
                                                        tg.sendMessage(tgM);
                                                        // The target receives the held ItemStack object read
                                                        // straight from the sender's hand.
                                                        tg.getInventory()
                                                                .addItem(player.getInventory().getItemInHand());
                                                        // removeItem takes away as many matching items as
                                                        // the held stack's amount, as in the other branch.
                                                        player.getInventory()
                                                                .removeItem(player.getInventory().getItemInHand());
                                                    }
                                                } else {
                                                    // For a custom-named item, the display name is shown
                                                    // as stored, so any colour codes it contains carry
                                                    // into both messages.
                                                    String displayName = player.getInventory().getItemInHand().getItemMeta().getDisplayName();

                                                    // For example, a stack of 3 is shown as "[3]", the
                                                    // same as in the unnamed branch.
                                                    String amount = String
                                                            .valueOf(player.getInventory().getItemInHand().getAmount());
                                                    String amountText = amount.replace(amount, "[" + amount + "]");

                                                    String playerM = ChatColor.GREEN + "You have successfully sent your "
                                                            + ChatColor.AQUA + displayName + " " + amountText + ChatColor.GREEN + " to "
                                                            + ChatColor.GOLD + tg.getName();
                                                    String tgM = ChatColor.GOLD + player.getName() + ChatColor.GREEN
                                                            + " has sent his " + ChatColor.AQUA + displayName + " " + amountText
                                                            + ChatColor.GREEN + " to you!";

                                                    String tgName = tg.getPlayer().getName();
                                                    String FullInv = ChatColor.GOLD + tgName + "'s" + ChatColor.RED
                                                            + " Inventory is full!";
                                                    // The same free-slot rule applies: with no empty
                                                    // slot, only the sender hears about it and nothing
                                                    // moves.
                                                    if (tg.getPlayer().getInventory().firstEmpty() == -1) {
                                                        player.sendMessage(FullInv);
                                                    } else {
                                                        player.sendMessage(playerM);
                                                        tg.sendMessage(tgM);
                                                        // The order matches the unnamed branch: add to the
                                                        // target, then remove from the sender.
                                                        tg.getInventory()
                                                                .addItem(player.getInventory().getItemInHand());
                                                        // removeItem takes away as many matching items as
                                                        // the held stack's amount.
                                                        player.getInventory()
                                                                .removeItem(player.getInventory().getItemInHand());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    player.sendMessage(ChatColor.RED + "You cannot sent stuff to yourself!");
                                }
                            } else {
                                player.sendMessage(PlaceHolders.pOnline);
                            }
                        }
                    } else {
                        // This path is for servers whose version string lacks "1.8". It mirrors
                        // the branch above but reads the held item with getItemInMainHand and has
                        // no display-name comparison step.
                        if (args.length == 0) {
                            player.sendMessage(PlaceHolders.siUse);
                        } else {
                            // A null result means no online player matched the first argument,
                            // which leads to the pOnline message.
                            Player tg = Bukkit.getServer().getPlayer(args[0]);
                            if (tg != null) {
                                // Reference comparison with the sender, so a player cannot target
                                // themselves.
                                if (tg != player) {
                                    // An empty main hand has type AIR and gets only the hvalid
                                    // message.
                                    if (player.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
                                        player.sendMessage(PlaceHolders.hvalid);
                                    } else {
                                        if (player.getInventory().getItemInMainHand().getType() != Material.AIR) {
                                            // The item label comes from the type name when no
                                            // custom name is set, and from the display name
                                            // otherwise.
                                            if (!player.getInventory().getItemInMainHand().getItemMeta()
                                                    .hasDisplayName()) {
                                                // For example, OAK_LOG becomes "OAK LOG", then "oak
                                                // log", then "Oak Log".
                                                String itemType = String
                                                        .valueOf(player.getInventory().getItemInMainHand().getType());
                                                String itemTypeReplace = itemType.replace("_", " ");
                                                String itemTypeLowercase = itemTypeReplace.toLowerCase();
                                                String itemName = WordUtils.capitalizeFully(itemTypeLowercase);

                                                // For example, an amount of 64 is rendered as "[64]"
                                                // for both messages.
                                                String amount = String
                                                        .valueOf(player.getInventory().getItemInMainHand().getAmount());
                                                String amountText = amount.replace(amount, "[" + amount + "]");

                                                String playerM = ChatColor.GREEN + "You have successfully sent your "
                                                        + ChatColor.AQUA + itemName + " " + amountText + ChatColor.GREEN + " to "
                                                        + ChatColor.GOLD + tg.getName();
                                                String tgM = ChatColor.GOLD + player.getName() + ChatColor.GREEN
                                                        + " has sent his " + ChatColor.AQUA + itemName + " " + amountText
                                                        + ChatColor.GREEN + " to you!";

                                                String tgName = tg.getPlayer().getName();
                                                String FullInv = ChatColor.GOLD + tgName + "'s" + ChatColor.RED
                                                        + " Inventory is full!";
                                                // A full inventory (firstEmpty is -1) stops the
                                                // transfer, and only the sender is told.
                                                if (tg.getPlayer().getInventory().firstEmpty() == -1) {
                                                    player.sendMessage(FullInv);
                                                } else {
                                                    player.sendMessage(playerM);
                                                    tg.sendMessage(tgM);
                                                    // The target gets the main-hand stack first. Then
                                                    // the same stack is removed from the sender below.
                                                    tg.getInventory().addItem(
                                                            player.getInventory().getItemInMainHand());
                                                    // removeItem matches by item and takes as many as
                                                    // the stack's amount, so the sender's hand is
                                                    // emptied of that stack.
                                                    player.getInventory().removeItem(
                                                            player.getInventory().getItemInMainHand());
                                                }
                                            } else {
                                                // The custom name is shown verbatim in both
                                                // messages.
                                                String displayName = player.getInventory().getItemInMainHand().getItemMeta()
                                                        .getDisplayName();

                                                String amount = String
                                                        .valueOf(player.getInventory().getItemInMainHand().getAmount());
                                                // The count is bracketed the same way, for example
                                                // "5" becomes "[5]".
                                                String amountText = amount.replace(amount, "[" + amount + "]");

                                                String playerM = ChatColor.GREEN + "You have successfully sent your "
                                                        + ChatColor.AQUA + displayName + " " + amountText + ChatColor.GREEN + " to "
                                                        + ChatColor.GOLD + tg.getName();
                                                String tgM = ChatColor.GOLD + player.getName() + ChatColor.GREEN
                                                        + " has sent his " + ChatColor.AQUA + displayName + " " + amountText
                                                        + ChatColor.GREEN + " to you!";

                                                String tgName = tg.getPlayer().getName();
                                                String FullInv = ChatColor.GOLD + tgName + "'s" + ChatColor.RED
                                                        + " Inventory is full!";
                                                // The same free-slot check applies as in every other
                                                // branch.
                                                if (tg.getPlayer().getInventory().firstEmpty() == -1) {
                                                    player.sendMessage(FullInv);
                                                } else {
                                                    player.sendMessage(playerM);
                                                    tg.sendMessage(tgM);
                                                    // Transfer order again: messages first, then add to
                                                    // the target, then remove from the sender.
                                                    tg.getInventory().addItem(
                                                            player.getInventory().getItemInMainHand());
                                                    player.getInventory().removeItem(
                                                            player.getInventory().getItemInMainHand());
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The self-send refusal is a fixed red message rather than a
                                    // placeholder.
                                    player.sendMessage(ChatColor.RED + "You cannot sent stuff to yourself!");
                                }
                            } else {
                                // pOnline is sent when getPlayer found no match for the given
                                // name.
                                player.sendMessage(PlaceHolders.pOnline);
                            }
                        }
                    }
                }
            }
        }

        // Always returning true keeps Bukkit from printing the plugin.yml usage text, because
        // every error case has already sent its own message or none.
        return true;
    }
}
