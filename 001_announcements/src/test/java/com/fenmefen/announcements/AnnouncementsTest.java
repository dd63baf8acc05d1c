package com.fenmefen.announcements;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnnouncementsTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	Server server;

	void start(String config) throws Exception {
		if (config != null) {
			Files.writeString(new File(plugins.newFolder("Announcements"), "config.yml").toPath(), config);
		}
		server = new Server(plugins.getRoot());
		server.load(getClass().getClassLoader());
	}

	/** Runs the server for the given ticks and returns what it broadcast. */
	String run(int ticks) {
		PrintStream console = System.out;
		ByteArrayOutputStream broadcast = new ByteArrayOutputStream();
		System.setOut(new PrintStream(broadcast, true, UTF_8));
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
		System.setOut(console);
		return broadcast.toString(UTF_8);
	}

	@Test
	public void firstStartWritesTheDefaultConfigAndBroadcastsMessage1AtTick200() throws Exception {
		start(null);
		assertTrue(new File(plugins.getRoot(), "Announcements/config.yml").exists());
		assertEquals("", run(199));
		assertEquals("\u00a76[Announcements]\u00a7r \u00a7aWelcome to the server!\n", run(1));
	}

	@Test
	public void anOwnConfigIsKeptAndItsMessagesAreBroadcastInTurnEveryInterval() throws Exception {
		start("prefix: \"&6P\"\ninterval: 0.0125\nmessage_1: \"&aone\"\nmessage_2: \"two\"\n"
				+ "message_3: \"three\"\nmessage_4: \"four\"\nmessage_5: \"&lfive\"\n");
		assertEquals("\u00a76P \u00a7aone\n", run(200));
		for (String message : new String[] { "two", "three", "four", "\u00a7lfive", "\u00a7aone" }) {
			assertEquals("", run(14));
			assertEquals("\u00a76P " + message + "\n", run(1));
		}
	}

	@Test
	public void blankMissingAndUnquotedMessagesBroadcastTheErrorLineInTheirPlace() throws Exception {
		start("prefix: \"P\"\ninterval: 0.0125\nmessage_1: \"\"\nmessage_3: &aunquoted\nmessage_4: \"four\"\n");
		String error = "\u00a74Error: \u00a7cEither this announcement is blank, or quotations are not surrounding the contents.\n";
		assertEquals(error + error + error + "P four\n" + error, run(260));
	}
}
