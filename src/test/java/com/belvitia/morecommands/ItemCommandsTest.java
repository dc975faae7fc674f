/*
 * Drives the item and inventory commands through the shared server harness: each test runs script
 * lines such as joins, gives and player commands, then checks the lines said to each player and
 * the items left in hands, helmets and slots. Tests that set the standin.mc system property clear
 * it in a finally block so later tests do not see it.
 */
package com.belvitia.morecommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Inventories and held items: clearinventory, fix, repair, hat, senditem, craft, echest, invsee. */
class ItemCommandsTest extends ServerHarness {

	/**
	 * Fetched anew on each call, so it reflects changes made after earlier checks.
	 */
	private ItemStack hand(String name) {
		return player(name).getInventory().getItemInMainHand();
	}

	@Test
	void clearinventoryEmptiesOwnAPlayersOrEveryones() {
		run("join Steve op", "join Alex", "join Sam", "give Steve stone 5", "give Alex stone 5", "give Sam stone 5");
		run("Steve /clearinventory");
		assertEquals(Material.AIR, hand("Steve").getType());
		List<String> out = run("Steve /clearinventory Alex");
		assertSaid(out, "Alex", "Inventory cleared!");
		assertSaid(out, "Steve", "Alex's inventory has been cleared!");
		// Clearing Alex must leave Sam, who still holds stone, untouched.
		assertEquals(Material.STONE, hand("Sam").getType());
		run("give Alex stone 5", "Steve /clearinventory *");
		assertEquals(Material.AIR, hand("Sam").getType());
		assertEquals(Material.AIR, hand("Alex").getType());
	}

	@Test
	void fixRepairsTheHeldItemNamingItWhenNamed() {
		// In these give lines the number after the amount is the durability the test later reads
		// back, and a trailing &-coded word names the item, as the Digger messages show.
		run("join Steve op", "join Alex", "give Steve diamond_sword 1 120", "give Alex diamond_pickaxe 1 80 &bDigger");
		assertSaid(run("Steve /fix"), "Steve", "Item repaired!");
		assertEquals(0, hand("Steve").getDurability());
		List<String> out = run("Steve /fix Alex");
		assertSaid(out, "Steve", "Alex's Digger has been repaired!");
		assertSaid(out, "Alex", "Digger repaired!");
		assertEquals(0, hand("Alex").getDurability());
	}

	@Test
	void fixWantsAHeldItemAnOnlineNameAndTheOthersNode() {
		run("join Steve op", "join Alex", "perm Alex morecommands.fix true", "give Alex diamond_sword 1 50");
		assertSaid(run("Steve /fix"), "Steve", "An item must be held!");
		assertSaid(run("Steve /fix Nobody"), "Steve", "That player is not online!");
		// Alex holds only morecommands.fix, which is not enough to fix another player's item.
		assertSaid(run("Alex /fix Steve"), "Alex", "You do not have access");
	}

	@Test
	void repairMendsTheNamedPlayersItemNotTheSenders() {
		run("join Steve op", "join Alex", "give Steve diamond_sword 1 120", "give Alex diamond_sword 1 90");
		run("Steve /repair Alex");
		assertEquals(0, hand("Alex").getDurability());
		// Steve's own sword keeps its 120, so the named form touches only the target.
		assertEquals(120, hand("Steve").getDurability());
		run("Steve /repair");
		assertEquals(0, hand("Steve").getDurability());
		hand("Steve").setDurability((short) 120);
		hand("Alex").setDurability((short) 90);
		// The same repair is repeated with standin.mc set to 1.8.8 and must give the same result;
		// the finally block removes the property even if the run fails.
		System.setProperty("standin.mc", "1.8.8");
		try {
			run("Steve /repair Alex");
		} finally {
			System.clearProperty("standin.mc");
		}
		assertEquals(0, hand("Alex").getDurability());
		assertEquals(120, hand("Steve").getDurability());
	}

	@Test
	void hatWearsTheHeldItemOnlyOnAnEmptyHead() {
		run("join Steve op", "join Alex", "give Steve diamond_block", "Steve /hat");
		assertEquals(Material.DIAMOND_BLOCK, player("Steve").getInventory().getHelmet().getType());
		assertEquals(Material.AIR, hand("Steve").getType());
		assertSaid(run("Steve /hat"), "Steve", "You must hold a valid Item!");
		// Steve still wears the diamond block, so the tnt he now holds is refused for his own head
		// and then placed on Alex's.
		assertSaid(run("give Steve tnt", "Steve /hat"), "Steve", "You must have no item on your head!");
		assertSaid(run("Steve /hat Alex"), "Steve", "Alex is now wearing: tnt");
		assertEquals(Material.TNT, player("Alex").getInventory().getHelmet().getType());
	}

	@Test
	void senditemMovesTheHeldStack() {
		run("join Steve op", "join Alex", "give Steve bread 16", "give Steve diamond_sword 1 0 &cEdge");
		List<String> out = run("Steve /senditem Alex");
		assertSaid(out, "Steve", "You have successfully sent your Bread [16] to Alex");
		assertSaid(out, "Alex", "Steve has sent his Bread [16] to you!");
		assertEquals(Material.BREAD, hand("Alex").getType());
		assertEquals(16, hand("Alex").getAmount());
		// The sent bread was in slot 0, which is left empty, while the sword given second stays in
		// slot 1.
		assertEquals(Material.DIAMOND_SWORD, player("Steve").getInventory().getItem(1).getType());
		assertNull(player("Steve").getInventory().getItem(0));
	}

	@Test
	void senditemMovesTheHeldStackOnA18Server() {
		System.setProperty("standin.mc", "1.8.8");
		try {
			run("join Steve op", "join Alex", "give Steve bread 16");
			assertSaid(run("Steve /senditem Alex"), "Alex", "Steve has sent his Bread [16] to you!");
		} finally {
			System.clearProperty("standin.mc");
		}
		assertEquals(16, hand("Alex").getAmount());
		assertEquals(Material.AIR, hand("Steve").getType());
	}

	@Test
	void senditemRefusesAFullInventoryAnEmptyHandAndOneself() {
		// 2304 stone is 36 stacks of 64, enough to fill Alex's 36 storage slots, so the send is
		// refused and Steve keeps his 3 bread.
		run("join Steve op", "join Alex", "give Alex stone 2304", "give Steve bread 3");
		assertSaid(run("Steve /senditem Alex"), "Steve", "Alex's Inventory is full!");
		assertEquals(3, hand("Steve").getAmount());
		assertSaid(run("Steve /senditem Steve"), "Steve", "You cannot sent stuff to yourself!");
		assertSaid(run("Steve /senditem"), "Steve", "Usage: /Senditem <PlayerName>");
	}

	@Test
	void craftEchestAndInvseeOpenInventories() {
		List<String> out = run("join Steve op", "join Alex", "Steve /craft", "Steve /echest", "Steve /echest Alex", "Steve /invsee Alex", "Steve /invsee");
		// The first two output lines are dropped; the rest must match in order, including the
		// notice Steve gets for opening Alex's ender chest and the usage line for /invsee without
		// a name.
		assertEquals("[* Steve opened a workbench, * Steve opened Steve's ender chest, [Steve] &6Alex&a's enderchest has been opened!, "
				+ "* Steve opened Alex's ender chest, * Steve opened Alex's inventory, [Steve] &cUsage: /invsee <PlayerName>]",
				out.subList(2, out.size()).toString());
	}
}
