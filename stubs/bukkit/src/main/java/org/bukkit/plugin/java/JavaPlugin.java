package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for the Bukkit API's JavaPlugin: a plug-in's base, given its name and data folder by the server stand-in. */
public class JavaPlugin {
	File folder;
	Logger logger;
	FileConfiguration config;

	public void init(String name, File folder) {
		this.folder = folder;
		logger = new Logger(name, null) {
			@Override
			public void log(LogRecord record) {
				System.out.println("[" + name + "] " + record.getMessage());
			}
		};
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return logger;
	}

	public void saveDefaultConfig() {
		File file = new File(folder, "config.yml");
		if (!file.exists()) {
			try {
				folder.mkdirs();
				Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Unlike Bukkit, this takes no defaults from the bundled config.yml, and a missing
			// file throws instead of reading as empty.
			config = new FileConfiguration(new File(folder, "config.yml"));
		}
		return config;
	}
}
