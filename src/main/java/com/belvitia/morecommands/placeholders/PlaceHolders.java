/*
 * Holds the text shared by the plugin's commands as public static strings: a display name for each
 * command, the permission node strings paired with them, and the colored chat messages, usage
 * hints and update-check banner rows. The fields are initialized once, in textual order, when the
 * class is first used, and fields built from other fields copy those values at that moment.
 * CMDList is the only method; it assembles the display names into a fresh, color-alternating list
 * on each call. The fields are not final, so a reassignment is seen by CMDList and by direct
 * readers but not by strings already derived from the old value.
 */
package com.belvitia.morecommands.placeholders;

import com.belvitia.morecommands.main.Main;

import java.util.ArrayList;

import org.bukkit.ChatColor;

/**
 * All members are static and used without instances; initializing the class calls
 * Main.getPlugin(Main.class) for several banner strings, so the first access to any member depends
 * on that lookup succeeding.
 */
public class PlaceHolders {

    /**
     * Builds a new list on every call, so a caller may add, remove or sort entries without
     * affecting later calls. Each entry is a color code followed by a display name read from the
     * static fields at call time. Colors alternate green and light purple starting with green, so
     * even indices are green: index 0 is green "MCList" and index 1 is light purple "Peaceful".
     * Inserting or removing a line in the middle flips the color of every entry after it.
     */
    public static ArrayList<String> CMDList() {
        ArrayList<String> cmdList = new ArrayList<String>();

        // Not every name field has an entry here: update, mc, mcreload and anvil are absent, so a
        // new command needs a line here as well as its field below.
        cmdList.add(ChatColor.GREEN + mclist);
        cmdList.add(ChatColor.LIGHT_PURPLE + peaceful);
        cmdList.add(ChatColor.GREEN + easy);
        cmdList.add(ChatColor.LIGHT_PURPLE + normal);
        cmdList.add(ChatColor.GREEN + hard);
        cmdList.add(ChatColor.LIGHT_PURPLE + killall);
        cmdList.add(ChatColor.GREEN + mob);
        cmdList.add(ChatColor.LIGHT_PURPLE + broke);
        cmdList.add(ChatColor.GREEN + ci);
        cmdList.add(ChatColor.LIGHT_PURPLE + explode);
        cmdList.add(ChatColor.GREEN + feed);
        cmdList.add(ChatColor.LIGHT_PURPLE + fix);
        cmdList.add(ChatColor.GREEN + fly);
        cmdList.add(ChatColor.LIGHT_PURPLE + gm);
        cmdList.add(ChatColor.GREEN + gma);
        cmdList.add(ChatColor.LIGHT_PURPLE + gms);
        cmdList.add(ChatColor.GREEN + gmc);
        cmdList.add(ChatColor.LIGHT_PURPLE + gmsp);
        cmdList.add(ChatColor.GREEN + god);
        cmdList.add(ChatColor.LIGHT_PURPLE + hat);
        cmdList.add(ChatColor.GREEN + heal);
        cmdList.add(ChatColor.LIGHT_PURPLE + health);
        cmdList.add(ChatColor.GREEN + mcinfo);
        cmdList.add(ChatColor.LIGHT_PURPLE + craft);
        cmdList.add(ChatColor.GREEN + echest);
        cmdList.add(ChatColor.LIGHT_PURPLE + invsee);
        cmdList.add(ChatColor.GREEN + ip);
        cmdList.add(ChatColor.LIGHT_PURPLE + kys);
        cmdList.add(ChatColor.GREEN + nick);
        cmdList.add(ChatColor.LIGHT_PURPLE + push);
        cmdList.add(ChatColor.GREEN + pvp);
        cmdList.add(ChatColor.LIGHT_PURPLE + senditem);
        cmdList.add(ChatColor.GREEN + smite);
        cmdList.add(ChatColor.LIGHT_PURPLE + spawn);
        cmdList.add(ChatColor.GREEN + setspawn);
        cmdList.add(ChatColor.LIGHT_PURPLE + speed);
        cmdList.add(ChatColor.GREEN + tpall);
        cmdList.add(ChatColor.LIGHT_PURPLE + tracker);
        cmdList.add(ChatColor.GREEN + tree);
        cmdList.add(ChatColor.LIGHT_PURPLE + whereAmI);
        cmdList.add(ChatColor.GREEN + freeze);
        cmdList.add(ChatColor.LIGHT_PURPLE + jail);
        cmdList.add(ChatColor.GREEN + setjail);
        cmdList.add(ChatColor.LIGHT_PURPLE + tpjail);
        cmdList.add(ChatColor.GREEN + mutechat);
        cmdList.add(ChatColor.LIGHT_PURPLE + staff);
        cmdList.add(ChatColor.GREEN + staffadd);
        cmdList.add(ChatColor.LIGHT_PURPLE + staffremove);
        cmdList.add(ChatColor.GREEN + vanish);
        cmdList.add(ChatColor.LIGHT_PURPLE + day);
        cmdList.add(ChatColor.GREEN + night);
        cmdList.add(ChatColor.LIGHT_PURPLE + midnight);
        cmdList.add(ChatColor.GREEN + noon);
        cmdList.add(ChatColor.LIGHT_PURPLE + worlds);
        cmdList.add(ChatColor.GREEN + tpa);
        cmdList.add(ChatColor.LIGHT_PURPLE + tpahere);
        cmdList.add(ChatColor.GREEN + tpaccept);
        cmdList.add(ChatColor.LIGHT_PURPLE + tpadeny);
        cmdList.add(ChatColor.GREEN + repair);
        // broadcast is added last even though its field is declared among the time names; as the
        // 60th entry, at index 59, it gets light purple.
        cmdList.add(ChatColor.LIGHT_PURPLE + broadcast);


        return cmdList;
    }

