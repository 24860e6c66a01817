/*
 * Fetches a typeface for a font request, first from an in-memory cache keyed by the caller's
 * string, otherwise by querying the font provider and building the typeface from the returned
 * fonts. Every outcome comes back as a FontResult: a typeface with code 0, or no typeface and a
 * nonzero code. A successful build is cached, so later calls with the same key skip the provider
 * query.
 */
package app.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
    /**
     * Holds at most 16 typefaces; the least recently used entry is evicted when a 17th is added.
     */
    public static final LruCache<String, Typeface> typefaceCache = new LruCache(16);

    public static final Object lock = new Object();
    public static final SimpleArrayMap<String, ArrayList<Consumer<FontResult>>> pendingRequests = new SimpleArrayMap();
    public static final ThreadPoolExecutor executor;

    static {
        FontThreadFactory factory = new FontThreadFactory();
        // No core threads, at most one worker and an unbounded queue, so queued tasks run one
        // after another and the idle thread ends after ten seconds.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(), factory);
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
    }

    public static FontResult fetchFont(String cacheKey, Context context, FontRequest request, int style) {
        LruCache<String, Typeface> cache = typefaceCache;
        Typeface cachedTypeface = cache.get(cacheKey);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }
        FontFamilyResult result;
        try {
            result = FontProvider.query(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A provider package that cannot be found maps to code -1 without touching the cache.
            return new FontResult(-1);
        }

        // Combine the provider status and the per-font results into one code; 0 means the fonts are usable
        FontInfo[] fonts = result.fonts;
        int statusCode = result.statusCode;
        int resultCode;
        // For example, status 0 with fonts whose codes are 0 and 2 yields 2; a negative font code
        // yields -3; status 0 with no fonts yields 1, status 1 yields -2, and any other status -3.
        switch (statusCode) {
            case 0:
                resultCode = 1;
                if (fonts != null && fonts.length != 0) {
                    resultCode = 0;
                    for (FontInfo font : fonts) {
                        int fontResultCode = font.getResultCode();
                        if (fontResultCode != 0) {
                            resultCode = fontResultCode < 0 ? -3 : fontResultCode;
                            break;
                        }
                    }
                }
                break;
            case 1:
                resultCode = -2;
                break;
            default:
                resultCode = -3;
        }

        if (resultCode != 0) {
            return new FontResult(resultCode);
        }

        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
        if (typeface != null) {
            cache.put(cacheKey, typeface);
            return new FontResult(typeface);
        }

        // Even with usable fonts, a null typeface from the build is reported as -3 and nothing is
        // cached.
        return new FontResult(-3);
    }

    public static final class FontResult {
        public final Typeface typeface;
        public final int resultCode;

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public FontResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
    }
}
