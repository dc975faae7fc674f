/*
 * Drives the staff commands through the console and reads back what they do to the server's move,
 * chat and death handling. Freeze and jail cancel moves, mutechat cancels chat, vanish changes who
 * can see whom, and nick shows in the death line. Moves are judged by the server's printed move
 * lines, and chat by the receiver tags on what was sent.
 */
package com.belvitia.morecommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Staff tools and the chat, move and death handlers they rest on. */
class StaffTest extends ServerHarness {

	@Test
	void frozenPlayersCannotMoveUntilThawed() {
		List<String> out = run("join Steve op", "join Alex", "Steve /freeze Alex", "move Alex 5 64 5");
		assertSaid(out, "Alex", "You are now frozen!");
		// Server.move prints this line when a listener cancels the PlayerMoveEvent, and the player
		// keeps his place.
		assertTrue(out.contains("* Alex could not move: the move was cancelled"), out.toString());
		assertTrue(run("move Steve 5 64 5").contains("* Steve moved to world 5.0, 64.0, 5.0"));
		assertSaid(run("Steve /freeze Alex"), "Steve", "Alex is no longer frozen!");
		assertTrue(run("move Alex 5 64 5").contains("* Alex moved to world 5.0, 64.0, 5.0"));
		// al is no exact name, so Server.getPlayer falls back to the first name starting with it,
		// which is Alex.
		assertTrue(run("Steve /freeze al", "move Alex 6 64 6").contains("* Alex could not move: the move was cancelled"));
		// alex matches Alex exactly once case is ignored, so the same toggle thaws him.
		assertSaid(run("Steve /freeze alex"), "Steve", "Alex is no longer frozen!");
	}

	@Test
	void jailSendsToTheSetSpotHoldsThereAndReleasesToSpawn() {
		run("join Steve op", "join Alex");
		assertSaid(run("Steve /jail Alex"), "Steve", "Jail has not been set! Use /setjail first!");
		// setjail stores the sender's spot, 40 64 40, which the jail and tpjail checks below
		// expect.
		assertSaid(run("move Steve 40 64 40", "Steve /setjail"), "Steve", "Jail location saved!");
		List<String> out = run("Steve /jail Alex", "move Alex 41 64 41");
		assertSaid(out, "Alex", "You are now in jail!");
		assertTrue(out.contains("* Alex could not move: the move was cancelled"), out.toString());
		assertEquals("world 40.0, 64.0, 40.0", player("Alex").getLocation().toString());
		assertSaid(run("Steve /jail Alex"), "Alex", "You are no longer in jail!");
		// Release sends Alex to the world spawn, the 0.5, 64, 0.5 that players join at.
		assertEquals("world 0.5, 64.0, 0.5", player("Alex").getLocation().toString());
		// tpjail only teleports: Alex is not jailed, so his next move goes through.
		run("Steve /tpjail Alex");
		assertEquals("world 40.0, 64.0, 40.0", player("Alex").getLocation().toString());
		assertTrue(run("move Alex 41 64 41").contains("* Alex moved to world 41.0, 64.0, 41.0"));
		run("move Steve 0 64 0", "Steve /tpjail");
		assertEquals("world 40.0, 64.0, 40.0", player("Steve").getLocation().toString());
		assertTrue(run("Steve /jail al", "move Alex 42 64 42").contains("* Alex could not move: the move was cancelled"));
		assertSaid(run("Steve /jail alex"), "Alex", "You are no longer in jail!");
	}

	@Test
	void jailKeepsItsSpotAcrossARestart() throws Exception {
		run("join Steve op", "move Steve 40 64 40", "Steve /setjail");
		// restart builds a new server on the same temporary root, so the spot must come back from
		// what the plug-in saved there; players are not kept, so Steve joins again.
		restart();
		run("join Steve op", "Steve /tpjail");
		assertEquals("world 40.0, 64.0, 40.0", player("Steve").getLocation().toString());
	}

	@Test
	void mutechatSilencesAllButHoldersOfTheTalkNode() {
		// Steve is an op and so holds the talk node; Alex holds nothing.
		List<String> out = run("join Steve op", "join Alex", "Steve /mutechat", "Alex chat hello", "Steve chat stay calm");
		assertSaid(out, "Alex", "Chat has been muted by: Steve");
		assertSaid(out, "Alex", "Chat has been muted!");
		// Steve never sees hello, so Alex's chat event was cancelled.
		assertNotSaid(out, "Steve", "hello");
		// The server prints chat as <name> message, so the [MuteChat] tag sits inside the message
		// itself.
		assertSaid(out, "Alex", "<Steve> [MuteChat] stay calm");
		out = run("Steve /mutechat", "Alex chat hello");
		assertSaid(out, "Alex", "Chat has been unmuted by: Steve");
		assertSaid(out, "Steve", "<Alex> hello");
	}