    /**
     * A display label with no permission field and no list entry in this class.
     */
    public static String update = "Update";


    /**
     * Fields mostly come in groups: a display name, then its permission node with a trailing p, an
     * "op" node for acting on other players and an "ap" node ending in ".*", wherever the command
     * has them.
     */
    public static String peaceful = "Peaceful";
    public static String peacefulp = "morecommands.peaceful";
    public static String easy = "Easy";
    public static String easyp = "morecommands.easy";
    public static String normal = "Normal";
    public static String normalp = "morecommands.normal";
    public static String hard = "Hard";
    public static String hardp = "morecommands.hard";
    public static String killall = "Killall";
    /**
     * killall departs from the suffix pattern, with separate nodes for players (pp) and mobs (mp),
     * and killallap holding the plain "morecommands.killall" node rather than a ".*" wildcard.
     */
    public static String killallpp = "morecommands.killall.player";
    public static String killallmp = "morecommands.killall.mobs";
    public static String killallap = "morecommands.killall";
    public static String mob = "Mob";
    public static String mobp = "morecommands.mob";
    public static String broke = "Break";
    /**
     * The node for the broke name is held in brakep with segment "brake", while the display text
     * is "Break"; the field name, node and label use different spellings.
     */
    public static String brakep = "morecommands.brake";
    public static String ci = "ClearInventory";
    public static String cip = "morecommands.ci";
    public static String ciop = "morecommands.ci.others";
    public static String ciap = "morecommands.ci.*";
    public static String explode = "Explode";
    public static String explodep = "morecommands.explode";
    public static String feed = "Feed";
    public static String feedp = "morecommands.feed";
    public static String feedop = "morecommands.feed.others";
    public static String feedap = "morecommands.feed.*";
    public static String fix = "Fix";
    public static String fixp = "morecommands.fix";
    public static String fixop = "morecommands.fix.others";
    public static String fly = "Fly";
    public static String flyp = "morecommands.fly";
    public static String flyop = "morecommands.fly.others";
    public static String gm = "Gm";
    public static String gmp = "morecommands.gm";
    public static String gma = "Gma";
    public static String gmap = "morecommands.gma";
    public static String gmaop = "morecommands.gma.others";
    public static String gmaap = "morecommands.gma.*";
    public static String gms = "Gms";
    /**
     * The survival node is held in gmspe because the name gmsp is taken by the spectator label
     * "Gmsp"; the spectator nodes are gmspp, gmspop and gmspap.
     */
    public static String gmspe = "morecommands.gms";
    public static String gmsop = "morecommands.gms.others";
    public static String gmsap = "morecommands.gms.*";
    public static String gmc = "Gmc";
    public static String gmcp = "morecommands.gmc";
    public static String gmcop = "morecommands.gmc.others";
    public static String gmcap = "morecommands.gmc.*";
    public static String gmsp = "Gmsp";
    public static String gmspp = "morecommands.gmsp";
    public static String gmspop = "morecommands.gmsp.others";
    public static String gmspap = "morecommands.gmsp.*";
    public static String god = "God";
    public static String godp = "morecommands.god";
    public static String godop = "morecommands.god.others";
    public static String hat = "Hat";
    public static String hatp = "morecommands.hat";
    public static String hatop = "morecommands.hat.others";
    public static String heal = "Heal";
    public static String healp = "morecommands.heal";
    public static String healop = "morecommands.heal.others";
    public static String healap = "morecommands.heal.*";
    public static String health = "Health";
    public static String healthp = "morecommands.health";
    public static String healthop = "morecommands.health.others";
    public static String healthap = "morecommands.health.*";
    /**
     * mc is a lowercase label with no node of its own, while mcinfo, mcreload and mclist each pair
     * with a node.
     */
    public static String mc = "mc";
    public static String mcinfo = "MCinfo";
    public static String mcinfop = "morecommands.mcinfo";
    public static String mcreload = "MCreload";
    public static String mcreloadp = "morecommands.mcreload";
    public static String mclist = "MCList";
    public static String mclistp = "morecommands.mclist";
    public static String craft = "Craft";
    public static String craftp = "morecommands.craft";
    public static String craftop = "morecommands.craft.others";
    public static String echest = "Echest";
    public static String echestp = "morecommands.echest";
    public static String echestop = "morecommands.echest.others";
    /**
     * Anvil has a name and nodes but no CMDList entry.
     */
    public static String anvil = "Anvil";
    public static String anvilp = "morecommands.anvil";
    public static String anvilop = "morecommands.anvil.others";
    public static String invsee = "Invsee";
    public static String invseep = "morecommands.invsee";
    public static String ip = "IP";
    public static String ipp = "morecommands.ip";
    public static String kys = "KYS";
    public static String kysp = "morecommands.kys";
    public static String nick = "Nick";
    public static String nickp = "morecommands.nick";
    public static String nickop = "morecommands.nick.others";
    public static String push = "Push";
    public static String pushp = "morecommands.push";
    public static String pvp = "Pvp";
    public static String pvpp = "morecommands.pvp";
    public static String senditem = "Senditem";
    /**
     * This is the only node with an uppercase letter after "morecommands."; every other node here
     * is lowercase.
     */
    public static String senditemp = "morecommands.Senditem";
    public static String smite = "Smite";
    public static String smitep = "morecommands.smite";
    public static String smiteop = "morecommands.smite.others";
    public static String smiteap = "morecommands.smite.*";
    public static String spawn = "Spawn";
    public static String spawnp = "morecommands.spawn";
    /**
     * The others node for spawn ends in ".other", singular, while every other such node in this
     * class ends in ".others".
     */
    public static String spawnop = "morecommands.spawn.other";
    public static String spawnap = "morecommands.spawn.*";
    public static String setspawn = "Setspawn";
    public static String setspawnp = "morecommands.setspawn";
    public static String speed = "Speed";
    public static String speedp = "morecommands.speed";
    public static String speedop = "morecommands.speed.others";
    public static String tpall = "Tpall";
    public static String tpallp = "morecommands.tpall";
    public static String tracker = "Tracker";
    public static String trackerp = "morecommands.tracker";
    public static String tree = "Tree";
    public static String treep = "morecommands.tree";
    public static String whereAmI = "WhereAmI";
    /**
     * The node segment is "wai" rather than the lowercased label, so it does not follow the
     * 'morecommands.<command>' form that info6 states.
     */
    public static String whereAmIp = "morecommands.wai";
    public static String freeze = "Freeze";
    public static String freezep = "morecommands.freeze";
    public static String jail = "Jail";
    public static String jailp = "morecommands.jail";
    public static String setjail = "Setjail";
    public static String setjailp = "morecommands.setjail";
    public static String tpjail = "TPjail";
    public static String tpjailp = "morecommands.tpjail";
    public static String tpjailop = "morecommands.tpjail.others";
    public static String mutechat = "MuteChat";
    public static String mutechatp = "morecommands.mutechat";
    /**
     * mutechattalk and chatcolor are node strings with no paired display name, as is vanishsee
     * below.
     */
    public static String mutechattalk = "morecommands.mutechat.talk";
    public static String chatcolor = "morecommands.chatcolor";
    public static String staff = "Staff";
    public static String staffp = "morecommands.staff";
    public static String staffadd = "Staffadd";
    public static String staffaddp = "morecommands.staffadd";
    public static String staffremove = "Staffremove";
    public static String staffremovep = "morecommands.staffremove";
    public static String vanish = "Vanish";
    public static String vanishp = "morecommands.vanish";
    public static String vanishop = "morecommands.vanish.others";
    public static String vanishsee = "morecommands.vanish.see";
    public static String broadcast = "Broadcast";
    public static String broadcastp = "morecommands.broadcast";
    public static String day = "Day";
    public static String dayp = "morecommands.day";
    public static String night = "Night";
    public static String nightp = "morecommands.night";
    public static String midnight = "Midnight";
    public static String midnightp = "morecommands.midnight";
    public static String noon = "Noon";
    public static String noonp = "morecommands.noon";
    public static String worlds = "Worlds";
    public static String worldsp = "morecommands.worlds";
    public static String worldsop = "morecommands.worlds.others";
    public static String tpa = "Tpa";
    public static String tpap = "morecommands.tpa";
    public static String tpahere = "Tpahere";
    public static String tpaherep = "morecommands.tpahere";
    /**
     * tpaccept and tpadeny have display names but no permission node fields in this class.
     */
    public static String tpaccept = "Tpaccept";
    public static String tpadeny = "Tpadeny";
    public static String repair = "Repair";
    public static String repairp = "morecommands.repair";
    public static String repairop = "morecommands.repair.others";

