/*
 * Robolectric tests for WaWebActivity check how the WebView is set up, link handling, refresh and
 * back, how page permission requests map to runtime permission requests with fixed request codes,
 * file upload, and blob downloads that go through a JavaScript interface. @Before builds a fresh
 * activity, and tests call start() again when they need a new screen. The small subclasses at the
 * end replace the WebView's request and chooser objects and record how the activity answered.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.*;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** J1: WhatsApp Web (links, refresh, back, page permissions, file upload, downloads). */
@RunWith(RobolectricTestRunner.class)
public class WaWebActivityTest {
    private WaWebActivity activity;
    private WebView webView;
    private ShadowWebView web;

    // A fresh screen for each permission answer: the system keeps one open permission question per activity.
    @Before
    public void start() {
        // setup runs create, start and resume, so the home page has already been loaded when a
        // test starts.
        activity = Robolectric.buildActivity(WaWebActivity.class).setup().get();
        webView = activity.findViewById(R.id.web_view);
        web = shadowOf(webView);
    }

    private static String toast() {
        // Toasts are posted to the main looper, so it must run idle before the latest toast can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    @Test
    public void opensWhatsAppWebRefreshesAndLeavesOnBack() {
        assertEquals(WaWebActivity.HOME_URL, web.getLastLoadedUrl());
        assertTrue(WaWebActivity.HOME_URL.startsWith("https://web.whatsapp.com/"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getUserAgentString().contains("Chrome/75"));
        // Loading another page first makes the reload visible, because the last loaded url must
        // change back to HOME_URL.
        webView.loadUrl("about:blank");
        activity.findViewById(R.id.btn_refresh).performClick();
        assertEquals("reloading...", toast());
        assertEquals(WaWebActivity.HOME_URL, web.getLastLoadedUrl());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // A new screen, because the old one is already finishing and can't show the back button
        // leaving.
        start();
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        // A non-null saved state makes the activity skip its first load, so the shadow records no
        // url at all.
        WebView restored = Robolectric.buildActivity(WaWebActivity.class).setup(new Bundle()).get().findViewById(R.id.web_view);
        assertNull(shadowOf(restored).getLastLoadedUrl()); // a restored screen keeps its page
    }

    @Test
    public void aTapWhereBackIsDrawnLeavesAndOneOnRefreshReloads() {
        tapOn(R.id.btn_refresh);
        assertEquals("reloading...", toast());
        assertFalse(activity.isFinishing());
        tapOn(R.id.btn_back);
        assertTrue(activity.isFinishing());
    }

    // A finger on the middle of the view as drawn: the event goes to whatever lies on top there.
    private void tapOn(int id) {
        int[] at = new int[2];
        View view = activity.findViewById(id);
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates: for example, a 40x40 view at (100, 8) is
        // tapped at (120, 28).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sending the event through the decor view lets whichever view lies on top take the
            // tap, unlike performClick.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linksStayOnWhatsAppWebOthersOpenTheBrowserAndTheSiteReloadsHome() {
        // false lets the WebView load WhatsApp Web pages itself, so no activity may start.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView, request("https://web.whatsapp.com/x")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, request("https://example.org/p")));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/p", browser.getDataString());
        webView.loadUrl("about:blank");
        // The main WhatsApp site is neither kept nor opened in a browser: the activity shows a
        // toast and reloads HOME_URL.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, request("https://www.whatsapp.com/")));
        assertEquals("WA Web has to be reloaded to keep the app running", toast());
        assertEquals(WaWebActivity.HOME_URL, web.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * With answers, it checks the request code and replies through onRequestPermissionsResult;
     * with none, the permission is expected to be held already, so no request is read.
     */
    private Asked ask(String resource, int code, int... answers) {
        Asked request = new Asked(resource);
        web.getWebChromeClient().onPermissionRequest(request);
        if (answers.length > 0) {
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(code, asked.requestCode);
            activity.onRequestPermissionsResult(code, asked.requestedPermissions, answers);
        }
        return request;
    }

    @Test
    public void pagePermissionRequestsAskTheUserAndFollowTheAnswer() {
        // Video asks for CAMERA and RECORD_AUDIO under code 203; the camera is granted and audio
        // denied, so the page is denied.
        assertEquals("denied", ask(PermissionRequest.RESOURCE_VIDEO_CAPTURE, 203, 0, -1).answer);
        assertArrayEquals(new String[]{CAMERA, RECORD_AUDIO}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("Permission not granted, can't use video.", toast());
        grant(CAMERA);
        start();
        // With CAMERA held, the video request is made under code 202, and one grant is enough.
        assertEquals("granted", ask(PermissionRequest.RESOURCE_VIDEO_CAPTURE, 202, 0).answer);
        start();
        assertEquals("denied", ask(PermissionRequest.RESOURCE_AUDIO_CAPTURE, 202, -1).answer);
        assertEquals("Permission not granted, can't use microphone", toast());
        grant(RECORD_AUDIO);
        // With RECORD_AUDIO held, no request is made and the page is granted at once.
        assertEquals("granted", ask(PermissionRequest.RESOURCE_AUDIO_CAPTURE, 0).answer);
        // Protected media ids are granted without any runtime permission.
        assertEquals("granted", ask(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID, 0).answer);
    }

    @Test
    public void fileUploadPassesThePickedFileOrNothing() {
        // A one-element array lets the lambda write the value the callback receives.
        Uri[][] got = {{}};
        ValueCallback<Uri[]> callback = value -> got[0] = value;
        assertTrue(web.getWebChromeClient().onShowFileChooser(webView, callback, new Chooser()));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        Uri picked = Uri.parse("content://files/1");
        // -1 is RESULT_OK: the picked data uri reaches the page as a one-element array.
        shadowOf(activity).receiveResult(pick.intent, -1, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, got[0]);
        web.getWebChromeClient().onShowFileChooser(webView, callback, new Chooser());
        // 0 is RESULT_CANCELED, which hands the page null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 0, null);
        assertNull(got[0]);
        // Reset to non-null so that the null asserted next proves the callback ran.
        got[0] = new Uri[0];
        web.getWebChromeClient().onShowFileChooser(webView, callback, new Chooser());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, -1, null);
        assertNull(got[0]); // a picker that answers OK with no result intent
    }

    @Test
    public void downloadsAskForStorageThenHandTheBlobToTheDownloaderWhichSavesIt() throws Exception {
        String blob = "blob:https://web.whatsapp.com/abc";
        web.getDownloadListener().onDownloadStart(blob, "", "", "image/png", 3);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(204, asked.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // A denial shows a toast and loads no script, so the last url stays HOME_URL.
        activity.onRequestPermissionsResult(204, asked.requestedPermissions, new int[]{-1});
        assertEquals("Permission not granted, can't download", toast());
        assertEquals(WaWebActivity.HOME_URL, web.getLastLoadedUrl());

        start();
        web.getDownloadListener().onDownloadStart(blob, "", "", "image/png", 3);
        // The granted answer alone is enough here, without a shadow grant: the activity remembered
        // the blob and loads a script that reads it and passes it to Downloader.saveFile.
        activity.onRequestPermissionsResult(204, asked.requestedPermissions, new int[]{0});
        String script = web.getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:") && script.contains(blob) && script.contains("Downloader.saveFile"));

        grant(WRITE_EXTERNAL_STORAGE);
        // With the permission already held, the script loads at once and pendingDownloadUrl stays
        // null.
        web.getDownloadListener().onDownloadStart(blob + "2", "", "", "image/png", 3);
        assertTrue(web.getLastLoadedUrl().contains(blob + "2"));
        assertNull(activity.pendingDownloadUrl);

        Object downloader = web.getJavascriptInterface("Downloader");
        // Called by reflection, in the same way the page script calls the interface, with a base64
        // data url.
        downloader.getClass().getMethod("saveFile", String.class).invoke(downloader, "data:image/png;base64,AQID");
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.startsWith("WA_") && name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved[0].toPath()));
        NotificationManager notes = activity.getSystemService(NotificationManager.class);
        // A notification on the FILE_SAVED channel reports the saved file.
        assertEquals("FILE_SAVED", shadowOf(notes).getAllNotifications().get(0).getChannelId());
    }

    private static WebResourceRequest request(String url) {
        // Only getUrl matters to the activity's client; the rest describe a plain main-frame GET.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /**
     * Records whether the activity granted or denied the page request.
     */
    private static final class Asked extends PermissionRequest {
        final String[] resources;
        String answer;
        Asked(String resource) { resources = new String[]{resource}; }
        public Uri getOrigin() { return Uri.parse("https://web.whatsapp.com/"); }
        public String[] getResources() { return resources; }
        public void grant(String[] granted) { answer = "granted"; }
        public void deny() { answer = "denied"; }
    }

    /**
     * A chooser for any type whose intent is a plain ACTION_GET_CONTENT, which the activity starts
     * under code 200.
     */
    private static final class Chooser extends WebChromeClient.FileChooserParams {
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return new String[]{"*/*"}; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
    }
}
