package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Plain stand-in for the host server: enables each jar in ./plugins, ticks 20 times a second, disables them on "stop". */
public class Server {
	final File folder;
	final List<JavaPlugin> plugins = new ArrayList<>();
	// next tick and period of each task
	final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	long tick;

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (File jar : server.folder.listFiles((dir, name) -> name.endsWith(".jar"))) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }));
		}
		Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine() && !console.nextLine().equals("stop")) {
		}
		synchronized (server) {
			for (JavaPlugin plugin : server.plugins) {
				plugin.onDisable();
			}
		}
		System.exit(0);
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(name, new File(folder, name));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void schedule(Runnable task, long delay, long period) {
		tasks.put(task, new long[] { tick + delay, period });
	}

	public synchronized void tick() {
		tick++;
		for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
			if (task.getValue()[0] <= tick) {
				task.getValue()[0] += task.getValue()[1];
				task.getKey().run();
			}
		}
	}

	/**
	 * Prints to standard output and returns nothing, whereas Bukkit sends the message to every
	 * online player and returns how many received it.
	 */
	public void broadcastMessage(String message) {
		System.out.println(message);
	}
}
