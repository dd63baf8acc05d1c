package org.bukkit;

/** Stand-in for the Bukkit API's ChatColor: the colours the plug-ins use, and '&' codes turned into '\u00a7' codes. */
public enum ChatColor {
	DARK_RED('4'), RED('c');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i + 1 < chars.length; i++) {
			if (chars[i] == alt && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(chars[i + 1]) >= 0) {
				chars[i] = '\u00a7';
			}
		}
		return new String(chars);
	}
}