    /**
     * These are shared failure messages; each begins with its color code, so the whole string is
     * ready-colored text.
     */
    public static String NoPerm = ChatColor.DARK_RED + "You do not have access to this command!";
    public static String pOnly = ChatColor.RED + "Only usable by players!";
    public static String pOnline = ChatColor.RED + "That player is not online!";
    /**
     * The version requirement exists only as text; no server version is checked in this class.
     */
    public static String H10 = ChatColor.YELLOW + "This command only works on 1.10 and higher!";


    // Update Version Checker Place Holders
    public static String mess1 = ChatColor.GOLD + "" + Main.getPlugin(Main.class) + ChatColor.RED + " is outdated!";
    /**
     * Base query address for the update check; it ends in "resource=", so the resource id must be
     * appended before the request is made.
     */
    public static String URL = "https://api.spigotmc.org/legacy/update.php?resource=";
    /**
     * mes0 is the border row of a console banner; the other mes rows pad their text with spaces
     * between two vertical bars.
     */
    public static String mes0 = "|--------------------------------------------------------------------|";
    /**
     * mes1 and mes3 embed the plugin object's string form between fixed padding; one reports the
     * plugin as up to date and the other as out of date.
     */
    public static String mes1 = "|                      " + Main.getPlugin(Main.class) + " is up to date" + "              |";
    public static String mes2 = "|                  Thank you for your continued support              |";
    public static String mes3 = "|                    " + Main.getPlugin(Main.class) + " is out of date" + "               |";
    public static String mes4 = "|              www.spigotmc.org/resources/morecommands.47793/        |";
    public static String mes6 = "|                          " + Main.getPlugin(Main.class) + "                        |";
    public static String mes7 = "|                           ExampleAuthor                            |";
    /**
     * The leading empty string makes the expression a String concatenation. ChatColor.GOLD
     * followed directly by the plugin object would be two non-String operands and would not
     * compile; the "" after ChatColor.GOLD in mess1 serves the same purpose.
     */
    public static String mC = ""+ ChatColor.GOLD + Main.getPlugin(Main.class);

