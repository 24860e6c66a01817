/*
 * Covers the watched-apps list and the recovered-media hub, and the permission steps each takes
 * when opened. notificationAccess switches listener access by writing the secure setting that
 * lists enabled listeners. Each test opens a fresh database, seeds watched apps with InsertAppTask
 * where needed, and reads started intents, dialogs and permission requests through Robolectric
 * shadows. Without access both screens show a dialog whose positive button opens the listener
 * settings; the hub asks for storage at once when access is present, or only after the settings
 * screen returns when it is not.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.recoverdb.RecoverApp;
import app.recoverdb.RecoverDao;
import app.recoverdb.RecoverRepository;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.documents.DocumentsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import testutil.Waiting;

/** J3 watched apps (RecoverAppsActivity), J7 the recovered-media hub (RecoverDataActivity), and J2 their permission steps. */
@RunWith(RobolectricTestRunner.class)
public class RecoverAppsAndDataActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RecoverDao dao;

    @Before
    public void setUp() throws Exception {
        // Same reset as in the chat tests, so each test opens its own database instance.
        RecoverMsgDatabase.instance = null;
        dao = new RecoverRepository(app).dao;
    }

    @After
    public void tearDown() {
        RecoverMsgDatabase.instance.close();
    }

    /** Sets the system's list of enabled listeners (set even when empty: NotificationManagerCompat keeps the last one). */
    static void notificationAccess(Application app, boolean granted) {
        // The value is a component name, package then class, pointing at the app's notification
        // listener service.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", granted
                ? app.getPackageName() + "/" + app.getPackageName() + ".whatsrecovery.services.RecoverNotificationService" : "");
    }

    private RecoverAppsActivity start() throws Exception {
        RecoverAppsActivity activity = Robolectric.buildActivity(RecoverAppsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.appsRecycler);
        // Waits only for the adapter to be attached; the result is ignored, and callers wait for
        // rows themselves.
        Waiting.until(() -> list.getAdapter() != null);
        return activity;
    }

    @Test
    public void listsWatchedAppsAndOpensTheirChatsOrTheChooser() throws Exception {
        notificationAccess(app, true);
        // Two watched apps: this app, whose label resolves, and a package not installed under
        // Robolectric, expected to show as "Unknown".
        new RecoverRepository.InsertAppTask(dao).execute(new RecoverApp(app.getPackageName())).get();
        new RecoverRepository.InsertAppTask(dao).execute(new RecoverApp("com.whatsapp")).get();
        RecoverAppsActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.appsRecycler);
        // The test expects this app's own entry in row 0 and the other package in row 1.
        assertTrue(Waiting.until(() -> list.getChildCount() == 2));
        String label = app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString();
        assertEquals(label, ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertEquals("Unknown", ((TextView) list.getChildAt(1).findViewById(R.id.app_name)).getText().toString());

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserListActivity.class.getName(), next.getComponent().getClassName());
        // The package travels as "pName", the same extra UserListActivity reads in the chat tests.
        assertEquals("com.whatsapp", next.getStringExtra("pName"));

        activity.findViewById(R.id.btn_add).performClick();
        assertEquals(SelectAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        // With access granted no dialog may appear at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutNotificationAccessAsksAndOpensTheSettings() throws Exception {
        notificationAccess(app, false);
        RecoverAppsActivity activity = start();
        // With no watched apps the empty state shows; the dialog arrives afterwards, so the test
        // waits for it.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.nodatacons).getVisibility());
        assertTrue(Waiting.until(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog cannot be dismissed with Back; only its buttons close it.
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static void assertStorageRequested(RecoverDataActivity activity) throws InterruptedException {
        // The request comes after setup, so the test waits for it before reading code 1 and
        // READ_EXTERNAL_STORAGE as the first permission.
        assertTrue(Waiting.until(() -> shadowOf(activity).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void eachButtonOpensItsMediaScreen() throws Exception {
        notificationAccess(app, true);
        RecoverDataActivity activity = Robolectric.buildActivity(RecoverDataActivity.class).setup().get();
        assertStorageRequested(activity);
        // With access already granted the hub goes straight to the storage request and shows no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // The button ids and screen classes pair up by index, so the two arrays must stay in the
        // same order.
        int[] buttons = {R.id.btn_images, R.id.btn_videos, R.id.btn_audios, R.id.btn_stickers, R.id.btn_gifs, R.id.btn_documents};
        Class<?>[] screens = {ImagesActivity.class, VideosActivity.class, AudiosActivity.class, StickersActivity.class,
                GifsActivity.class, DocumentsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNotificationAccessAsksThenAsksForStorageOnReturn() throws Exception {
        notificationAccess(app, false);
        RecoverDataActivity activity = Robolectric.buildActivity(RecoverDataActivity.class).setup().get();
        assertTrue(Waiting.until(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the apps list, the hub starts the settings for a result, with request code 0.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.intent.getAction());
        assertEquals(0, settings.requestCode);
        // No storage request is made while the user is away in settings.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Delivering the result is enough to trigger the storage request, even though access is
        // still off in the setting.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertStorageRequested(activity);
    }
}
