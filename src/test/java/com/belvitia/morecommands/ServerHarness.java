package com.belvitia.morecommands;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;
import standin.UpdateServer;

/**
 * Loads the built plug-in (target/classes, with its plugin.yml) into a new stand-in server for each
 * test, as the console does, and runs console lines against it. The update check is pointed at a
 * stand-in update service on this machine.
 */
public abstract class ServerHarness {
	protected static UpdateServer updates;
	@TempDir
	protected File root;
	protected Server server;
	protected Console console;
	/** What the server printed while the plug-in was enabled and on its first tick. */
	protected List<String> startup;

	@BeforeEach
	void start() throws Exception {
		if (updates == null) {
			updates = new UpdateServer(0);
			pointUpdatesAt(updates.getPort());
		}
		updates.versions.put("47793", "1.0");
		restart();
	}

	protected static void pointUpdatesAt(int port) {
		System.setProperty("update.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port
				+ "/legacy/update.php?resource=");
	}

	protected void restart() throws IOException, ReflectiveOperationException {
		server = new Server(root, null);
		server.load(new File("target/classes"));
		server.tick(1);
		startup = server.takeOutput();
		console = new Console(server);
	}

	/** Runs the console lines and gives back all they printed. */
	protected List<String> run(String... lines) {
		List<String> out = new ArrayList<String>();
		for (String line : lines) {
			out.addAll(console.run(line));
		}
		return out;
	}

	protected Player player(String name) {
		return server.getPlayer(name);
	}

	private static boolean said(List<String> out, String receiver, String text) {
		for (String line : out) {
			if (line.startsWith("[" + receiver + "] ") && line.replaceAll("&[0-9a-fk-or]", "").contains(text)) {
				return true;
			}
		}
		return false;
	}

	/** The receiver was sent a line holding the text, colour codes aside. */
	protected static void assertSaid(List<String> out, String receiver, String text) {
		assertTrue(said(out, receiver, text), receiver + " was not told \"" + text + "\" in " + out);
	}

	protected static void assertNotSaid(List<String> out, String receiver, String text) {
		assertFalse(said(out, receiver, text), receiver + " was told \"" + text + "\" in " + out);
	}
}
