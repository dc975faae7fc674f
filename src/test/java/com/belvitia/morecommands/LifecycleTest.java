/*
 * Checks the plugin's start, stop and update check plus the mc commands and tab completion through
 * the server harness, reading startup output, the written config file and chat lines. Tests that
 * change where updates are looked up or what version is published restart the server so enabling
 * runs again.
 */
package com.belvitia.morecommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Enable and disable, the update check, /mc, /mcinfo, /mclist and tab completion. */
class LifecycleTest extends ServerHarness {

	@Test
	void enableRegistersEveryCommandWritesTheConfigAndPrintsTheBanner() throws Exception {
		// Every command declared in the plugin description, reached through the plugin owning mc,
		// must have an executor set.
		for (Map.Entry<String, Map<String, Object>> command : server.getPluginCommand("mc").getPlugin().getDescription().getCommands().entrySet()) {
			assertNotNull(server.getPluginCommand(command.getKey()).getExecutor(), command.getKey());
		}
		String config = new String(Files.readAllBytes(new File(root, "plugins/MoreCommands/config.yml").toPath()), StandardCharsets.UTF_8);
		assertTrue(config.contains("Display vanished message: false") && config.contains("Broadcast: '&7[&4Broadcast&7]&f'"), config);
		assertTrue(startup.contains("[console] &a|    &eMoreCommands v1.0&a    |"), startup.toString());
	}

	@Test
	void disablePrintsTheRedBanner() {
		server.stop();
		assertTrue(server.takeOutput().contains("[console] &c|    &eMoreCommands v1.0&c    |"));
	}

	@Test
	void aDifferentPublishedVersionIsReportedOnEnableAndToJoiningCheckers() throws Exception {
		// Publishing 2.0 under key 47793 and restarting makes enabling see a version other than
		// its own v1.0.
		updates.versions.put("47793", "2.0");
		restart();
		assertTrue(startup.toString().contains("is out of date"), startup.toString());
		List<String> out = run("join Steve op", "join Alex", "tick");
		assertSaid(out, "Steve", "New update!");
		// Only the op Steve is told after the tick; Alex, not an op, hears nothing.
		assertNotSaid(out, "Alex", "New update!");
	}

	@Test
	void anEqualVersionTellsNoJoiningChecker() {
		assertNotSaid(run("join Steve op", "tick"), "Steve", "New update!");
	}

	@Test
	void aFailedLookupPrintsNoBanner() throws Exception {
		int closedPort;
		// Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
		// there, so the lookup fails to connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		pointUpdatesAt(closedPort);
		try {
			restart();
			// A failed lookup never reaches the consumer, so startup holds only the enabling line;
			// the finally block points lookups back at the test server.
			assertEquals("[* enabling MoreCommands v1.0]", startup.toString());
		} finally {
			pointUpdatesAt(updates.getPort());
		}
	}

	@Test
	void mcShowsInfoListAndReloads() throws Exception {
		List<String> out = run("join Steve op", "Steve /mc", "Steve /mc info", "Steve /mc list", "Steve /staffadd Alex");
		assertSaid(out, "Steve", "Invalid usage: /mc Info, List, Reload");
		assertSaid(out, "Steve", "Author: ExampleAuthor");
		assertSaid(out, "Steve", "Total commands - 60");
		assertSaid(out, "Steve", "MCList, Peaceful, Easy");
		File file = new File(root, "plugins/MoreCommands/config.yml");
		String config = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		// The reload reply text is changed on disk; the first reload still answers with the old
		// text and the second with the new one, so each reply uses the config as loaded before
		// that reload.
		Files.write(file.toPath(), config.replace("config reloaded!!", "fresh").getBytes(StandardCharsets.UTF_8));
		out = run("Steve /mc reload", "Steve /mc reload", "Steve /staff");
		assertEquals("[Steve] &6MoreCommands &econfig reloaded!!", out.get(0));
		assertEquals("[Steve] &6MoreCommands &efresh", out.get(1));
		// Alex, added before the reloads, is still in the staff list after them.
		assertSaid(out, "Steve", "Staff list: Alex");
	}

	@Test
	void mcNeedsItsNodes() {
		List<String> out = run("join Alex", "Alex /mc info", "perm Alex mc.use true", "Alex /mc info", "Alex /mc list");
		// Of the three mc calls exactly two are refused: the one before mc.use is granted and one
		// after it.
		assertEquals(2, out.stream().filter(line -> line.contains("You do not have access")).count(), out.toString());
	}

	@Test
	void mcinfoShowsTheInfoLines() {
		List<String> out = run("join Steve op", "Steve /mcinfo", "Steve /mcinfo x");
		assertSaid(out, "Steve", "Discord: ");
		assertSaid(out, "Steve", "Usage: /mcinfo");
	}

	@Test
	void mclistShowsTheCommands() {
		List<String> out = run("join Steve op", "Steve /mclist");
		assertSaid(out, "Steve", "Total commands - 60");
		assertSaid(out, "Steve", "Repair, Broadcast");
	}

	@Test
	void tabCompletesByCommandAndPosition() {
		run("join Steve op", "join Sam");
		assertEquals("[tab: info, list, reload]", run("tab Steve /mc ").toString());
		// Both the command name and the typed prefix are lower-cased before matching, so "/MC RE"
		// still yields reload.
		assertEquals("[tab: reload]", run("tab Steve /MC RE").toString());
		assertEquals("[tab: players, mobs, *]", run("tab Steve /killall ").toString());
		assertEquals("[tab: zombie]", run("tab Steve /mob zo").toString());
		assertEquals("[tab: ]", run("tab Steve /mob zombie ").toString());
		assertEquals("[tab: 1, 2, 3, 4, 5]", run("tab Steve /explode ").toString());
		// "/health " is position 1, for which health has no choices, while "/health 5 " is
		// position 2 and offers "*" and then each online name.
		assertEquals("[tab: ]", run("tab Steve /health ").toString());
		assertEquals("[tab: *, Steve, Sam]", run("tab Steve /health 5 ").toString());
		assertEquals("[tab: reset]", run("tab Steve /nick r").toString());
		assertEquals("[tab: Sam]", run("tab Steve /nick Bob sa").toString());
		assertEquals("[tab: Steve]", run("tab Steve /speed 2 st").toString());
		// A third argument has no case in the completer and so gets nothing.
		assertEquals("[tab: ]", run("tab Steve /speed 2 Steve ").toString());
	}
}
