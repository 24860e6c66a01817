/*
 * Bundles the header parsers, byte-array pool, thumbnail query and content resolver that a
 * thumbnail read works with. All four are final and set once by the constructor. Loading the class
 * also creates one FileService.
 */
package app.image.loader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ThumbnailStreamOpener {
    static {
        // Runs once when the class loads. The instance is discarded, so only its constructor's
        // effects matter.
        new FileService();
    }

    public final ArrayPool byteArrayPool;
    public final ThumbnailQuery query;
    public final List<ImageHeaderParser> parsers;
    public final ContentResolver resolver;

    /**
     * The list, query and pool are stored as given, not copied.
     */
    public ThumbnailStreamOpener(List<ImageHeaderParser> list, ArrayPool arrayPool, ThumbnailQuery thumbnailQuery, ContentResolver contentResolver) {
        // No argument is checked, so any of them may be null here.
        byteArrayPool = arrayPool;
        query = thumbnailQuery;
        resolver = contentResolver;
        parsers = list;
    }
}
