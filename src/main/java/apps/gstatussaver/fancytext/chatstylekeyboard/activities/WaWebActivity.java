/*
 * Hosts a web chat page inside a WebView with a desktop user agent, surrounded by banner and
 * native ads, and closes through an interstitial on back. The WebView's chrome client turns page
 * requests for camera, microphone and file selection into Android permission prompts and an
 * activity-for-result chooser. It parks the pending objects in fields, and
 * onRequestPermissionsResult and onActivityResult later complete them. Request codes tie the two
 * halves together: 200 file chooser, 201 camera, 202 microphone, 203 both, 204 download.
 * Navigation to other hosts is sent out to an external app, and WebView state is saved and
 * restored with the activity instead of reloading.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;

import java.util.Locale;

import ads.BannerAdLoader;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import ads.NativeAdHelper;
import app.layout.ActivityWaWebBinding;
import app.listeners.ActionClickListener4;
import app.listeners.MultiActionClickListener;
import app.listeners.WebDownloadListener;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import downloader.UrlHelper;
import utils.GeneralUtils;

public class WaWebActivity extends AppCompatActivity {

    /**
     * Built once when the class loads: the fixed base address, a fixed path segment, then the
     * device's default language code, so a device set to English ends in "/en".
     */
    public static final String HOME_URL = "https://web.whatsapp.com/" + "\uD83C\uDF10" + "/" + Locale.getDefault().getLanguage();
    /**
     * Asked together under request code 203 when a page wants video and neither camera nor
     * microphone has been granted.
     */
    public static final String[] MEDIA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public final WaWebActivity self = this;
    /**
     * Page permission request waiting for the Android prompt to answer; it holds only one at a
     * time and is cleared after every permission result.
     */
    public android.webkit.PermissionRequest pendingPermissionRequest;
    /**
     * Callback from the latest file chooser request, answered in onActivityResult under request
     * code 200.
     */
    public android.webkit.ValueCallback<Uri[]> filePathCallback;
    /**
     * Consumed only under request code 204, where it is loaded after a grant and reset to null
     * whatever the outcome.
     */
    public String pendingDownloadUrl = null;
    public ActivityWaWebBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated by hand and each child is looked up through requireView, so a
        // missing id fails here with its resource name rather than later as a bare null.
        View view = getLayoutInflater().inflate(R.layout.activity_wa_web, null, false);
        FrameLayout adMobBanner = (FrameLayout) requireView(view, R.id.adMobBanner);
        FrameLayout admobSmallNative = (FrameLayout) requireView(view, R.id.admobSmallNative);
        // Looked up only to assert the view exists in the layout; the result is not kept.
        requireView(view, R.id.ads);
        AppCompatImageView btnBack = (AppCompatImageView) requireView(view, R.id.btn_back);
        AppCompatImageView btnRefresh = (AppCompatImageView) requireView(view, R.id.btn_refresh);
        FrameLayout cardBanner = (FrameLayout) requireView(view, R.id.cardBanner);
        FrameLayout cardSmallNative = (FrameLayout) requireView(view, R.id.cardSmallNative);
        NativeAdLayout fbSmallNative = (NativeAdLayout) requireView(view, R.id.fbSmallNative);
        requireView(view, R.id.top);
        requireView(view, R.id.txt_title);
        WebView webView = (WebView) requireView(view, R.id.web_view);
        binding = new ActivityWaWebBinding((ConstraintLayout) view, adMobBanner, admobSmallNative, btnBack, btnRefresh,
                cardBanner, cardSmallNative, fbSmallNative, webView);
        setContentView(view);

        // Resizing the window for the keyboard keeps the page's text input visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        NativeAdHelper nativeAd = new NativeAdHelper("WaWebActivity");
        nativeAd.showNativeAd(this, binding.admobSmallNative, binding.fbSmallNative, binding.cardSmallNative);
        BannerAdLoader bannerAdLoader = new BannerAdLoader("WaWebActivity");
        bannerAdLoader.showBanner(this, binding.adMobBanner, binding.cardBanner);

        // Back button handling is delegated to MultiActionClickListener with action 4.
        binding.btnBack.setOnClickListener(new MultiActionClickListener(this, 4));

        binding.webView.setDownloadListener(new WebDownloadListener(this));
        // Exposes a UrlHelper to page scripts under the global name "Downloader", so JavaScript in
        // the loaded page can call its annotated methods.
        binding.webView.addJavascriptInterface(new UrlHelper(getApplicationContext()), "Downloader");

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        // File URLs are blocked in all three forms, while content URIs stay reachable.
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setBlockNetworkLoads(false);
        // Lets scripts open windows, which then arrive at onCreateWindow below.
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setNeedInitialFocus(false);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setScrollbarFadingEnabled(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                Log.d("KESSI", "WebView console message: " + cmsg.message());
                return super.onConsoleMessage(cmsg);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Only a toast is shown; returning true without sending resultMsg means no child
                // WebView is attached.
                Toast.makeText(getApplicationContext(), "OnCreateWindow", Toast.LENGTH_LONG).show();
                return true;
            }


            @Override
            public void onPermissionRequest(android.webkit.PermissionRequest request) {
                // Only the first requested resource decides the branch. For video: both denied
                // asks for both (203), else whichever one is denied is asked alone (201 or 202).
                // With both granted the request is answered at once. Example: camera granted,
                // microphone denied leads to code 202.
                if (request.getResources()[0].equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    if (ContextCompat.checkSelfPermission(self, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED
                            && ContextCompat.checkSelfPermission(self, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(self, MEDIA_PERMISSIONS, 203);
                    } else if (ContextCompat.checkSelfPermission(self, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.CAMERA}, 201);
                    } else if (ContextCompat.checkSelfPermission(self, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED)
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.RECORD_AUDIO}, 202);
                    else {
                        // Every granted path returns here, so only requests that triggered an
                        // Android prompt reach the assignment at the end.
                        request.grant(request.getResources());
                        return;
                    }
                } else if (request.getResources()[0].equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    if (ContextCompat.checkSelfPermission(self, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        request.grant(request.getResources());
                        return;
                    } else {
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.RECORD_AUDIO}, 202);
                    }
                } else {
                    // Resources other than video or audio capture are granted without an Android
                    // prompt; a RuntimeException from grant is logged and the request is dropped.
                    try {
                        request.grant(request.getResources());
                        return;
                    } catch (RuntimeException e) {
                        Log.d("KESSI", "Granting permissions failed", e);
                        return;
                    }
                }
                // Stored so onRequestPermissionsResult can grant or deny it once the user answers
                // the system dialog.
                pendingPermissionRequest = request;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, android.webkit.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept for onActivityResult; returning true tells the WebView the chooser is
                // handled by this activity.
                WaWebActivity.this.filePathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, 200);
                return true;
            }
        });


        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished load is scrolled back to the top-left corner.
                view.scrollTo(0, 0);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri requestUrl = request.getUrl();
                Log.d("KESSI", requestUrl.toString());

                // This exact address is intercepted and replaced by a reload of HOME_URL, so the
                // WebView never stays on it.
                if (requestUrl.toString().equals("https://www.whatsapp.com/")) {
                    showToast("WA Web has to be reloaded to keep the app running");
                    loadHomePage();
                    return true;
                }

                String hostname = requestUrl.getHost();

                // Links on the home page's host stay in the WebView; the super call returns false,
                // letting the WebView load them itself.
                if ("web.whatsapp.com".equals(hostname)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                // Any other host, or a URL without a host, is handed to an external app through
                // ACTION_VIEW, and true stops the WebView loading it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, requestUrl);
                startActivity(browserIntent);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
                Log.d("KESSI", "Unhandled key event: " + event.toString());
            }
        });

        // On a fresh start the home page loads; after recreation the WebView history comes back
        // through onRestoreInstanceState, which runs after onCreate.
        if (savedInstanceState == null) {
            loadHomePage();
        } else {
            Log.d("KESSI", "savedInstanceState is present");
        }

        // Set again here because a restored activity skips loadHomePage; on a fresh start
        // loadHomePage already applied the same string before its first load.
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.100 Safari/537.36");

        binding.btnRefresh.setOnClickListener(new ActionClickListener4(this, 6));

        // Enabled from the start, so system back never pops the WebView history here. The activity
        // finishes only from onAdFinished, so closing depends on InterstitialManager invoking that
        // callback.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                InterstitialCallback adCallback = new InterstitialCallback() {
                    @Override
                    public void onAdFinished() {
                        finish();
                    }

                    @Override
                    public void onAdDisplayed() {

                    }
                };
                InterstitialManager.showIfEnabled(self, adCallback);
            }
        };
        getOnBackPressedDispatcher().addCallback(callback);
    }

    // Finds a child view of the inflated layout or fails with the name of the missing id.
    private static View requireView(View root, int id) {
        View child = GeneralUtils.findViewInChildren(root, id);
        if (child == null) {
            // The message carries the full resource name of the id, such as package:id/name, to
            // show which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 203:
                // Code 203 needs exactly two results, both granted; anything less denies the whole
                // pending page request.
                if (permissions.length != 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    showToast("Permission not granted, can't use video.");
                    pendingPermissionRequest.deny();
                } else {
                    try {
                        pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                    } catch (RuntimeException e) {
                        Log.e("KESSI", "Granting permissions failed", e);
                    }
                }
                break;

            // Camera and microphone share one path, checking only the first result; the toast
            // names the device by the request code.
            case 202:  // fall through
            case 201:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("Permission not granted, can't use " + (requestCode == 201 ? "camera" : "microphone"));
                    pendingPermissionRequest.deny();
                } else {
                    try {
                        pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                    } catch (RuntimeException e) {
                        Log.e("KESSI", "Granting permissions failed", e);
                    }
                }
                break;

            case 204:
                // An empty or denied result only shows a toast; a grant loads the stored address
                // after UrlHelper.resolveUrl rewrites it.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    showToast("Permission not granted, can't download");
                else if (pendingDownloadUrl != null)
                    binding.webView.loadUrl(UrlHelper.resolveUrl(pendingDownloadUrl));
                pendingDownloadUrl = null;

                break;
        }
        // Cleared for every request code, including 204 and unknown ones, so a later result never
        // reuses an already answered request.
        pendingPermissionRequest = null;
    }

    /**
     * Sets the desktop user agent before loading so the very first request already carries it.
     */
    public void loadHomePage() {
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.100 Safari/537.36");
        binding.webView.loadUrl(HOME_URL);
    }

    public void showToast(final String message) {
        // Posting to the UI thread lets this be called from any thread, since Toast must be shown
        // from a looper thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WaWebActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                // A cancelled chooser or one without a data URI still answers the callback with
                // null, so the page's file input is always completed.
                if (resultCode != RESULT_CANCELED && data != null && data.getData() != null) {
                    filePathCallback.onReceiveValue(new Uri[]{data.getData()});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
                break;
            default:
                Log.d("KESSI", "Got activity result with unknown request code " + requestCode + " - " + data);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume keeps the WebView's own processing in step with the activity
        // lifecycle.
        binding.webView.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts back the history saved by saveState in onSaveInstanceState, replacing the home page
        // load that onCreate skipped.
        binding.webView.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        binding.webView.saveState(savedInstanceState);
    }
}
