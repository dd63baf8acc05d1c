/*
 * Checks an announcement plug-in that broadcasts its announcements list in order from tick 100 and
 * loops back to the start, showing each empty entry as a red notice.
 */
package com.fenmefen.announcements;

import static org.junit.Assert.assertEquals;

import org.bukkit.PluginRunner;
import org.junit.Test;

public class AnnouncementsTest extends PluginRunner
{
	@Test
	public void firstStartWritesTheDefaultConfigAndBroadcastsTheFirstEntryAtTick100() throws Exception
	{
		assertEquals("100 \u00a76[Announcements]\u00a7r \u00a7aWelcome to the server!\n", run(null, 100));
	}

	@Test
	public void entriesAreBroadcastInOrderWithAnEmptyOneAsTheErrorLineAndTheFirstFollowsTheLast() throws Exception
	{
		// Entries come 15 ticks apart, which is the 0.0125-minute interval, so the first entry
		// repeats at 145.
		assertEquals("100 P \u00a7aone\n115 P \u00a7cPlease ensure each announcement is not empty and is surrounded by quotes!\n"
				+ "130 P two\n145 P \u00a7aone\n", run("announcements: [\"&aone\", \"\", two]", 145));
	}

	@Test
	public void anEmptyListBroadcastsNothing() throws Exception
	{
		assertEquals("", run("announcements: []", 200));
	}
}
