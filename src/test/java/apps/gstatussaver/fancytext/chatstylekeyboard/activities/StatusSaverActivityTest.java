/*
 * Robolectric tests for the status saver screen, which reads its folder through the Storage Access
 * Framework. A fake documents provider, Statuses, registered under the external storage authority,
 * lists the static files names as document ids under DIR and reports MIME types by suffix. Tests
 * reach the folder either through the picker (tapAllow, then receiveResult) or by storing the tree
 * URI in "my_pref" and taking a persisted read grant (startGranted). Either way they then wait for
 * loading with waitUntil. setUp resets the static prefs holder and files, and adds a primary
 * storage volume. waitUntil and grid are also used by SavedStatusActivityTest.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ads.AdConfig;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.io.File;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import testutil.Waiting;

/** J2 status saver (SAF folder kept in my_pref), J3 status grid, J6 tabs and pager. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverActivityTest {
    static final String AUTHORITY = "com.android.externalstorage.documents";
    static final String DIR = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    static final Uri TREE = DocumentsContract.buildTreeDocumentUri(AUTHORITY, DIR);
    /**
     * Prefix of the picker's initial URI. The folder path follows with each "/" encoded as "%2F".
     */
    static final String PICK_AT = "content://" + AUTHORITY + "/document/primary%3A";
    /**
     * Static so the provider instance created by Robolectric sees what the current test set. setUp
     * puts the two-file default back.
     */
    static List<String> files;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The statuses folder as the system's documents provider lists it. */
    public static class Statuses extends ContentProvider {
        /**
         * Returning true marks the provider as successfully created.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and sort. It returns one row per name in files with only
         * the document id column, so the screen sees the same list whatever URI it queries.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID});
            for (String f : files) c.addRow(new Object[]{DIR + "/" + f});
            return c;
        }
        /**
         * Matches on the end of the whole URI string. "IMAGE/PNG" is upper case so the screen's
         * MIME check must ignore case, and ".nomedia" gets null.
         */
        @Override public String getType(Uri uri) {
            String u = uri.toString();
            return u.endsWith("jpg") ? "image/jpeg" : u.endsWith("png") ? "IMAGE/PNG" : u.endsWith("mp4") ? "video/mp4"
                    : u.endsWith("txt") ? "text/plain" : null;
        }
        /**
         * Writes are no-ops: the screen under test only reads.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        prefs.Prefs.preferences = null; // a static holder: drop the previous test's application prefs
        // One photo and one video, so both pages have an item.
        files = Arrays.asList("a.jpg", "b.mp4");
        // A mounted, emulated primary volume rooted at the external storage directory, the same
        // root the picker test creates folders under.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal", UserHandle.getUserHandleForUid(0),
                Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // Registers the provider under AUTHORITY, so content resolver calls for TREE reach
        // Statuses.
        Robolectric.buildContentProvider(Statuses.class).create(AUTHORITY);
    }

    /**
     * Fails with "timed out" if the condition never holds. It then idles the main looper so posted
     * results are applied before the caller asserts.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out", Waiting.until(done));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The document URI the screen reports for a file. For example, doc("a.jpg") is the tree URI
     * with document id DIR + "/a.jpg".
     */
    static String doc(String name) {
        return DocumentsContract.buildDocumentUriUsingTree(TREE, DIR + "/" + name).toString();
    }

    /** The laid-out grid of a pager page. */
    static RecyclerView grid(FragmentActivity activity, int page) {
        // Page fragments are tagged "f" plus their item id.
        RecyclerView rv = activity.getSupportFragmentManager().findFragmentByTag("f" + page).requireView()
                .findViewById(R.id.recMedia);
        // A RecyclerView creates its child views only during layout. Measuring and laying it out
        // in an exact 320 by 320 box lets getChildAt return items.
        int size = View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY);
        rv.measure(size, size);
        rv.layout(0, 0, 320, 320);
        return rv;
    }

    /**
     * Type 0 uses the "statusUri" key and type 1 the "WBStatusUri" key. setup() runs the lifecycle
     * up to resume.
     */
    private StatusSaverActivity start(int type) {
        Intent intent = new Intent(app, StatusSaverActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(StatusSaverActivity.class, intent).setup().get();
    }

    private StatusSaverActivity loaded(StatusSaverActivity a) throws InterruptedException {
        waitUntil(() -> a.findViewById(R.id.progress).getVisibility() == View.GONE);
        return a;
    }

    private StatusSaverActivity startGranted() throws InterruptedException {
        // Both the stored URI and the persisted read grant are needed; the access test shows that
        // either one alone still leaves the permission layout showing.
        app.getSharedPreferences("my_pref", 0).edit().putString("statusUri", TREE.toString()).commit();
        app.getContentResolver().takePersistableUriPermission(TREE, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return loaded(start(0));
    }

    /**
     * getNextStartedActivityForResult consumes the intent, so each call needs a fresh tap.
     */
    private static ShadowActivity.IntentForResult tapAllow(StatusSaverActivity a) {
        a.findViewById(R.id.btn_allow).performClick();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    private static String pickAt(StatusSaverActivity a) {
        return tapAllow(a).intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString();
    }

    private static int shown(android.app.Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void picksTheStatusesFolderKeepsItAndListsItsStatuses() throws Exception {
        StatusSaverActivity a = start(0);
        // With no folder saved, the permission layout is shown first.
        assertEquals(View.VISIBLE, shown(a, R.id.lout_per));
        ShadowActivity.IntentForResult pick = tapAllow(a);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        // With no folder under Android/media, the picker for type 0 starts at the path directly
        // under the storage root.
        assertEquals(PICK_AT + "WhatsApp%2FMedia%2F.Statuses", pick.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        // The persistable flag lets the screen keep the grant after the result.
        assertTrue((pick.intent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0);
        // -1 is RESULT_OK. The result must store the tree URI, persist the grant and hide the
        // permission layout before loading starts.
        shadowOf(a).receiveResult(pick.intent, -1, new Intent().setData(TREE));
        assertEquals(TREE.toString(), app.getSharedPreferences("my_pref", 0).getString("statusUri", null));
        assertEquals(TREE, app.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(View.GONE, shown(a, R.id.lout_per));
        loaded(a);
        assertEquals(Arrays.asList(doc("a.jpg")), a.getPhotos());
        assertEquals(Arrays.asList(doc("b.mp4")), a.getVideos());
        assertEquals(2, ((ViewPager2) a.findViewById(R.id.view_pager)).getAdapter().getItemCount());

        StatusSaverActivity again = loaded(start(0)); // the folder is kept: no question the next time
        assertEquals(View.GONE, shown(again, R.id.lout_per));
        assertEquals(1, again.getPhotos().size());
        again.findViewById(R.id.btn_back).performClick();
        assertTrue(again.isFinishing());
        // Back through the dispatcher finishes the first screen too.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void tappingAStatusInTheGridOpensTheViewer() throws Exception {
        StatusSaverActivity a = startGranted();
        RecyclerView photos = grid(a, 0);
        assertEquals(1, photos.getAdapter().getItemCount());
        // Photos hide the play icon (INVISIBLE), while videos show it.
        assertEquals(View.INVISIBLE, photos.getChildAt(0).findViewById(R.id.img_play).getVisibility());
        photos.getChildAt(0).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(WaMediaActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(a.getPhotos(), viewer.getStringArrayListExtra("media"));
        assertEquals(0, viewer.getIntExtra("position", -1));
        assertEquals(0, viewer.getIntExtra("mediaType", -1));
        // Here the viewer's "type" is "download", unlike on the saved-statuses screen.
        assertEquals("download", viewer.getStringExtra("type"));
    }

    @Test
    public void tabsAndPagerMoveTogether() throws Exception {
        StatusSaverActivity a = startGranted();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        ViewPager2 pager = a.findViewById(R.id.view_pager);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Page 1's only item is the video, so its play icon is visible.
        assertEquals(View.VISIBLE, grid(a, 1).getChildAt(0).findViewById(R.id.img_play).getVisibility());
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void statusesAreSortedByMimeTypeIgnoringCaseOthersSkippedAndNoneShowsTheEmptyLayout() throws Exception {
        // a.jpg and d.png become photos in provider order, with "IMAGE/PNG" accepted. b.mp4 is the
        // video, and .nomedia (null type) and c.txt are skipped.
        files = Arrays.asList("a.jpg", "b.mp4", ".nomedia", "c.txt", "d.png");
        StatusSaverActivity a = startGranted();
        assertEquals(Arrays.asList(doc("a.jpg"), doc("d.png")), a.getPhotos());
        assertEquals(Arrays.asList(doc("b.mp4")), a.getVideos());
        // With statuses present, the empty layout is INVISIBLE rather than GONE, and the ads view
        // is visible.
        assertEquals(View.INVISIBLE, shown(a, R.id.lout_empty));
        assertEquals(View.VISIBLE, shown(a, R.id.ads));
        // Only a text file is left, so both lists are empty. The empty layout shows, tabs and
        // pager are gone, and no adapter is set.
        files = Arrays.asList("c.txt");
        StatusSaverActivity empty = loaded(start(0));
        assertEquals(View.VISIBLE, shown(empty, R.id.lout_empty));
        assertEquals(View.GONE, shown(empty, R.id.tab_layout));
        assertEquals(View.GONE, shown(empty, R.id.view_pager));
        assertNull(((ViewPager2) empty.findViewById(R.id.view_pager)).getAdapter());
    }

    @Test
    public void onlyAReadGrantUnderTheFolderSavedForThisTypeGivesAccess() throws Exception {
        // A grant with no saved URI still asks for permission.
        app.getContentResolver().takePersistableUriPermission(TREE, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals(View.VISIBLE, shown(start(0), R.id.lout_per)); // nothing saved yet
        SharedPreferences my = app.getSharedPreferences("my_pref", 0);
        // A saved URI for another folder, while the grant covers only TREE, still asks.
        my.edit().putString("statusUri", DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Other").toString()).commit();
        assertEquals(View.VISIBLE, shown(start(0), R.id.lout_per)); // saved, not granted
        my.edit().putString("statusUri", TREE.toString()).commit();
        StatusSaverActivity business = start(1); // the WhatsApp folder is no Business folder
        assertEquals(View.VISIBLE, shown(business, R.id.lout_per));

        ShadowActivity.IntentForResult pick = tapAllow(business);
        // Result code 0 is a cancel: no key is written and the permission layout stays.
        shadowOf(business).receiveResult(pick.intent, 0, null); // cancelled: nothing changes
        assertNull(my.getString("WBStatusUri", null));
        assertEquals(View.VISIBLE, shown(business, R.id.lout_per));
        Uri wb = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:WhatsApp Business/Media/.Statuses");
        // Picking for type 1 stores only "WBStatusUri" and leaves "statusUri" as it was. The
        // provider ignores the URI, so one video loads.
        shadowOf(business).receiveResult(pick.intent, -1, new Intent().setData(wb));
        assertEquals(wb.toString(), my.getString("WBStatusUri", null));
        assertEquals(TREE.toString(), my.getString("statusUri", null));
        assertEquals(1, loaded(business).getVideos().size());
    }

    @Test
    public void thePickerOpensOnTheStatusesFolderOfTheTypeWhereWhatsAppKeepsIt() {
        // Type 1 with no folder present starts at its path directly under the root.
        assertEquals(PICK_AT + "WhatsApp Business%2FMedia%2F.Statuses", pickAt(start(1)));
        File root = Environment.getExternalStorageDirectory();
        // mkdirs returning true proves the folder is new. Once it exists, type 0 starts the picker
        // inside Android/media instead.
        assertTrue(new File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").mkdirs());
        assertEquals(PICK_AT + "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses", pickAt(start(0)));
        assertTrue(new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses").mkdirs());
        assertEquals(PICK_AT + "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses", pickAt(start(1)));
    }

    @Test
    public void whatsAppButtonOpensTheRightAppOrSaysItIsMissing() {
        // With no launcher activity registered, the button shows a toast and starts nothing.
        StatusSaverActivity a = start(0);
        a.findViewById(R.id.btn_whatsapp).performClick();
        assertEquals("Whatsapp not installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Registers a MAIN/LAUNCHER activity for each package, so the package manager can resolve
        // a launcher for both.
        for (String pkg : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // The click also sets AdConfig.resumed back to false.
        AdConfig.resumed = true;
        a.findViewById(R.id.btn_whatsapp).performClick();
        assertEquals("com.whatsapp", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
        assertFalse(AdConfig.resumed);
        // Type 1 opens the second package rather than the first.
        StatusSaverActivity business = start(1);
        business.findViewById(R.id.btn_whatsapp).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(business).getNextStartedActivity().getComponent().getPackageName());
    }
}
