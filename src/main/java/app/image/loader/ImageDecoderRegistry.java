package app.image.loader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import defaults.DefaultService;
import pool.BufferPool;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageDecoderRegistry {
    static {
        // Runs once when the class loads. The instance is discarded, so only its constructor's
        // effects matter.
        new DefaultService();
    }

    public final ArrayPool byteArrayPool;
    public final BufferPool bitmapPool;
    public final List<ImageHeaderParser> parsers;
    public final ContentResolver resolver;

    /**
     * The list and pools are stored as given, not copied.
     */
    public ImageDecoderRegistry(List<ImageHeaderParser> list, ArrayPool arrayPool, BufferPool pool, ContentResolver contentResolver) {
        byteArrayPool = arrayPool;
        bitmapPool = pool;
        resolver = contentResolver;
        parsers = list;
    }
}
