/*
 * Checks the refusals every command shares, through the harness console: the console is turned
 * away, a player with no permission gets only the access message and nothing changes, and a name
 * that matches no online player is reported. Each assertion compares the whole printed output and
 * names the line that failed.
 */
package com.belvitia.morecommands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** The rules every command shares: players only, a node to hold, an online name to find. */
class SenderRulesTest extends ServerHarness {

	@Test
	void theConsoleIsToldEveryCommandIsForPlayers() {
		// Walks every command the plug-in's description declares, so a newly declared command is
		// checked without editing this list.
		for (String name : server.getPluginCommand("mc").getPlugin().getDescription().getCommands().keySet()) {
			// mc and senditem say nothing to anyone but a player.
			Object expected = name.equals("mc") || name.equals("senditem") ? Collections.emptyList()
					: Collections.singletonList("[console] &cOnly usable by players!");
			assertEquals(expected, run("/" + name), name);
		}
	}

	@Test
	void aPlayerWithoutTheNodeIsRefusedAndNothingChanges() {
		run("join Alex", "join Sam", "give Alex diamond_sword 1 40");
		for (String line : new String[] {"peaceful", "easy", "normal", "hard", "killall players", "mob zombie 1", "break",
				"clearinventory", "explode 1", "feed", "fix", "fly", "gm", "gmc", "gms", "gma", "gmsp", "god", "hat", "heal",
				"health", "craft", "echest", "invsee Sam", "ip Sam", "kys", "nick Bob", "pvp", "push Sam", "smite", "spawn",
				"setspawn", "speed 2", "tpall", "tracker Sam", "tree", "whereami", "repair", "freeze Sam", "jail Sam",
				"setjail", "tpjail", "mutechat", "staff", "staffadd Sam", "staffremove Sam", "vanish", "broadcast hi", "day",
				"noon", "night", "midnight", "worlds", "mcinfo", "mclist"}) {
			// Exactly one line, sent to Alex, or the test fails, and the failure names the command
			// line.
			assertEquals(Arrays.asList("[Alex] &4You do not have access to this command!"), run("Alex /" + line), line);
		}
		// The sword still at damage 40 shows that the refused fix and repair left it alone.
		assertEquals(40, player("Alex").getInventory().getItemInMainHand().getDurability());
	}

	@Test
	void anOfflineNameIsReported() {
		run("join Steve op", "give Steve stone");
		// Nobody is neither an online name nor the start of one, so the prefix fallback in
		// Server.getPlayer finds no one either.
		for (String line : new String[] {"fly Nobody", "god Nobody", "feed Nobody", "heal Nobody", "clearinventory Nobody",
				"spawn Nobody", "fix Nobody", "repair Nobody", "push Nobody", "ip Nobody", "invsee Nobody", "craft Nobody",
				"echest Nobody", "gmc Nobody", "gms Nobody", "gma Nobody", "gmsp Nobody", "hat Nobody", "nick Bob Nobody",
				"health 5 Nobody", "speed 2 Nobody", "tracker Nobody", "freeze Nobody", "vanish Nobody", "tpa Nobody",
				"tpahere Nobody", "senditem Nobody"}) {
			assertEquals(Arrays.asList("[Steve] &cThat player is not online!"), run("Steve /" + line), line);
		}
	}
}
