/*
 * Input filter that caps text length, weighing a character from the listed CJK, kana, Hangul and
 * full-width blocks as two and any other as one. On each edit it weighs the text that will remain
 * outside the replaced range. It then keeps as much of the inserted text as still fits, cutting it
 * at the first character that would overflow.
 */
package com.calneza.helper;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps input length where a CJK character counts as two and any other character as one.
 */
public class CjkLengthFilter implements InputFilter {

    private final int maxLength;

    public CjkLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Weight of dest with the range [dstart, dend) removed, since that range is being
        // replaced.
        int kept = length(dest, 0, dstart) + length(dest, dend, dest.length());
        int room = maxLength - kept;
        // Nothing fits, so the insertion is rejected; an empty string replaces the source.
        if (room <= 0) {
            return "";
        }
        int used = 0;
        for (int i = start; i < end; i++) {
            used += weight(source.charAt(i));
            // Example: maxLength 10, kept "ab中" = 4, room 6; inserting "你好吗啊" sums 2, 4, 6, 8 and
            // cuts before 啊, keeping three characters.
            if (used > room) {
                return source.subSequence(start, i);
            }
        }
        // Null keeps the source unchanged, since all of it fits.
        return null;
    }

    private static int length(CharSequence text, int from, int to) {
        int len = 0;
        for (int i = from; i < to; i++) {
            len += weight(text.charAt(i));
        }
        return len;
    }

    /**
     * Weighs one char, so a supplementary character counts as two because each surrogate half
     * weighs one.
     */
    private static int weight(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.HIRAGANA
                || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.HANGUL_SYLLABLES) {
            return 2;
        }
        return 1;
    }
}
