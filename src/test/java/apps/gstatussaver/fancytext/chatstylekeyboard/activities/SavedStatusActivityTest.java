/*
 * Robolectric tests for the saved-statuses screen, which lists real empty files placed in the
 * "CastStatusSaver" folder under the public Downloads directory. Each test writes files with save,
 * launches the screen through start, and then inspects the pager pages through the grid helper
 * borrowed from StatusSaverActivityTest. start waits until the progress view is gone, so the
 * background listing has finished before any list or adapter is read. The tests cover how files
 * split into photo and video lists, what the viewer intent carries, how a viewer result shrinks
 * the list, the empty state, and tab and pager staying in step.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static apps.gstatussaver.fancytext.chatstylekeyboard.activities.StatusSaverActivityTest.grid;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J9 saved statuses (Download/CastStatusSaver), with its grid (J3) and tabs (J6). */
@RunWith(RobolectricTestRunner.class)
public class SavedStatusActivityTest {

    /**
     * Both save and the empty-folder test resolve the folder through this one method, so they
     * always agree on the path.
     */
    private static File saved() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CastStatusSaver");
    }

    /**
     * Makes the folder if needed, then writes a zero-byte file and returns its absolute path. The
     * screen's getPhotos and getVideos are compared against these paths directly, and only names
     * matter, so empty files are enough.
     */
    private static String save(String name) throws Exception {
        saved().mkdirs();
        File f = new File(saved(), name);
        new FileOutputStream(f).close();
        return f.getAbsolutePath();
    }

    /**
     * setup() takes the activity through create, start and resume. The listing finishes later, so
     * waitUntil polls for the progress view to be GONE and then idles the main looper so the
     * posted UI updates are applied.
     */
    private static SavedStatusActivity start() throws InterruptedException {
        SavedStatusActivity a = Robolectric.buildActivity(SavedStatusActivity.class).setup().get();
        StatusSaverActivityTest.waitUntil(() -> a.findViewById(R.id.progress).getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void listsSavedStatusesOpensOneAndShowsWhatIsLeftAfterwards() throws Exception {
        // Two images whose extensions differ only in case, one video and one text file: a and b
        // must be photos, v the only video, and notes.txt must appear in neither list.
        String a = save("a.jpg");
        String b = save("B.JPG");
        String v = save("v.mp4");
        save("notes.txt");
        SavedStatusActivity screen = start();
        // Compared as sets because the test does not fix the order of the photos.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), new HashSet<>(screen.getPhotos()));
        assertEquals(Arrays.asList(v), screen.getVideos());
        assertEquals(2, ((ViewPager2) screen.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        assertEquals(2, grid(screen, 0).getAdapter().getItemCount());

        // Tapping the second grid child opens the viewer for a result. The intent carries the
        // photo list, position 1 and mediaType 0, and unlike the status saver screen its "type"
        // extra is not "download".
        grid(screen, 0).getChildAt(1).performClick();
        ShadowActivity.IntentForResult viewer = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WaMediaActivity.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals(screen.getPhotos(), viewer.intent.getStringArrayListExtra("media"));
        assertEquals(1, viewer.intent.getIntExtra("position", -1));
        assertEquals(0, viewer.intent.getIntExtra("mediaType", -1));
        assertFalse("download".equalsIgnoreCase(viewer.intent.getStringExtra("type")));
        // A cancelled result leaves both photos. An OK result whose "media" list holds only a
        // replaces the photos, so the grid drops from 2 to 1.
        shadowOf(screen).receiveResult(viewer.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, grid(screen, 0).getAdapter().getItemCount());
        ArrayList<String> left = new ArrayList<>(Arrays.asList(a));
        shadowOf(screen).receiveResult(viewer.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("media", left));
        assertEquals(1, grid(screen, 0).getAdapter().getItemCount());

        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNothingSavedTheEmptyLayoutShowsAndTheFolderIsMade() throws Exception {
        // File.delete removes a directory only when it is empty, so this holds only if no file is
        // left in it. After that, the screen itself must recreate the folder.
        assertTrue(!saved().exists() || saved().delete());
        SavedStatusActivity screen = start();
        assertTrue(saved().isDirectory());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lout_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tab_layout).getVisibility());
        // With nothing to show, the pager never gets an adapter, the tabs are hidden and the empty
        // layout is shown.
        assertNull(((ViewPager2) screen.findViewById(R.id.view_pager)).getAdapter());
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id, so
     * "f0" is the first page while ids equal positions.
     */
    private static int noStatusText(SavedStatusActivity screen, int page) {
        return screen.getSupportFragmentManager().findFragmentByTag("f" + page).requireView()
                .findViewById(R.id.txtNoStatus).getVisibility();
    }

    @Test
    public void tabsAndPagerMoveTogetherAndAnEmptyPageSaysSo() throws Exception {
        // Only a video is saved, so photo page 0 is empty and shows its no-status text, while
        // video page 1 holds one item and hides it.
        save("v.mp4");
        SavedStatusActivity screen = start();
        assertEquals(View.VISIBLE, noStatusText(screen, 0));
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        // The looper is idled after each change so the listeners run. Selecting tab 1 must move
        // the pager, and moving the pager back to 0 must select tab 0, which checks the link in
        // both directions.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, grid(screen, 1).getAdapter().getItemCount());
        assertEquals(View.GONE, noStatusText(screen, 1));
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
