package app.listeners;

import android.webkit.DownloadListener;
import android.webkit.WebView;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaWebActivity;

import app.web.UrlHelper;
import f0.b_2;
import g0.a_2;

/**
 * Handles downloads started in the web view of WaWebActivity.
 */
public final class WebDownloadListener implements DownloadListener {
    public final WaWebActivity activity;

    public WebDownloadListener(WaWebActivity waWebActivity) {
        this.activity = waWebActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        WaWebActivity waWebActivity = this.activity;
        // The URL is stored first. If the else-if branch runs instead, it stays in downloadUrl as
        // pending.
        waWebActivity.downloadUrl = url;
        WaWebActivity context = waWebActivity.activity;
        // A result of 0 takes the load path below. Any other result leaves the URL stored.
        if (a_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ((WebView) waWebActivity.binding.webView).loadUrl(UrlHelper.toUrl(url));
            String pendingUrl = waWebActivity.downloadUrl;
            if (pendingUrl != null) {
                ((WebView) waWebActivity.binding.webView).loadUrl(UrlHelper.toUrl(pendingUrl));
            }
            // Cleared only on this path, so a later download does not pick up this URL.
            waWebActivity.downloadUrl = null;
        } else if (b_2.e(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // Request code 204 identifies this permission request.
            b_2.d(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 204);
        }
    }
}
