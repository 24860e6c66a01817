/*
 * Runs a provider query through FontsContractCompat.fetchFonts on the calling thread and copies
 * its status code and fonts into a FontFamilyResult.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Asks the font provider named in the request for its fonts (core's own FontProvider is
 * package-private; FontsContractCompat.fetchFonts makes the same query).
 */
final class FontProvider {
    static FontFamilyResult query(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        // The null CancellationSignal means the query cannot be cancelled; an unknown provider
        // package throws NameNotFoundException to the caller.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        return new FontFamilyResult(result.getStatusCode(), result.getFonts());
    }
}
