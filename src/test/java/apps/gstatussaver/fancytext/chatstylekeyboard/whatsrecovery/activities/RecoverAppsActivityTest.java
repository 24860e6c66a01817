package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery2.RecoverApp;
import app.recovery2.RecoverDao;
import app.recovery2.RecoverRepository;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testutil.Waiting;

/** J3 watched apps and J2 the notification-access prompt (RecoverAppsActivity). */
@RunWith(RobolectricTestRunner.class)
public class RecoverAppsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RecoverDao dao;

    @Before
    public void setUp() throws Exception {
        RecoverMsgDatabase.instance = null;
        dao = new RecoverRepository(app).dao;
    }

    @After
    public void tearDown() {
        RecoverMsgDatabase.instance.close();
    }

    static void grantNotificationAccess(Application app) {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + app.getPackageName() + ".whatsrecovery.services.RecoverNotificationService");
    }

    private RecoverAppsActivity start() throws Exception {
        RecoverAppsActivity activity = Robolectric.buildActivity(RecoverAppsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.appsRecycler);
        Waiting.until(() -> list.getAdapter() != null);
        return activity;
    }

    @Test
    public void listsWatchedAppsAndOpensTheirChatsOrTheChooser() throws Exception {
        grantNotificationAccess(app);
        new RecoverRepository.InsertAppTask(dao).execute(new RecoverApp(app.getPackageName())).get();
        new RecoverRepository.InsertAppTask(dao).execute(new RecoverApp("com.whatsapp")).get();
        RecoverAppsActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.appsRecycler);
        assertTrue(Waiting.until(() -> list.getChildCount() == 2));
        String label = app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString();
        assertEquals(label, ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertEquals("Unknown", ((TextView) list.getChildAt(1).findViewById(R.id.app_name)).getText().toString());

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.whatsapp", next.getStringExtra("pName"));

        activity.findViewById(R.id.btn_add).performClick();
        assertEquals(SelectAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutNotificationAccessAsksAndOpensTheSettings() throws Exception {
        RecoverAppsActivity activity = start();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.nodatacons).getVisibility());
        assertTrue(Waiting.until(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