    public static String difL = ChatColor.RED + "Invalid usage. Please use: "+ day + night + midnight + noon;

    /**
     * The four difficulty results differ only in the appended name, copied at class
     * initialization; for example, pResult reads "World difficulty is now Peaceful", with gold and
     * green codes.
     */
    public static String pResult = ChatColor.GOLD +"World difficulty is now "+ChatColor.GREEN+peaceful;

    public static String eResult = ChatColor.GOLD+"World difficulty is now "+ChatColor.GREEN+easy;

    public static String nResult = ChatColor.GOLD+"World difficulty is now "+ChatColor.GREEN+normal;

    public static String hResult = ChatColor.GOLD+"World difficulty is now "+ChatColor.GREEN+hard;

    /**
     * These suffixes start with a color code and a space, so a count goes in front: "3" followed
     * by kaMobsResult gives "3 mob(s) killed.", with the text in green.
     */
    public static String kaMobsResult = ChatColor.GREEN+ " mob(s) killed.";

    public static String kaPlayersResult = ChatColor.GREEN+ " player(s) killed.";

    public static String kaEntitiesResult = ChatColor.GREEN+ " entitie(s) killed.";

    public static String kaall = ChatColor.RED + "Types: players, mobs, *";

    public static String mNumInvalid = ChatColor.RED+ "Number of mobs to spawn is required!";

