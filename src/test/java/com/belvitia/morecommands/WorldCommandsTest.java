/*
 * Runs the world-changing commands as an op and checks the server state they leave: difficulty,
 * entities, blocks, lightning, time, worlds and spawn. Several aim with a move to 0.5 64 0.5 at
 * yaw 0 and pitch 90, looking straight down, so the block looked at is 0, 63, 0 and results can be
 * checked at that spot.
 */
package com.belvitia.morecommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Difficulty;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/** Commands that change the world: difficulty, entities, blocks, lightning, time, worlds, spawn. */
class WorldCommandsTest extends ServerHarness {

	private World world() {
		return server.getWorld("world");
	}

	@Test
	void difficultyCommandsSetTheWorldsDifficulty() {
		// /easy now has an extra word and is refused, so the world stays on hard.
		List<String> out = run("join Steve op", "Steve /peaceful", "Steve /hard", "Steve /easy now");
		assertSaid(out, "Steve", "World difficulty is now Peaceful");
		assertSaid(out, "Steve", "Invalid usage. Please use: DayNightMidnightNoon");
		assertEquals(Difficulty.HARD, world().getDifficulty());
	}

	@Test
	void killallKillsOtherPlayersThenRemovesMobsThenEveryOtherEntity() {
		// Two zombies and an arrow join the three players, all counted among the world's entities.
		run("join Steve op", "join Alex", "join Sam", "Steve /mob zombie 2", "Steve /mob arrow 1");
		List<String> out = run("Steve /killall players");
		// Alex and Sam die; Steve, who sent it, keeps full health.
		assertSaid(out, "Steve", "2 player(s) killed.");
		assertSaid(out, "console", "Sam died");
		assertEquals(0, player("Alex").getHealth());
		assertEquals(20, player("Steve").getHealth());
		assertSaid(run("Steve /killall mobs"), "Steve", "2 mob(s) killed.");
		assertSaid(run("Steve /killall *"), "Steve", "1 entitie(s) killed.");
		// Only the three players are left.
		assertEquals(3, world().getEntities().size());
	}

	@Test
	void killallNeedsAKnownTypeAndItsNode() {
		// The node set false outweighs Steve's op, so killall mobs is refused.
		run("join Steve op", "perm Steve morecommands.killall.mobs false", "Steve /mob cow 1");
		assertSaid(run("Steve /killall"), "Steve", "Types: players, mobs, *");
		assertSaid(run("Steve /killall cows"), "Steve", "Types: players, mobs, *");
		assertSaid(run("Steve /killall mobs"), "Steve", "You do not have access");
		// Steve and the cow remain.
		assertEquals(2, world().getEntities().size());
	}

	@Test
	void mobSpawnsTheCountAtTheBlockLookedAt() {
		List<String> out = run("join Steve op", "move Steve 0.5 64 0.5 0 90", "Steve /mob Pig 3");
		// Pig is matched ignoring case and reported in lower case.
		assertSaid(out, "Steve", "Number of pig spawned is 3");
		List<Entity> pigs = world().getEntities().stream().filter(e -> e.getType() == EntityType.PIG).collect(Collectors.toList());
		assertEquals(3, pigs.size());
		// Pigs stand at the corner of the block looked at, 0, 63, 0.
		assertEquals("world 0.0, 63.0, 0.0", pigs.get(2).getLocation().toString());
	}

	@Test
	void mobRejectsAnUnknownTypeAndAMissingCount() {
		List<String> out = run("join Steve op", "Steve /mob dragon 2", "Steve /mob zombie", "Steve /mob player 1");
		// dragon and player both count as invalid names.
		assertEquals(2, out.stream().filter(line -> line.endsWith("Invalid mob name!")).count(), out.toString());
		assertSaid(out, "Steve", "Number of mobs to spawn is required!");
		// Only Steve is left, so nothing was spawned.
		assertEquals(1, world().getEntities().size());
	}

	@Test
	void breakTurnsTheBlockLookedAtIntoAir() {
		List<String> out = run("join Steve op", "move Steve 0.5 64 0.5 0 90", "Steve /break", "Steve /break", "Steve /break it");
		assertSaid(out, "Steve", "Block broken!");
		assertSaid(out, "Steve", "Usage: /break");
		// The first break clears 0, 63, 0, the second looks past it to 0, 62, 0, and break it is
		// refused with the usage, so 0, 61, 0 stays dirt.
		assertEquals(Material.AIR, world().getBlockAt(0, 62, 0).getType());
		assertEquals(Material.DIRT, world().getBlockAt(0, 61, 0).getType());
	}

	@Test
	void explodeBlastsTheBlockLookedAtAndWantsANumber() {
		List<String> out = run("join Steve op", "move Steve 0.5 64 0.5 0 90", "Steve /explode 4", "Steve /explode big");
		// The power is read as a number, 4 printing as 4.0, and aimed at the block looked at.
		assertTrue(out.contains("* explosion of power 4.0 at world 0.0, 63.0, 0.0"), out.toString());
		assertSaid(out, "Steve", "Invalid. Please enter a number.");
	}

