/*
 * Builds one variant of the input for each of the 13 styles in LETTER_BASES, in that order. ASCII
 * letters, and digits where the style has them, become offsets from that style's base code points.
 * Each mapped code point is then looked up in HOLES and swapped for its substitute, and every
 * other char passes through unchanged. The Context argument is not kept.
 */
package fonts;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites a text in the letter styles of Unicode's Mathematical Alphanumeric Symbols block
 * (U+1D400..U+1D7FF). Letters missing from that block are the ones Unicode keeps in Letterlike
 * Symbols (U+2100..U+214F); characters without a styled form are copied unchanged.
 */
public final class FontGenerator {
    // First code point of capital A in each style; small a follows 26 code points later.
    private static final int[] LETTER_BASES = {0x1D400, 0x1D434, 0x1D468, 0x1D49C, 0x1D4D0, 0x1D504,
            0x1D538, 0x1D56C, 0x1D5A0, 0x1D5D4, 0x1D608, 0x1D63C, 0x1D670};
    // First code point of digit zero in the same style, or -1 when the style has no digits.
    private static final int[] DIGIT_BASES = {0x1D7CE, -1, -1, -1, -1, -1, 0x1D7D8, -1, 0x1D7E2, 0x1D7EC,
            -1, -1, 0x1D7F6};
    // Reserved code points of the block and the Letterlike Symbols that stand for them.
    private static final String HOLES = "1D455=210E 1D49D=212C 1D4A0=2130 1D4A1=2131 1D4A3=210B 1D4A4=2110 "
            + "1D4A7=2112 1D4A8=2133 1D4AD=211B 1D4BA=212F 1D4BC=210A 1D4C4=2134 1D506=212D 1D50B=210C "
            + "1D50C=2111 1D515=211C 1D51D=2128 1D53A=2102 1D53F=210D 1D545=2115 1D547=2119 1D548=211A "
            + "1D549=211D 1D551=2124";

    public FontGenerator(Context context) {
    }

    public List<String> generate(String text) {
        List<String> styles = new ArrayList<>();
        for (int s = 0; s < LETTER_BASES.length; s++) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                int cp = c;
                if (c >= 'A' && c <= 'Z') {
                    cp = LETTER_BASES[s] + (c - 'A');
                } else if (c >= 'a' && c <= 'z') {
                    // Small letters start 26 past the capital base, so style 1 'h' gives 0x1D434 +
                    // 26 + 7 = 0x1D455.
                    cp = LETTER_BASES[s] + 26 + (c - 'a');
                } else if (c >= '0' && c <= '9' && DIGIT_BASES[s] != -1) {
                    cp = DIGIT_BASES[s] + (c - '0');
                }
                // Integer.toHexString is lowercase, so it is upper-cased to match the keys, and
                // the trailing '=' makes only a key, never a value, match.
                int hole = HOLES.indexOf(Integer.toHexString(cp).toUpperCase() + "=");
                // A key is five hex digits plus '=', so the four-digit substitute sits at hole+6
                // to hole+10, and 0x1D455 becomes 0x210E. The cp > 0xFFFF test keeps an unmapped
                // char such as U+0455 from being replaced, since its "455=" occurs inside
                // "1D455=".
                if (cp > 0xFFFF && hole != -1) {
                    cp = Integer.parseInt(HOLES.substring(hole + 6, hole + 10), 16);
                }
                sb.appendCodePoint(cp);
            }
            styles.add(sb.toString());
        }
        return styles;
    }
}
