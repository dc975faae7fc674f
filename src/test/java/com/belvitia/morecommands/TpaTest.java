/*
 * Runs teleport requests between two players and checks who is told what and where each ends up.
 * It also covers the ten-second block on sending the same request again.
 */
package com.belvitia.morecommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Teleport requests: tpa, tpahere, tpaccept, tpadeny and the resend block. */
class TpaTest extends ServerHarness {

	@Test
	void tpaSentWithClickableAnswersAndAcceptedMovesTheRequester() {
		run("join Steve op", "join Alex", "move Alex 8 64 8");
		List<String> out = run("Steve /tpa Alex");
		assertSaid(out, "Steve", "Teleport request has been sent to Alex");
		// The answers are sent as clickable text, printed with the command each click runs.
		assertTrue(out.contains("[Alex] &f&a Click here to accept. [click: /tpaccept]"), out.toString());
		assertTrue(out.contains("[Alex] &f&c Click here to deny. [click: /tpadeny]"), out.toString());
		out = run("Alex /tpaccept");
		assertSaid(out, "Steve", "Your teleport request was accepted by Alex");
		// tpa moves the requester to the target, here Alex at 8 64 8.
		assertEquals("world 8.0, 64.0, 8.0", player("Steve").getLocation().toString());
		// Accepting uses the request up, so a second accept finds none.
		assertSaid(run("Alex /tpaccept"), "Alex", "There is no current teleport request active.");
	}

	@Test
	void tpahereAcceptedMovesTheTarget() {
		run("join Steve op", "join Alex", "move Steve 8 64 8", "Steve /tpahere Alex", "Alex /tpaccept");
		assertEquals("world 8.0, 64.0, 8.0", player("Alex").getLocation().toString());
	}

	@Test
	void tpadenyTellsBothAndNobodyMoves() {
		List<String> out = run("join Steve op", "join Alex", "move Alex 8 64 8", "Steve /tpa Alex", "Alex /tpadeny");
		assertSaid(out, "Steve", "Your teleport request was denyed by Alex");
		assertSaid(out, "Alex", "Steve's teleport request was denyed.");
		// Steve is still at the spawn he joined at.
		assertEquals("world 0.5, 64.0, 0.5", player("Steve").getLocation().toString());
		assertSaid(run("Alex /tpadeny"), "Alex", "There is no current teleport request active.");
	}

	@Test
	void aRequestBlocksAnotherForTenSeconds() {
		run("join Steve op", "join Alex", "Steve /tpa Alex");
		// After 199 ticks the first request still blocks; one more tick makes 200, ten seconds at
		// twenty ticks a second, and the new request is sent.
		assertSaid(run("tick 199", "Steve /tpa Alex"), "Steve", "Your teleport request to this player is still valid.");
		assertSaid(run("tick", "Steve /tpa Alex"), "Steve", "Teleport request has been sent to Alex");
	}

	@Test
	void aNonOpsAcceptedTpahereStopsBlockingAfterTenSeconds() {
		// Alex is no op and gets only the two request nodes, so the block is checked for a player
		// without op.
		run("join Alex", "join Bob", "perm Alex morecommands.tpahere true", "perm Alex morecommands.tpa true");
		run("Alex /tpahere Bob", "Bob /tpaccept");
		assertSaid(run("tick 200", "Alex /tpa Bob"), "Alex", "Teleport request has been sent to Bob");
	}

	@Test
	void requestsNeedAnotherOnlinePlayerInTheSameWorld() {
		run("join Steve op", "join Alex", "move Alex 0 64 0 0 0 world_nether");
		assertSaid(run("Steve /tpa"), "Steve", "Invalid Usage: /tpa <PlayerName>");
		assertSaid(run("Steve /tpahere"), "Steve", "Invalid Usage: /tpahere <PlayerName>");
		assertSaid(run("Steve /tpa Steve"), "Steve", "You cannot teleport to yourself.");
		// Alex is in world_nether and Steve in world, so tpahere is refused.
		assertSaid(run("Steve /tpahere Alex"), "Steve", "Target is in a different world.");
	}
}
