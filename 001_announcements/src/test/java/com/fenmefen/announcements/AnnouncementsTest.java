package com.fenmefen.announcements;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnnouncementsTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/** Runs the plug-in N ticks on these messages (null: the bundled config); returns each broadcast after its tick. */
	String run(String messages, int ticks) throws Exception {
		if (messages != null) {
			Files.writeString(plugins.newFolder("Announcements").toPath().resolve("config.yml"),
					"prefix: P\ninterval: 0.0125\n" + messages);
		}
		Server server = new Server(plugins.getRoot());
		server.load(getClass().getClassLoader());
		PrintStream console = System.out;
		ByteArrayOutputStream broadcast = new ByteArrayOutputStream();
		System.setOut(new PrintStream(broadcast, true, UTF_8));
		String timeline = "";
		for (int tick = 1; tick <= ticks; tick++) {
			server.tick();
			timeline += broadcast.size() > 0 ? tick + " " + broadcast.toString(UTF_8) : "";
			broadcast.reset();
		}
		System.setOut(console);
		return timeline;
	}

	@Test
	public void firstStartWritesTheDefaultConfigAndBroadcastsMessage1AtTick200() throws Exception {
		assertEquals("200 \u00a76[Announcements]\u00a7r \u00a7aWelcome to the server!\n", run(null, 200));
	}

	@Test
	public void anOwnConfigIsKeptAndItsMessagesAreBroadcastInTurnEveryInterval() throws Exception {
		assertEquals("200 P \u00a7aone\n215 P two\n230 P three\n245 P four\n260 P \u00a7lfive\n275 P \u00a7aone\n",
				run("message_1: \"&aone\"\nmessage_2: two\nmessage_3: three\nmessage_4: four\nmessage_5: \"&lfive\"\n", 275));
	}

	@Test
	public void blankMissingAndUnquotedMessagesBroadcastTheErrorLineInTheirPlace() throws Exception {
		String error = "\u00a74Error: \u00a7cEither this announcement is blank, or quotations are not surrounding the contents.\n";
		assertEquals("200 " + error + "215 " + error + "230 " + error + "245 P four\n260 " + error,
				run("message_1: \"\"\nmessage_3: &aunquoted\nmessage_4: four\n", 260));
	}
}
