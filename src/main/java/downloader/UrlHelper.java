/*
 * Saves a file that a web page fetches as a blob. resolveUrl builds a javascript: URL that
 * downloads the given url, reads the response as a data URL and hands it to saveFile on the object
 * the page knows as Downloader. saveFile decodes the Base64 part into a new file in the public
 * Downloads folder. It then posts a notification titled with the file name.
 */
package downloader;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * JavaScript bridge of WaWebActivity ("Downloader"): the page hands a downloaded blob to saveFile
 * as a data URL; the file is written to Downloads and a note is posted on channel "FILE_SAVED".
 */
public class UrlHelper {
    /**
     * Used only to reach the notification service after a file is written.
     */
    private final Context context;

    public UrlHelper(Context context) {
        this.context = context;
    }

    /** A javascript: URL that reads url as a blob and passes it to Downloader.saveFile. */
    public static String resolveUrl(String url) {
        return "javascript:(function(){var x=new XMLHttpRequest();x.open('GET','" + url + "',true);"
                + "x.responseType='blob';x.onload=function(){var r=new FileReader();"
                + "r.onloadend=function(){Downloader.saveFile(r.result);};r.readAsDataURL(x.response);};x.send();})()";
    }

    @JavascriptInterface
    public void saveFile(String dataUrl) throws IOException {
        // Splits the data URL header: "data:image/png;base64,AAAA" gives header
        // "data:image/png;base64", mime "image/png" and extension "png".
        String header = dataUrl.substring(0, dataUrl.indexOf(','));
        String mime = header.substring(header.indexOf(':') + 1, header.indexOf(';'));
        String ext = mime.substring(mime.indexOf('/') + 1);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // The millisecond clock gives names of the form WA_<millis>.png.
        File file = new File(dir, "WA_" + System.currentTimeMillis() + "." + ext);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(dataUrl.substring(dataUrl.indexOf(',') + 1), Base64.DEFAULT));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The current time cut to an int is the notification id, so each save gets its own entry
        // instead of replacing the previous one.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, "FILE_SAVED")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(file.getName()).setAutoCancel(true).build());
    }
}
