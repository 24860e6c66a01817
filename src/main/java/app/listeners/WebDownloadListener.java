/*
 * Starts a web view download once storage write permission is held. The URL is first stored on the
 * activity, so it is still there if a permission request is needed. With the permission granted,
 * the resolved URL is loaded in the web view and the stored URL is cleared. Without it, the
 * permission is requested with code 204 and the URL stays pending.
 */
package app.listeners;

import android.webkit.DownloadListener;
import android.webkit.WebView;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaWebActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import downloader.UrlHelper;

public final class WebDownloadListener implements DownloadListener {
    public final WaWebActivity activity;

    public WebDownloadListener(WaWebActivity waWebActivity) {
        this.activity = waWebActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        WaWebActivity waWebActivity = this.activity;
        // Stored before the permission check, so it stays set while a permission request is
        // pending.
        waWebActivity.pendingDownloadUrl = url;
        WaWebActivity context = waWebActivity.self;
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            String pendingUrl = waWebActivity.pendingDownloadUrl;
            if (pendingUrl != null) {
                ((WebView) waWebActivity.binding.webView).loadUrl(UrlHelper.resolveUrl(pendingUrl));
            }
            // Cleared only in the granted branch; when permission is requested instead, the URL
            // remains stored.
            waWebActivity.pendingDownloadUrl = null;
        } else {
            // The user's answer comes back to the activity's permission result callback with
            // request code 204.
            ActivityCompat.requestPermissions(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 204);
        }
    }
}