    public static String mNameInvalid = ChatColor.DARK_RED+ "Invalid mob name!";

    public static String bBroke = ChatColor.GREEN+"Block broken!";

    public static String invClear = ChatColor.GREEN+ "Inventory cleared!";

    public static String expInv = ChatColor.RED+"Invalid. Please enter a number.";

    public static String fed = ChatColor.GREEN + "You have been fed!";

    public static String iRepaired = ChatColor.GREEN + "Item repaired!";

    public static String iheld = ChatColor.RED + "An item must be held!";

    /**
     * The feature name is shown in gold and the state in green or red, so fenable and fdisable
     * differ only in the final color and word; pOn and pOff follow the same form.
     */
    public static String fenable = ChatColor.GOLD + "Fly" + ChatColor.GREEN + " enabled";

    public static String fdisable =ChatColor.GOLD + "Fly" + ChatColor.RED + " disabled";

    public static String gmm = ChatColor.RED + "Usage: /gmc, /gms, /gma, /gmsp";

    public static String gmam = ChatColor.GREEN + "Your gamemode is now Adventure";

    public static String gmsm = ChatColor.GREEN + "Your gamemode is now Survival";

    public static String gmcm = ChatColor.GREEN + "Your gamemode is now Creative";

    public static String gmspm = ChatColor.GREEN + "Your gamemode is now Spectator";

    public static String goff = ChatColor.RED + "You are no longer invulnerable!";

    public static String gon = ChatColor.GREEN + "You are now invulnerable!";

    public static String hvalid = ChatColor.RED +"You must hold a valid Item!";

    public static String hhead = ChatColor.RED + "You must have no item on your head!";

    public static String hdone = ChatColor.GREEN +"You have been healed!";

    /**
     * No value is compared against 1024 in this class; the limit appears only in this text.
     */
    public static String hLarge = ChatColor.RED + "Too large value! Max: 1024";

    /**
     * Built from health.toLowerCase(), this gives "/health <number> <player>" in red; reassigning
     * health later leaves this text unchanged.
     */
    public static String husage = ChatColor.RED + "Usage: /"+health.toLowerCase()+" <number> <player>";

    /**
     * info1 to info6 form an info panel. info1 places the plugin object's string form between
     * green dashes, and info6 states the node pattern that most p fields follow.
     */
    public static String info1 = ChatColor.GREEN+"------------------"+ChatColor.GOLD + Main.getPlugin(Main.class) + ChatColor.GREEN+"------------------";

    public static String info2 = ChatColor.GREEN+"Author: "+ChatColor.DARK_PURPLE+"ExampleAuthor";

