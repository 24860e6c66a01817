/*
 * Computes the recycle bin folder path under the app's private files directory for a given media
 * folder name.
 */
package app.videos;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public final class RecycleBin {

    public final ArrayList<File> recycledFiles = new ArrayList<>();
    /** The same list as recycledFiles. */
    public final ArrayList<File> filesList = recycledFiles;
    public static String recycleBinPath;

    public RecycleBin(Context context) {
        this(context, "WhatsApp Video");
    }

    public RecycleBin(Context context, String folder) {
        String path = context.getFilesDir().getAbsolutePath() + "/.WhatsApp Data Recover/recycle Bin/" + folder;
        // The path is static, so each new instance overwrites it for every other instance.
        recycleBinPath = path;
    }
}
