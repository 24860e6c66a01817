/*
 * Drives the app-selection screen under Robolectric. It registers one user app and one system app
 * with the shadow package manager, starts the activity and clicks rows in its two lists. After
 * each click it checks the database by waiting for queued AsyncTasks and reading the DAO's app
 * list. It checks the screen by idling the main looper until the lists redraw.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recoverdb.RecoverApp;
import app.recoverdb.RecoverRepository;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Waiting;

/** J4: a tap moves an installed app into the watched apps (recover_apps) and back out. */
@RunWith(RobolectricTestRunner.class)
public class SelectAppsActivityTest {
    /**
     * Robolectric's application for the current test; the package manager and the repository both
     * come from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Closes the database this test opened through the static instance, so its connection does
        // not carry into later tests.
        RecoverMsgDatabase.instance.close();
    }

    /**
     * Registers a package with Robolectric's shadow package manager so the activity's package
     * queries see it. Flags 0 gives a user app and FLAG_SYSTEM a system app, and loadLabel returns
     * the nonLocalizedLabel.
     */
    private void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Joins the app_name text of each attached row view, ending each with ';'. One row gives
     * "WhatsApp;" and an empty list gives "". It counts laid-out children, not adapter items.
     */
    private static String labels(RecyclerView grid) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.append(((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText()).append(';');
        }
        return out.toString();
    }

    /**
     * flushTasks lets the insert or delete queued by a click finish its background part; await
     * then reads the app list once Room has run the query.
     */
    private List<RecoverApp> watched() throws Exception {
        Waiting.flushTasks();
        return Waiting.await(new RecoverRepository(app).dao.getAllApps());
    }

    @Test
    public void tapsMoveAnInstalledAppIntoAndOutOfTheWatchedApps() throws Exception {
        // Cleared before the activity is built, so the database the activity opens is the one
        // tearDown closes.
        RecoverMsgDatabase.instance = null;
        install("com.whatsapp", "WhatsApp", 0);
        // Phone carries FLAG_SYSTEM, so only WhatsApp should be offered, which is why one row is
        // expected below.
        install("com.android.phone", "Phone", ApplicationInfo.FLAG_SYSTEM);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // lists can lay out rows.
        SelectAppsActivity activity = Robolectric.buildActivity(SelectAppsActivity.class).setup().get();
        // only user apps other than this one are offered
        assertTrue(Waiting.until(() -> activity.binding.installedRecycler.getChildCount() == 1));
        assertEquals(View.GONE, activity.binding.progress.getVisibility());
        assertEquals("WhatsApp;", labels(activity.binding.installedRecycler));
        assertEquals(0, activity.binding.selectedRecycler.getChildCount());

        // Clicking the only installed row should add com.whatsapp to recover_apps; get(0) below
        // throws if it did not.
        activity.binding.installedRecycler.getChildAt(0).performClick();
        assertEquals("com.whatsapp", watched().get(0).packageName);
        // The selected list updates through the main looper, so it is polled rather than read at
        // once.
        assertTrue(Waiting.until(() -> activity.binding.selectedRecycler.getChildCount() == 1));
        assertEquals("WhatsApp;", labels(activity.binding.selectedRecycler));
        // A watched app leaves the installed list, so each app shows in only one list.
        assertEquals(0, activity.binding.installedRecycler.getChildCount());

        activity.binding.selectedRecycler.getChildAt(0).performClick();
        assertTrue(watched().isEmpty());
        assertTrue(Waiting.until(() -> activity.binding.installedRecycler.getChildCount() == 1));
        assertEquals(0, activity.binding.selectedRecycler.getChildCount());
    }
}