	@Test
	void staffListAddsShowsAndRemovesNames() {
		run("join Steve op");
		assertSaid(run("Steve /staffadd Alex"), "Steve", "Alex is now on the staff list!");
		assertSaid(run("Steve /staffadd Alex"), "Steve", "Alex is already on the staff list!");
		assertSaid(run("Steve /staffadd Sam", "Steve /staff"), "Steve", "Staff list: Alex, Sam");
		assertSaid(run("Steve /staffremove Alex"), "Steve", "Alex has been removed!");
		assertSaid(run("Steve /staffremove Alex"), "Steve", "Alex is not in the staff list!");
		assertSaid(run("Steve /staff"), "Steve", "Staff list: Sam");
		assertSaid(run("Steve /staffadd"), "Steve", "Usage: /staffadd <PlayerName>");
	}

	@Test
	void vanishHidesFromAllButSeersStopsPickupAndNoticesEachSecond() {
		// tick 20 runs one second of ticks, long enough for the action bar notice to be sent.
		List<String> out = run("join Steve op", "join Alex", "join Carl op", "Steve /vanish", "tick 20");
		assertSaid(out, "Steve", "You are now in vanish!");
		assertSaid(out, "Steve", "(action bar) You are currently in vanish!");
		assertFalse(player("Alex").canSee(player("Steve")));
		assertTrue(player("Carl").canSee(player("Steve")));
		assertFalse(player("Steve").getCanPickupItems());
		// Players who join after Steve vanished are hidden from him too, except an op such as Eve.
		run("join Dan", "join Eve op");
		assertFalse(player("Dan").canSee(player("Steve")));
		assertTrue(player("Eve").canSee(player("Steve")));
		out = run("Steve /vanish", "tick 20");
		assertSaid(out, "Steve", "You are no longer in vanish!");
		assertNotSaid(out, "Steve", "(action bar)");
		assertTrue(player("Alex").canSee(player("Steve")));
		assertTrue(player("Steve").getCanPickupItems());
	}

	@Test
	void vanishAnnouncesWhenConfiguredAndServesOthersWithTheNode() throws Exception {
		run("join Steve op");
		// The setting is changed in memory, through the plug-in that owns the vanish command.
		player("Steve").getServer().getPluginCommand("vanish").getPlugin().getConfig().set("Display vanished message", true);
		List<String> out = run("join Alex", "Steve /vanish Alex");
		// With the setting on, others are told Alex left the game as he vanishes.
		assertSaid(out, "Steve", "Alex has left the game");
		assertSaid(out, "Steve", "Alex is now in vanish!");
		assertFalse(player("Alex").getCanPickupItems());
		assertSaid(run("Alex /vanish Steve"), "Alex", "You do not have access");
	}

	@Test
	void broadcastSendsTheConfiguredPrefixAndWords() {
		List<String> out = run("join Steve op", "join Alex", "Steve /broadcast &aServer restarts soon");
		// Server.plain prints a colour code as &x and a literal & as &&, so &a here means the code
		// was translated.
		assertTrue(out.contains("[Alex] &7[&4Broadcast&7]&f &aServer restarts soon"), out.toString());
		assertSaid(out, "console", "[Broadcast] Server restarts soon");
		assertSaid(run("Steve /broadcast"), "Steve", "Usage: /broadcast <Message>");
	}

	@Test
	void chatColourCodesOnlyForHoldersOfTheNode() {
		List<String> out = run("join Steve op", "join Alex", "Steve chat &ahi", "Alex chat &ahi");
		assertTrue(out.contains("[Alex] <Steve> &ahi"), out.toString());
		// Alex lacks the node, so his &a stays literal text and prints as &&a.
		assertTrue(out.contains("[Steve] <Alex> &&ahi"), out.toString());
	}

	@Test
	void deathMessagesShowTheNick() {
		List<String> out = run("join Steve op", "Steve /nick &cBob", "Steve /kys");
		// The death line uses the nick with its colour, then a white reset after it.
		assertTrue(out.contains("[console] &cBob&f died"), out.toString());
	}
}
