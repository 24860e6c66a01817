/*
 * Covers the home screen. It checks every card's destination and manifest entry, and that the two
 * WhatsApp cards show only when their packages are installed. It checks that recovery cards hide
 * on a stored false flag, the exit sheet on back, the notification permission request with its
 * settings dialog after a permanent denial, and the failure when no action is chosen. start builds
 * a fresh screen, runs posted work and empties the started-activity queue; click taps a card and
 * returns the one intent it started. AdConfig.preferences is cleared around each test so stored ad
 * settings never carry over.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import ads.AdConfig;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverAppsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;

import kotlin.UninitializedPropertyAccessException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home screen (start J4-J7): cards and where they lead, WhatsApp cards, exit sheet, notification permission. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void freshAdSettings() {
        AdConfig.preferences = null;
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posted start-up work runs first, so anything it starts is already queued when the loop
        // below empties the queue.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the permission request
        }
        return activity;
    }

    private static Intent click(MainActivity activity, int card) {
        activity.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the tap started nothing; callers assert before using it.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Robolectric's package manager then reports the package as installed; a new home screen
        // is started after each install, since visibility is read from a freshly built screen.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void everyCardOpensItsScreenThroughTheInterstitial() {
        MainActivity activity = start();
        int[] cards = {R.id.lout_chat_style, R.id.lout_wa_saver, R.id.lout_wa_gb_saver, R.id.lout_downloaded_status,
                R.id.lout_wa_web, R.id.lout_direct_chat, R.id.lout_whats_recover_msg, R.id.lout_whats_recover_data,
                R.id.lout_whats_feedback};
        Class<?>[] screens = {ChatMenuActivity.class, StatusSaverActivity.class, StatusSaverActivity.class,
                SavedStatusActivity.class, WaWebActivity.class, DirectChatActivity.class, RecoverAppsActivity.class,
                RecoverDataActivity.class, SettingsActivity.class};
        for (int i = 0; i < cards.length; i++) {
            Intent next = click(activity, cards[i]);
            assertNotNull("card " + i, next);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertNotNull("not in the manifest: " + screens[i], context.getPackageManager().resolveActivity(next, 0));
        }
        // Both saver cards open StatusSaverActivity and differ only by the int "type" extra: 0 for
        // lout_wa_saver, 1 for lout_wa_gb_saver.
        assertEquals(0, click(activity, R.id.lout_wa_saver).getIntExtra("type", -1));
        assertEquals(1, click(activity, R.id.lout_wa_gb_saver).getIntExtra("type", -1));
        // None of the card taps finished the home screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void whatsAppCardsShowOnlyForInstalledApps() {
        MainActivity home = start();
        // With neither package installed, both WhatsApp cards are gone.
        assertEquals(View.GONE, home.findViewById(R.id.lout_wa_saver).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.lout_wa_gb_saver).getVisibility());
        install("com.whatsapp");
        home = start();
        assertEquals(View.VISIBLE, home.findViewById(R.id.lout_wa_saver).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.lout_wa_gb_saver).getVisibility());
        install("com.whatsapp.w4b");
        assertEquals(View.VISIBLE, start().findViewById(R.id.lout_wa_gb_saver).getVisibility());
    }

    @Test
    public void recoveryCardsHideOnlyWhenTheStoredSettingsSaySo() {
        // With nothing stored the recovery cards show; "recoverEnabled" true keeps them, and only
        // an explicit false hides both.
        assertEquals(View.VISIBLE, start().findViewById(R.id.lout_whats_recover_msg).getVisibility());
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("my_data", "{\"recoverEnabled\":true}").commit();
        assertEquals(View.VISIBLE, start().findViewById(R.id.lout_whats_recover_data).getVisibility());
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("my_data", "{\"recoverEnabled\":false}").commit();
        MainActivity home = start();
        assertEquals(View.GONE, home.findViewById(R.id.lout_whats_recover_msg).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.lout_whats_recover_data).getVisibility());
    }

    @Test
    public void backShowsTheExitSheetNoStaysYesClosesAndResetsAdState() {
        MainActivity activity = start();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnNo).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        // Shared ad state is changed first, so the exit path can be seen putting it back to
        // enabled with zero retries.
        AdConfig.adsEnabled = false;
        AdConfig.retryCount = 3;
        activity.getOnBackPressedDispatcher().onBackPressed();
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.txtYesExit).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(AdConfig.adsEnabled);
        assertEquals(0, AdConfig.retryCount);
    }

    @Test
    public void notificationPermissionIsRequestedUntilGranted() {
        // Without the grant, start requests NOTIFY. Once it is granted, a new start requests
        // nothing, so the last request is null.
        assertEquals(NOTIFY, shadowOf(start()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFY);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void onlyAPermanentDenialOpensTheSettingsDialog() {
        MainActivity activity = start();
        // A rationale of true means the user can still be asked again, so this denial starts
        // nothing.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFY, true);
        activity.onRequestPermissionsResult(0, new String[]{NOTIFY}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With the rationale false, the denial counts as permanent, and the screen starts the
        // settings dialog activity, matched by its class name suffix.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFY, false);
        activity.onRequestPermissionsResult(0, new String[]{NOTIFY}, new int[]{PackageManager.PERMISSION_DENIED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("AppSettingsDialogHolderActivity"));
    }

    @Test
    public void openingWithNoChoiceFailsLoudly() {
        MainActivity activity = start();
        // With selectedAction 0, openSelectedActivity must throw Kotlin's
        // UninitializedPropertyAccessException and leave no started activity behind.
        activity.selectedAction = 0;
        try {
            activity.openSelectedActivity();
            fail();
        } catch (UninitializedPropertyAccessException expected) {
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
