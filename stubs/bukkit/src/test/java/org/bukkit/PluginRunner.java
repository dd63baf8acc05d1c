package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Base of the plug-ins' tests: runs the plug-in on the server stand-in. */
public abstract class PluginRunner {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/** Runs the plug-in N ticks on prefix P, a 0.0125-minute interval and this config (null: the bundled one); returns each broadcast after its tick. */
	protected String run(String config, int ticks) throws Exception {
		if (config != null) {
			Files.writeString(plugins.newFolder("Announcements").toPath().resolve("config.yml"),
					"prefix: P\ninterval: 0.0125\n" + config);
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
}
