/*
 * Broadcasts one configured announcement to the whole server per run, stepping through the config
 * keys message_1 to message_5 in turn and then starting over. Announcements schedules it with
 * runTaskTimer, so the index field carries the position from one run to the next. Each run reads
 * the prefix and the message from the plugin's config at that moment instead of keeping copies.
 */
package com.fenmefen.announcements;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.scheduler.BukkitRunnable;

public class Messager extends BukkitRunnable {

	/**
	 * Used only to reach the plugin's config on each run.
	 */
	Announcements plugin;
	
	public Messager(Announcements plugin) {
		this.plugin = plugin;
	}

	
	// index of the next message to broadcast, cycles from 1 to 5
	int index = 1;
	
	public void run() {
		// Color codes written with '&' become chat colors, so a prefix such as "&6[News]" shows as
		// gold text.
		String prefix = ChatColor.translateAlternateColorCodes('&', 
				plugin.getConfig().getString("prefix"));
		
		if (index == 1) {
			// A missing key gives null and an empty value gives ""; both count as blank, and the
			// error line below is broadcast to everyone instead.
			if (plugin.getConfig().getString("message_1") != null 
					&& !plugin.getConfig().getString("message_1").equals("")) {
				Bukkit.getServer().broadcastMessage(prefix + " " + 
						ChatColor.translateAlternateColorCodes('&', 
							plugin.getConfig().getString("message_1")));
				
			} else {
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "Error: " + 
						ChatColor.RED + "Either this announcement is blank, or " + 
						"quotations are not surrounding the contents.");
			}
			// Advances even after an error, so a blank slot does not stop the rotation.
			index++;
		} else if (index == 2) {
			if (plugin.getConfig().getString("message_2") != null 
					&& !plugin.getConfig().getString("message_2").equals("")) {
				Bukkit.getServer().broadcastMessage(prefix + " " +
						ChatColor.translateAlternateColorCodes('&', 
								plugin.getConfig().getString("message_2")));
				
			} else {
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "Error: " + 
						ChatColor.RED + "Either this announcement is blank, or " + 
						"quotations are not surrounding the contents.");
			}
			index++;
		} else if (index == 3) {
			if (plugin.getConfig().getString("message_3") != null 
					&& !plugin.getConfig().getString("message_3").equals("")) {
				Bukkit.getServer().broadcastMessage(prefix + " " +
						ChatColor.translateAlternateColorCodes('&', 
								plugin.getConfig().getString("message_3")));
				
			} else {
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "Error: " + 
						ChatColor.RED + "Either this announcement is blank, or " + 
						"quotations are not surrounding the contents.");
			}
			index++;
		} else if (index == 4) {
			if (plugin.getConfig().getString("message_4") != null 
					&& !plugin.getConfig().getString("message_4").equals("")) {
				Bukkit.getServer().broadcastMessage(prefix + " " + 
						ChatColor.translateAlternateColorCodes('&', 
								plugin.getConfig().getString("message_4")));
				
			} else {
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "Error: " + 
						ChatColor.RED + "Either this announcement is blank, or " + 
						"quotations are not surrounding the contents.");
			}

			index++;
		} else if (index == 5) {
			if (plugin.getConfig().getString("message_5") != null 
					&& !plugin.getConfig().getString("message_5").equals("")) {
				Bukkit.getServer().broadcastMessage(prefix + " " + 
						ChatColor.translateAlternateColorCodes('&', 
								plugin.getConfig().getString("message_5")));
				
			} else {
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "Error: " + 
						ChatColor.RED + "Either this announcement is blank, or " + 
						"quotations are not surrounding the contents.");
			}

			// Wraps back after the fifth slot, so successive runs show messages 1, 2, 3, 4, 5, 1,
			// 2 and so on.
			index = 1;
		}
		
	}
	
}