    public static String info3 = ChatColor.GREEN+"Discord: "+ChatColor.YELLOW+"https://discord.com/invite/example";

    public static String info4 = ChatColor.GREEN+"Website: "+ChatColor.LIGHT_PURPLE+"www.spigotmc.org/resources/morecommands.47793/";

    public static String info5 = ChatColor.GREEN+"Donation: "+ChatColor.AQUA+"www.paypal.me/ExampleAuthor";

    public static String info6 = ChatColor.GREEN+"Permissions: "+ChatColor.DARK_AQUA+"All permisisons are as follows: 'morecommands.<command>'";

    public static String invUse = ChatColor.RED + "Usage: /invsee <PlayerName>";

    public static String wOpen = ChatColor.GREEN + "Workbench opened!";

    public static String eOpen = ChatColor.GREEN +"Ender Chest opened!";

    /**
     * Unlike husage, kysUse, nUse and pUse, ipUse and siUse insert the name without lowercasing
     * it, so they read "/IP <Playername>" and "/Senditem <PlayerName>".
     */
    public static String ipUse = ChatColor.RED + "Usage: /"+ip+" <Playername>";

    public static String kysDo = ChatColor.GREEN + "You have committed suicide";

    /**
     * kys.toLowerCase() turns "KYS" into "kys", which gives "/kys".
     */
    public static String kysUse = ChatColor.RED + "Usage: /"+kys.toLowerCase();

    public static String nReset = ChatColor.GREEN + "Your nick has been reset!";

    public static String nUse = ChatColor.RED + "Usage: /"+nick.toLowerCase()+" (nick/reset) (player)";

    public static String pUse = ChatColor.RED + "Usage: /"+push.toLowerCase()+" <player>";

    public static String pOn = ChatColor.GOLD + "Pvp"+ ChatColor.GREEN+" enabled!";

    public static String pOff = ChatColor.GOLD + "Pvp"+ ChatColor.RED+" disabled!";

    public static String siUse = ChatColor.RED + "Usage: /"+senditem+" <PlayerName>";

    public static String smDone = ChatColor.GREEN + "You have smited an area!";

    public static String spSend = ChatColor.GREEN + "You have been sent to spawn!";

    public static String spSet = ChatColor.GREEN + "Spawn has been set to your current location!";

    public static String spUse = ChatColor.RED + "Usage: /setspawn";

    /**
     * Names a range from 1 to 5 and a player argument; as with hLarge, the range exists here only
     * as text.
     */
    public static String speUse = ChatColor.RED + "Usage: /speed <1-5> <player>";

    public static String tDone = ChatColor.GREEN + "All players teleported to your location!";

    public static String tUse = ChatColor.RED + "Usage: /tpall";

    public static String trUse = ChatColor.RED + "Usage: /tracker <Playername>";

    public static String trNo = ChatColor.RED + "You are no longer among the elite tracker force!";

    public static String trYes = ChatColor.GREEN + "You are now one of the elite tracker force!";

    public static String treDone = ChatColor.GREEN + "Tree placed!";

    public static String freezeUse = ChatColor.RED + "Usage: /freeze <PlayerName>";

    public static String tgnoFroze = ChatColor.GREEN + "You are no longer frozen!";

    public static String tgisFroze = ChatColor.RED + "You are now frozen!";

    public static String jailUse = ChatColor.RED + "Usage: /jail <PlayerName>";

    /**
     * Tells the user to run /setjail before /jail; setjail is the label paired with the setjailp
     * node.
     */
    public static String jailnoSet = ChatColor.RED + "Jail has not been set! Use /setjail first!";

    public static String tgnolonger = ChatColor.GREEN + "You are no longer in jail!";

    public static String plisnow = ChatColor.RED + "You are now in jail!";

    public static String jailLoc = ChatColor.GREEN + "Jail location saved!";

    public static String tpjailUse = ChatColor.RED + "Usage: /tpjail";

    public static String tpjailMSG = ChatColor.GREEN + "You have been teleported to the jail.";

