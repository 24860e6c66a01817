/*
 * An immutable pair carrying the status code and font array from FontProvider.query, stored as
 * given.
 */
package app.font;

import androidx.core.provider.FontsContractCompat.FontInfo;

/** The provider's status code and fonts, as FontLoader reads them. */
final class FontFamilyResult {
    final int statusCode;
    final FontInfo[] fonts;

    FontFamilyResult(int statusCode, FontInfo[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
