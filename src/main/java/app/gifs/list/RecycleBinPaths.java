/*
 * Builds the recycle-bin folder path under the app's internal files directory and stores it in a
 * static field that every construction overwrites.
 */
package app.gifs.list;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public final class RecycleBinPaths {
    public final ArrayList<File> files = new ArrayList<>();
    public static String recycleBinPath;

    public RecycleBinPaths(Context context) {
        recycleBinPath = context.getFilesDir().getAbsolutePath() + "/.WhatsApp Data Recover/recycle Bin/WhatsApp Animated Gifs";
    }
}
