package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit API's BukkitRunnable: a task that the server stand-in runs on its ticks. */
public abstract class BukkitRunnable implements Runnable {
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		Bukkit.getServer().schedule(this, delay, period);
	}
}
