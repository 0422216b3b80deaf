// Stand-in for the Minecraft server's API (Bukkit): chat colour codes.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'),
    GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'),
    WHITE('f'), MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

    public static final char COLOR_CHAR = '\u00A7';
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return new String(new char[] {COLOR_CHAR, code});
    }

    /** Turns altChar followed by a known code into a colour code. */
    public static String translateAlternateColorCodes(char altChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altChar && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(chars[i + 1]) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }

    public static ChatColor getByChar(String code) {
        for (ChatColor c : values()) {
            if (code.length() == 1 && c.code == Character.toLowerCase(code.charAt(0))) {
                return c;
            }
        }
        return null;
    }

    /** The colour and format codes in force at the end of the text. */
    public static String getLastColors(String text) {
        String last = "";
        for (int i = text.length() - 2; i >= 0; i--) {
            if (text.charAt(i) == COLOR_CHAR) {
                ChatColor c = getByChar(String.valueOf(text.charAt(i + 1)));
                if (c != null) {
                    last = c + last;
                    if (c.ordinal() < MAGIC.ordinal() || c == RESET) {
                        break;
                    }
                }
            }
        }
        return last;
    }
}
