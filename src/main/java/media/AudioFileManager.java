/*
 * Each new instance points the shared static audiosPath at a fixed folder under the app's internal
 * files directory, replacing any earlier value; fileList starts empty.
 */
package media;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public final class AudioFileManager {

    public final ArrayList<File> fileList = new ArrayList<>();
    public static String audiosPath;

    public AudioFileManager(Context context) {
        audiosPath = context.getFilesDir().getAbsolutePath() + "/.WhatsApp Data Recover/recycle Bin/WhatsApp Audio";
    }
}
