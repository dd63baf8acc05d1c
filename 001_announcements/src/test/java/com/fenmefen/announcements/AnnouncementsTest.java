/*
 * Checks an announcement plug-in that broadcasts keys message_1 to message_5 in turn from tick
 * 200, putting a red error line in place of any blank, missing or unquoted one.
 */
package com.fenmefen.announcements;

import static org.junit.Assert.assertEquals;

import org.bukkit.PluginRunner;
import org.junit.Test;

public class AnnouncementsTest extends PluginRunner {
	@Test
	public void firstStartWritesTheDefaultConfigAndBroadcastsMessage1AtTick200() throws Exception {
		assertEquals("200 \u00a76[Announcements]\u00a7r \u00a7aWelcome to the server!\n", run(null, 200));
	}

	@Test
	public void anOwnConfigIsKeptAndItsMessagesAreBroadcastInTurnEveryInterval() throws Exception {
		// The 0.0125-minute interval is 15 ticks, so messages come 15 ticks apart and message_1
		// returns at 275 after message_5.
		assertEquals("200 P \u00a7aone\n215 P two\n230 P three\n245 P four\n260 P \u00a7lfive\n275 P \u00a7aone\n",
				run("message_1: \"&aone\"\nmessage_2: two\nmessage_3: three\nmessage_4: four\nmessage_5: \"&lfive\"\n", 275));
	}

	@Test
	public void blankMissingAndUnquotedMessagesBroadcastTheErrorLineInTheirPlace() throws Exception {
		String error = "\u00a74Error: \u00a7cEither this announcement is blank, or quotations are not surrounding the contents.\n";
		// YAML reads an unquoted &aunquoted as an anchor with no value, so message_3 fails in the
		// same way as the absent message_2 and message_5.
		assertEquals("200 " + error + "215 " + error + "230 " + error + "245 P four\n260 " + error,
				run("message_1: \"\"\nmessage_3: &aunquoted\nmessage_4: four\n", 260));
	}
}
