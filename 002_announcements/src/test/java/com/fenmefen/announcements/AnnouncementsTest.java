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

public class AnnouncementsTest
{
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/** Runs the plug-in N ticks on these announcements (null: the bundled config); returns each broadcast after its tick. */
	String run(String announcements, int ticks) throws Exception
	{
		if(announcements != null)
		{
			Files.writeString(plugins.newFolder("Announcements").toPath().resolve("config.yml"),
					"prefix: P\ninterval: 0.0125\nannouncements: " + announcements);
		}
		Server server = new Server(plugins.getRoot());
		server.load(getClass().getClassLoader());
		PrintStream console = System.out;
		ByteArrayOutputStream broadcast = new ByteArrayOutputStream();
		System.setOut(new PrintStream(broadcast, true, UTF_8));
		String timeline = "";
		for(int tick = 1; tick <= ticks; tick++)
		{
			server.tick();
			timeline += broadcast.size() > 0 ? tick + " " + broadcast.toString(UTF_8) : "";
			broadcast.reset();
		}
		System.setOut(console);
		return timeline;
	}

	@Test
	public void firstStartWritesTheDefaultConfigAndBroadcastsTheFirstEntryAtTick100() throws Exception
	{
		assertEquals("100 \u00a76[Announcements]\u00a7r \u00a7aWelcome to the server!\n", run(null, 100));
	}

	@Test
	public void entriesAreBroadcastInOrderWithAnEmptyOneAsTheErrorLineAndTheFirstFollowsTheLast() throws Exception
	{
		assertEquals("100 P \u00a7aone\n115 P \u00a7cPlease ensure each announcement is not empty and is surrounded by quotes!\n"
				+ "130 P two\n145 P \u00a7aone\n", run("[\"&aone\", \"\", two]", 145));
	}

	@Test
	public void anEmptyListBroadcastsNothing() throws Exception
	{
		assertEquals("", run("[]", 200));
	}
}
