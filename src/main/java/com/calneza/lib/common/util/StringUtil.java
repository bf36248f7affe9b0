package com.calneza.lib.common.util;

/**
 * Cleans user-supplied names: emoji and other characters outside the basic plane and control
 * characters are dropped, the rest is trimmed.
 */
public class StringUtil {

    public static String filter(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (Character.isSupplementaryCodePoint(cp) || Character.isISOControl(cp)
                    || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D) {
                continue;
            }
            sb.appendCodePoint(cp);
        }
        return sb.toString().trim();
    }

    public static String process(String text) {
        return filter(text);
    }
}
