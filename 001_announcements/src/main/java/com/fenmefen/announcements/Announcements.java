package com.fenmefen.announcements;

import org.bukkit.plugin.java.JavaPlugin;

public class Announcements extends JavaPlugin {
	
	
	
	public void onEnable() {
		this.getLogger().info("Hello.");
		
		// Writes the bundled config.yml only when none exists, so the reads below find the default
		// keys on first start.
		this.saveDefaultConfig();
		
		Messager messager = new Messager(this);
		// Converts the interval from minutes to seconds, e.g. 1.5 becomes 90. The (long) cast
		// applies after the multiply by 20, so fractions of a second are kept: 0.01 gives 12
		// ticks.
		double seconds = this.getConfig().getDouble("interval") * 60;
		// first run after 10 seconds, then every "interval" minutes (in ticks)
		messager.runTaskTimer(this, 20*10, (long) (seconds*20));

	}
	
	public void onDisable() {
		this.getLogger().info("Goodbye.");
	}
}
