/*
 * Exercises commands that change player state, running scripted joins, permission grants, moves
 * and ticks through the server harness and checking both chat lines and player fields such as
 * flight, game mode, speeds, names, health, food, velocity, location and compass target.
 * Permission tests join a player without op and grant single nodes to show which node each form of
 * a command needs.
 */
package com.belvitia.morecommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Player state: fly, god, game modes, speed, nick, health, heal, feed, kys, push, tpall, ip, tracker. */
class PlayerCommandsTest extends ServerHarness {

	@Test
	void flyTogglesOwnAndAPlayersFlight() {
		assertSaid(run("join Steve op", "join Alex", "Steve /fly"), "Steve", "Fly enabled");
		assertTrue(player("Steve").getAllowFlight());
		assertSaid(run("Steve /fly"), "Steve", "Fly disabled");
		assertFalse(player("Steve").getAllowFlight());
		// The lowercase name alex still finds Alex.
		List<String> out = run("Steve /fly alex");
		assertSaid(out, "Steve", "Alex now has fly enabled!");
		assertSaid(out, "Alex", "Fly enabled");
		assertTrue(player("Alex").getAllowFlight());
	}

	@Test
	void godTogglesInvulnerability() {
		assertSaid(run("join Steve op", "join Alex", "Steve /god"), "Steve", "You are now invulnerable!");
		assertTrue(player("Steve").isInvulnerable());
		assertSaid(run("Steve /god"), "Steve", "You are no longer invulnerable!");
		assertSaid(run("Steve /god Alex"), "Steve", "Alex is now invulnerable!");
		assertTrue(player("Alex").isInvulnerable());
		// The second /god turned Steve's own invulnerability off, and targeting Alex leaves Steve
		// as he was.
		assertFalse(player("Steve").isInvulnerable());
	}

	@Test
	void gameModesForSelfAPlayerAndEveryone() {
		List<String> out = run("join Steve op", "join Alex", "Steve /gm", "Steve /gmc", "Steve /gma Alex");
		// /gm alone is answered with the usage line listing the four mode commands.
		assertSaid(out, "Steve", "Usage: /gmc, /gms, /gma, /gmsp");
		assertEquals(GameMode.CREATIVE, player("Steve").getGameMode());
		assertEquals(GameMode.ADVENTURE, player("Alex").getGameMode());
		run("Steve /gmsp *");
		assertEquals(GameMode.SPECTATOR, player("Alex").getGameMode());
		assertEquals(GameMode.SPECTATOR, player("Steve").getGameMode());
	}

	@Test
	void gmsForAPlayerNeedsOnlyTheOthersNodeAndEveryoneIsToldTheirMode() {
		// Alex, an op, first puts everyone in creative so the survival changes below are visible.
		run("join Steve", "perm Steve morecommands.gms.others true", "join Alex op", "Alex /gmc *");
		List<String> out = run("Steve /gms Alex");
		assertSaid(out, "Steve", "Alex's gamemode is now Survival");
		assertEquals(GameMode.SURVIVAL, player("Alex").getGameMode());
		out = run("Alex /gms *");
		assertSaid(out, "Steve", "Your gamemode is now Survival");
		assertEquals(GameMode.SURVIVAL, player("Steve").getGameMode());
	}

	@Test
	void speedSetsWalkAndFlySpeedByLevel() {
		run("join Steve op", "join Alex", "Steve /speed 3", "Steve /speed 5 Alex");
		// Level 3 sets walk speed 0.6 and fly speed 0.5 on Steve, and level 5 sets walk speed 1.0
		// on Alex.
		assertEquals(0.6f, player("Steve").getWalkSpeed());
		assertEquals(0.5f, player("Steve").getFlySpeed());
		assertEquals(1.0f, player("Alex").getWalkSpeed());
		assertSaid(run("Steve /speed 9"), "Steve", "Usage: /speed <1-5> <player>");
		assertSaid(run("Steve /speed 2 Nobody"), "Steve", "That player is not online!");
		// The refused level 9 and the unknown name leave Steve's walk speed at 0.6.
		assertEquals(0.6f, player("Steve").getWalkSpeed());
	}

	@Test
	void nickSetsAndResetsTheNames() {
		run("join Steve op", "join Alex", "Steve /nick &cBob", "Steve /nick &9Al Alex");
		Player steve = player("Steve");
		// &c is translated to its section-sign code and a white code is appended, and the same
		// string goes to the display, list and custom names.
		assertEquals("\u00a7cBob\u00a7f", steve.getDisplayName());
		assertEquals("\u00a7cBob\u00a7f", steve.getPlayerListName());
		assertEquals("\u00a7cBob\u00a7f", steve.getCustomName());
		assertEquals("\u00a79Al\u00a7f", player("Alex").getDisplayName());
		assertSaid(run("Steve /nick reset"), "Steve", "Your nick has been reset!");
		assertEquals("Steve", steve.getDisplayName());
		assertSaid(run("Steve /nick a b c"), "Steve", "Usage: /nick (nick/reset) (player)");
	}

	@Test
	void healthSetsScaleMaxAndHealthForSelfAPlayerOrEveryone() {
		run("join Steve op", "join Alex", "Steve /health 10", "Steve /health 30 Alex");
		assertEquals(10, player("Steve").getMaxHealth());
		assertEquals(10, player("Steve").getHealth());
		assertEquals(30, player("Alex").getHealthScale());
		assertEquals(30, player("Alex").getHealth());
		run("Steve /health 6 *");
		assertEquals(6, player("Alex").getMaxHealth());
		assertEquals(6, player("Steve").getHealth());
		// Both 2000, above 1024, and the non-number many are answered with the same too-large
		// message, and so is 0 for everyone.
		assertSaid(run("Steve /health 2000", "Steve /health many"), "Steve", "Too large value! Max: 1024");
		assertSaid(run("Steve /health 0 *"), "Steve", "Too large value! Max: 1024");
	}

