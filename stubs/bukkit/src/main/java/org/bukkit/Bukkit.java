package org.bukkit;

/** Stand-in for the Bukkit API's Bukkit: hands out the running server stand-in. */
public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
