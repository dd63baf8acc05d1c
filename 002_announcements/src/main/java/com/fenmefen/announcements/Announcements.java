package com.fenmefen.announcements;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Announcements plugin
 * 		 - Periodic announcements
 */

public class Announcements extends JavaPlugin
{	
	/**
	 * Constructor
	 */
	public Announcements()
	{

	}	

	@Override
	public void onEnable() 
	{
		getLogger().info("Hello.");
		saveDefaultConfig();

		/** 
		 * Schedule messager task on the server scheduler.
		 * Start in 100 ticks (5 seconds) and reposts every interval.
		 */

		Messager messager = new Messager(this);
		double seconds = (getConfig().getDouble("interval") * 60);
		// Interval is in minutes; the cast comes after the multiply, so 2.5 gives 3000 ticks and
		// 0.01 gives 12.
		messager.runTaskTimer(this, 100, (long) (seconds * 20));

	}

	@Override
	public void onDisable()
	{
		getLogger().info("Goodbye.");
	}

}