	@Test
	void healthForOthersAloneNeedsTheStarNode() {
		List<String> out = run("join Steve", "perm Steve morecommands.health true", "join Alex", "Steve /health", "Steve /health 8");
		// With only morecommands.health, Steve gets usage for a missing number and can set his own
		// health, but changing Alex is refused and Alex keeps 20.
		assertNotSaid(out, "Steve", "You do not have access");
		assertSaid(out, "Steve", "Usage: /health <number> <player>");
		assertEquals(8, player("Steve").getHealth());
		assertSaid(run("Steve /health 4 Alex"), "Steve", "You do not have access");
		assertEquals(20, player("Alex").getHealth());
	}

	@Test
	void healRestoresSelfAPlayerOrEveryone() {
		run("join Steve op", "join Alex", "join Sam");
		for (Player player : server.getOnlinePlayers()) {
			player.setHealth(3);
		}
		assertSaid(run("Steve /heal"), "Steve", "You have been healed!");
		assertEquals(20, player("Steve").getHealth());
		assertSaid(run("Steve /heal Alex"), "Steve", "Alex has been healed!");
		// Every player starts at health 3; healing Steve and Alex one at a time leaves Sam at 3
		// until "*".
		assertEquals(3, player("Sam").getHealth());
		run("Steve /heal *");
		assertEquals(20, player("Sam").getHealth());
	}

	@Test
	void feedFillsSelfAPlayerOrEveryone() {
		run("join Steve op", "join Alex", "join Sam");
		for (Player player : server.getOnlinePlayers()) {
			player.setFoodLevel(2);
		}
		assertSaid(run("Steve /feed Alex"), "Steve", "Alex has been fed!");
		assertEquals(20, player("Alex").getFoodLevel());
		// Feeding fills saturation to 20 as well as food, and Sam stays at food level 2 until "*",
		// which also feeds Steve.
		assertEquals(20, player("Alex").getSaturation());
		assertEquals(2, player("Sam").getFoodLevel());
		assertSaid(run("Steve /feed *"), "Sam", "You have been fed!");
		assertEquals(20, player("Sam").getFoodLevel());
		assertEquals(20, player("Steve").getFoodLevel());
	}

	@Test
	void kysKillsTheSender() {
		List<String> out = run("join Steve op", "join Alex", "Steve /kys");
		assertEquals(0, player("Steve").getHealth());
		assertSaid(out, "Alex", "Steve died");
		assertSaid(out, "Steve", "You have committed suicide");
		// Alex, who is not an op, is refused.
		assertSaid(run("Alex /kys"), "Alex", "You do not have access");
	}

	@Test
	void pushThrowsAPlayerBackAndUp() {
		assertSaid(run("join Steve op", "join Alex", "Steve /push Alex"), "Steve", "Alex has been pushed!");
		// The test expects exactly 1.5 up and 4 along negative z from the push.
		assertEquals("(0.00, 1.50, -4.00)", player("Alex").getVelocity().toString());
		assertSaid(run("Steve /push"), "Steve", "Usage: /push <player>");
	}

	@Test
	void tpallBringsEveryoneToTheSender() {
		run("join Steve op", "join Alex", "join Sam", "move Steve 30 64 -4", "Steve /tpall");
		// Each other player lands on Steve's moved spot, 30 64 -4 in world.
		assertEquals("world 30.0, 64.0, -4.0", player("Alex").getLocation().toString());
		assertEquals("world 30.0, 64.0, -4.0", player("Sam").getLocation().toString());
		assertSaid(run("Steve /tpall now"), "Steve", "Usage: /tpall");
	}

	@Test
	void ipShowsAPlayersAddress() {
		List<String> out = run("join Steve op", "join Alex", "Steve /ip Alex", "Steve /ip");
		assertSaid(out, "Steve", "Alex's ip = " + player("Alex").getAddress());
		assertSaid(out, "Steve", "Usage: /IP <Playername>");
	}

	@Test
	void trackerPointsACompassHolderAtTheNearestPlayerEachSecond() {
		run("join Steve op", "join Alex", "join Sam", "move Alex 3 64 4.5", "move Sam 0.5 64 30.5");
		// After 20 ticks the compass holder sees the action bar with the distance to Alex, placed
		// at 3 64 4.5, rather than to Sam at 0.5 64 30.5, and the compass targets Alex's spot.
		List<String> out = run("give Steve compass", "Steve /tracker Steve", "tick 20");
		assertSaid(out, "Steve", "You are now one of the elite tracker force!");
		assertSaid(out, "Steve", "(action bar) Alex is 4.7 blocks away");
		assertEquals("world 3.0, 64.0, 4.5", player("Steve").getCompassTarget().toString());
		// Running /tracker on Alex enrols Alex, and running it on Steve again removes Steve, after
		// which a further second shows Steve no distance line.
		assertSaid(run("Steve /tracker Alex", "tick 20"), "Alex", "You are now one of the elite tracker force!");
		assertSaid(run("Steve /tracker Steve", "tick 20"), "Steve", "You are no longer among the elite tracker force!");
		assertNotSaid(run("tick 20"), "Steve", "blocks away");
	}

	@Test
	void trackerSaysWhenTheWorldHasNoOtherPlayer() {
		// Alex is moved to world_nether, so Steve's world has no other player and the action bar
		// says so.
		run("join Steve op", "join Alex", "move Alex 0 64 0 0 0 world_nether", "give Steve compass", "Steve /tracker Steve");
		assertSaid(run("tick 20"), "Steve", "(action bar) No players in current world!");
	}
}