    /**
     * Starts with the green code and a space, so the target's name goes in front: a name followed
     * by tgjailtp reads "<name> has been teleported to the jail location."
     */
    public static String tgjailtp = ChatColor.GREEN + " has been teleported to the jail location.";

    /**
     * Bunmute and Bmute end in "by: ", leaving the name of whoever toggled chat to be appended;
     * mute is the form without a name.
     */
    public static String Bunmute = ChatColor.GREEN + "Chat has been unmuted by: ";

    public static String Bmute = ChatColor.RED + "Chat has been muted by: ";

    public static String mute =ChatColor.RED + "Chat has been muted!";

    public static String staffUse = ChatColor.RED + "Usage: /Staff";

    public static String staffaddUse = ChatColor.RED + "Usage: /staffadd <PlayerName>";

    public static String staffremoveUse = ChatColor.RED + "Usage: /staffremove <PlayerName>";

    public static String von = ChatColor.GREEN + "You are now in vanish!";

    public static String voff = ChatColor.GREEN + "You are no longer in vanish!";

    public static String broadcastUse = ChatColor.RED + "Usage: /broadcast <Message>";

    /**
     * Joins the four time names with no separator, so after the red code the text reads "Invalid
     * usage. Please use: DayNightMidnightNoon"; difL above builds the same text.
     */
    public static String timeL = ChatColor.RED + "Invalid usage. Please use: "+ day + night + midnight + noon;

    /**
     * A space comes before each gold name, giving "Time set to Day" and likewise Night, Midnight
     * and Noon, with each name copied at class initialization.
     */
    public static String dMSG = ChatColor.GREEN + "Time set to" + ChatColor.GOLD + " " + day;

    public static String nMSG = ChatColor.GREEN + "Time set to" + ChatColor.GOLD +" " +night;

    public static String mMSG = ChatColor.GREEN + "Time set to" + ChatColor.GOLD + " " + midnight;

    public static String noMSG = ChatColor.GREEN + "Time set to" + ChatColor.GOLD + " " + noon;

    public static String wInvalid = ChatColor.RED + "Invalid world name! /world for the list.";

    /**
     * Ends in ": " so that a world name can follow.
     */
    public static String wOut = ChatColor.GOLD + "You have been teleported to: ";

    public static String tpause = ChatColor.RED + "Invalid Usage: /tpa <PlayerName>";

    public static String tpaself = ChatColor.RED + "You cannot teleport to yourself.";

    /**
     * tpasent and tparecieve end in ChatColor.GOLD, so an appended player name shows in gold after
     * the aqua text; the tpahere pair below does the same after green text.
     */
    public static String tpasent = ChatColor.AQUA + "Teleport request has been sent to " + ChatColor.GOLD;

    public static String tparecieve = ChatColor.AQUA + "Teleport request has been recieved from " + ChatColor.GOLD;

    public static String tpaworldE = ChatColor.RED + "Target is in a different world.";

    public static String tpavalid = ChatColor.RED + "Your teleport request to this player is still valid.";

    public static String tpahereuse = ChatColor.RED + "Invalid Usage: /tpahere <PlayerName>";

    public static String tpaheresent = ChatColor.GREEN + "Teleport here request has been sent to " + ChatColor.GOLD;

    public static String tpahererecieve = ChatColor.GREEN + "Teleport here request has been recieved from " + ChatColor.GOLD;

    public static String tpaherevalid = ChatColor.RED + "Your teleport here request to this player is still valid.";

    public static String tpacceptnone = ChatColor.RED + "There is no current teleport request active.";

    /**
     * tpapass and tpafail end in "by ", which is followed by the name of the player who accepted
     * or denied the request.
     */
    public static String tpapass = ChatColor.GREEN + "Your teleport request was accepted by ";

    /**
     * tpapassfrom and tpafailfrom begin with "'s", so the requester's name goes directly in front:
     * "<name>'s teleport request was accepted."
     */
    public static String tpapassfrom = ChatColor.GREEN + "'s teleport request was accepted.";

    public static String tpafail = ChatColor.GREEN + "Your teleport request was denyed by ";

    public static String tpafailfrom = ChatColor.GREEN + "'s teleport request was denyed.";
}
