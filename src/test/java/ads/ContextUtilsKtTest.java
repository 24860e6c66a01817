/*
 * Drives the share, SMS, clipboard and store helpers against a Robolectric activity. Each test
 * then checks the intents they start, the clipboard contents and the toasts they show. Started
 * intents are read from the activity shadow's queue in start order. The last test turns on
 * activity checking, so an intent with no handler cannot start and the helpers take their failure
 * paths.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share / copy / store helpers every screen uses (ads J8, J10): their rules and their failure paths. */
@RunWith(RobolectricTestRunner.class)
public class ContextUtilsKtTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own activity; setup()
     * runs it through create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void shareLimitsToTheAppSmsCarriesTheTextCopyToasts() {
        ContextUtilsKt.shareText(activity, "hi", "com.whatsapp");
        // shareText starts a chooser, so the send intent it targets is read from the chooser's
        // EXTRA_INTENT extra rather than from the started intent itself.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("hi", send.getStringExtra(Intent.EXTRA_TEXT));
        ContextUtilsKt.shareViaSms(activity, "sms text");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("sms text", sms.getStringExtra("sms_body"));
        ContextUtilsKt.copyToClipboard(activity, "abc");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("abc copied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextDoesNothing() {
        ContextUtilsKt.shareText(activity, "", null);
        ContextUtilsKt.shareViaSms(activity, "");
        ContextUtilsKt.copyToClipboard(activity, "");
        // Null here means none of the three calls with empty text started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutAHandlerShareToastsAndTheStoreFallsBackToTheWebPage() {
        // With checking on, an intent that no declared activity resolves cannot start, so sharing
        // to an uninstalled package ends in the toast checked next.
        shadowOf(activity.getApplication()).checkActivities(true);
        ContextUtilsKt.shareText(activity, "hi", "com.whatsapp");
        assertEquals("Application not installed.", ShadowToast.getTextOfLatestToast());
        String web = "http://play.google.com/store/apps/details?id=com.example.other";
        // Only the web page URL is given a handler, so openAppInStore must end up starting that
        // http intent for the next check to pass.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        ContextUtilsKt.openAppInStore(activity, "com.example.other");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        // A null context must simply return; there is no assertion, so the test fails only if an
        // exception escapes.
        ContextUtilsKt.openAppInStore(null, "com.example.other");
    }
}