	@Test
	void smiteStrikesTheBlockLookedAtAPlayerOrEveryone() {
		run("join Steve op", "join Alex", "move Alex 10 64 10", "move Steve 0.5 64 0.5 0 90");
		List<String> out = run("Steve /smite", "Steve /smite Alex", "Steve /smite *");
		// No name strikes the block looked at, a name strikes that player, and * strikes every
		// online player in join order, Steve then Alex.
		assertEquals(Arrays.asList("* lightning at world 0.0, 63.0, 0.0", "* lightning at world 10.0, 64.0, 10.0",
				"* lightning at world 0.5, 64.0, 0.5", "* lightning at world 10.0, 64.0, 10.0"),
				out.stream().filter(line -> line.startsWith("* lightning")).collect(Collectors.toList()));
		assertSaid(out, "Steve", "Alex has been successfully smited!");
	}

	@Test
	void smiteStrikesAPlayerInTheWorldTheyAreIn() {
		run("join Steve op", "join Alex", "move Alex 10 64 10 0 0 world_nether");
		List<String> out = run("Steve /smite Alex", "Steve /smite *");
		// Alex in world_nether is struck there, not at the same numbers in the sender's world.
		assertEquals(Arrays.asList("* lightning at world_nether 10.0, 64.0, 10.0", "* lightning at world 0.5, 64.0, 0.5",
				"* lightning at world_nether 10.0, 64.0, 10.0"),
				out.stream().filter(line -> line.startsWith("* lightning")).collect(Collectors.toList()));
	}

	@Test
	void treeGrowsOnGrassAtTheBlockLookedAt() {
		List<String> out = run("join Steve op", "move Steve 0.5 64 0.5 0 90", "Steve /tree");
		assertEquals(Material.GRASS_BLOCK, world().getBlockAt(0, 63, 0).getType());
		// The tree is grown one block above the one looked at, over the grass block at 0, 63, 0.
		assertTrue(out.contains("* tree TREE grown at world 0.0, 64.0, 0.0"), out.toString());
		assertSaid(out, "Steve", "Tree placed!");
	}

	@Test
	void pvpTogglesForTheWorld() {
		// PvP starts enabled, so the first /pvp disables it.
		assertSaid(run("join Steve op", "Steve /pvp"), "Steve", "Pvp disabled!");
		assertFalse(world().getPVP());
		assertSaid(run("Steve /pvp"), "Steve", "Pvp enabled!");
		assertTrue(world().getPVP());
	}

	@Test
	void timeCommandsSetTheTimeOfTheSendersWorld() {
		run("join Steve op");
		String[] names = {"day", "noon", "night", "midnight"};
		// Times set by day, noon, night and midnight, in that order.
		long[] times = {1000, 6000, 13000, 18000};
		for (int i = 0; i < names.length; i++) {
			run("Steve /" + names[i]);
			assertEquals(times[i], world().getTime());
		}
		// An extra word is refused and the time stays at midnight's 18000.
		assertSaid(run("Steve /day 5"), "Steve", "Invalid usage. Please use: DayNightMidnightNoon");
		assertEquals(18000, world().getTime());
	}

	@Test
	void worldsListsThemAndSendsToAWorldsSpawn() {
		assertSaid(run("join Steve op", "Steve /worlds"), "Steve", "world_nether");
		assertSaid(run("Steve /worlds world_nether"), "Steve", "You have been teleported to: world_nether");
		assertEquals("world_nether", player("Steve").getWorld().getName());
		assertSaid(run("Steve /worlds mars"), "Steve", "Invalid world name!");
	}

	@Test
	void setspawnMovesTheSpawnAndSpawnSendsThereSelfAPlayerOrEveryone() {
		// setspawn takes Steve's spot at x 20; he then moves to 5, so /spawn has to bring him
		// back.
		run("join Steve op", "join Alex", "join Sam", "move Steve 20 64 20", "Steve /setspawn", "move Steve 5 64 5");
		run("move Alex 7 64 7", "move Sam 9 64 9", "Steve /spawn");
		assertEquals(20, player("Steve").getLocation().getX());
		List<String> out = run("Steve /spawn Alex");
		assertSaid(out, "Steve", "Alex has been sent to spawn!");
		assertSaid(out, "Alex", "You have been sent to spawn!");
		assertEquals(20, player("Alex").getLocation().getX());
		// Sam, not named, stays at x 9 until spawn * below.
		assertEquals(9, player("Sam").getLocation().getX());
		run("Steve /spawn *");
		assertEquals(20, player("Sam").getLocation().getX());
		assertSaid(run("Steve /setspawn here"), "Steve", "Usage: /setspawn");
	}

	@Test
	void spawnForOthersNeedsItsNodes() {
		// Alex is no op and holds only the spawn node, not those for sending others.
		run("join Alex", "perm Alex morecommands.spawn true", "join Sam", "move Sam 9 64 9");
		List<String> out = run("Alex /spawn Sam", "Alex /spawn *");
		assertEquals(2, out.stream().filter(line -> line.contains("You do not have access")).count(), out.toString());
		assertEquals(9, player("Sam").getLocation().getX());
	}

	@Test
	void whereamiReportsTheWorldAndPosition() {
		List<String> out = run("join Steve op", "move Steve 12.34 70 -5.56", "Steve /whereami");
		assertSaid(out, "Steve", "You are in world: world");
		// Coordinates are shown to one decimal: 12.34 as 12.3 and -5.56 as -5.6.
		assertSaid(out, "Steve", "X: 12.3");
		assertSaid(out, "Steve", "Z: -5.6");
	}
}
