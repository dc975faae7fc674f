// Stand-in for the Bukkit API (no registry serves it): the chat colours the plug-in names, and the
// translation of every colour and format code.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), GREEN('a'), AQUA('b'),
	RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789abcdefklmnor";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return new String(new char[] {COLOR_CHAR, code});
	}

	/** Turns every altColorChar that is followed by a known code into the colour character. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && CODES.indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
				chars[i] = COLOR_CHAR;
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}
}
