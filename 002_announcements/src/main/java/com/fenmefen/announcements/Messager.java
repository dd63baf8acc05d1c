package com.fenmefen.announcements;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * BukkitRunnable for sending messages to the server. 
 */

public class Messager extends BukkitRunnable
{
	Announcements plugin;

	public Messager (Announcements plugin)
	{
		this.plugin = plugin;
	}

	int index = 0;

	@Override
	public void run()
	{		

		// Config is read on every run, so reloaded values apply without rescheduling.
		String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix"));
		List <String> announcements = plugin.getConfig().getStringList("announcements");

		// The index wraps after the last entry, so only an empty list, or one that a reload
		// shortened, gets here; it resets without broadcasting.
		if(index >= announcements.size())
		{
			index = 0;
		}

		else
		{

			if(announcements.get(index).equals("") || announcements.get(index) == null)
			{
				Bukkit.getServer().broadcastMessage(prefix + " " + ChatColor.RED + "Please ensure each announcement is not empty and is surrounded by quotes!");
			}

			else
			{
				Bukkit.getServer().broadcastMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', announcements.get(index))); 
			}

			index = (index + 1) % announcements.size();

		}



	}
}
