/*
 * Robolectric tests drive WaMediaActivity through an intent that carries a list of media paths, a
 * start position, a mediaType (0 for photos and 1 for videos, as these tests use it) and a type
 * ("saved" or "DOWNLOAD"), then check the views, the saved copy, the share intents and the delete
 * flow. setUp makes a CastStatusSaver folder under the public Downloads directory and moves the
 * external storage root two levels above it. It also clears FileProvider's static root cache and
 * registers a fake "media" provider that records what the delete flow asks. That record lives in a
 * static field, so each delete test reads it straight after its own delete.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.database.*;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DeleteConfirmListener;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/** J4 media viewer, J5 save a status, J7 share it, J8 delete a saved one. */
@RunWith(RobolectricTestRunner.class)
public class WaMediaActivityTest {
    /**
     * The order matters: the permission tests compare the requested array against this exact
     * array.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * startStatus registers a three-byte stream for this uri, so saving a status has known bytes
     * to copy.
     */
    private final Uri status = Uri.parse(StatusSaverActivityTest.doc("x.jpg"));
    private File saved;

    /** The system media store: finds the row of a path and hands out the delete request. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * query overwrites this with the uri, the selection and the first argument; call then
         * appends the method and any ClipData uri. The next delete starts it over.
         */
        static String asked;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // a[0] expects at least one selection argument, which for the delete flow is the file
            // path.
            asked = uri + " " + s + " " + a[0];
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            // A single row with id 7, so the delete request targets .../media/7, as the photo
            // delete test asserts.
            c.addRow(new Object[]{"7"});
            return c;
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            asked += " " + method;
            // Scanning every extra for ClipData means the test does not depend on the key the
            // request is stored under.
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof ClipData) asked += " " + ((ClipData) extras.get(key)).getItemAt(0).getUri();
            }
            Bundle b = new Bundle();
            // The activity launches this PendingIntent as an intent sender request; deleteShown
            // then answers it through the result registry.
            b.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete"), PendingIntent.FLAG_IMMUTABLE));
            return b;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CastStatusSaver");
        saved.mkdirs();
        // FileProvider shares below the external storage root: one root for all the app's folders
        ShadowEnvironment.setExternalStorageDirectory(saved.getParentFile().getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache"); // static: roots of the previous test
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    }

    /**
     * Makes empty files, because only their paths and their existence are checked, and returns the
     * paths in the order given.
     */
    private ArrayList<String> savedFiles(String... names) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File f = new File(saved, name);
            new FileOutputStream(f).close();
            paths.add(f.getPath());
        }
        return paths;
    }

    private WaMediaActivity start(List<String> media, int position, int mediaType, String type) {
        Intent intent = new Intent(app, WaMediaActivity.class).putStringArrayListExtra("media", new ArrayList<>(media))
                .putExtra("position", position).putExtra("mediaType", mediaType).putExtra("type", type);
        // setup runs create, start and resume before the RecyclerView is measured and laid out at
        // 320x320, which lets it bind its items in a headless test.
        WaMediaActivity a = Robolectric.buildActivity(WaMediaActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recMedia);
        int size = View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY);
        rv.measure(size, size);
        rv.layout(0, 0, 320, 320);
        return a;
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private WaMediaActivity startStatus() {
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(status, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The DOWNLOAD type marks a status from WhatsApp and not a saved file, which changes the
        // title and which buttons are shown.
        return start(Arrays.asList(status.toString()), 0, 0, "DOWNLOAD");
    }

    private File copy() {
        // The place where saving the x.jpg status is expected to write its copy.
        return new File(saved, "x.jpg");
    }

    private static List<String> result(Activity a) {
        // Fails the test unless the activity set RESULT_OK; it then returns the list that the
        // activity handed back.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getStringArrayListExtra("media");
    }

    @Test
    public void showsSavedPhotosFromTheTappedOneAndReturnsTheListOnBack() throws Exception {
        ArrayList<String> media = savedFiles("a.jpg", "b.jpg");
        WaMediaActivity a = start(media, 1, 0, "saved");
        assertEquals("Saved Status", ((TextView) a.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, shown(a, R.id.btnSave));
        assertEquals(View.VISIBLE, shown(a, R.id.btnDelete));
        assertEquals(View.GONE, shown(a, R.id.videoView));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recMedia)).getAdapter().getItemCount());
        // Position 1 opens b.jpg, the second path, and not the first.
        assertEquals(media.get(1), a.getCurrentMediaPath());
        // System back returns the list with RESULT_OK.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(media, result(a));
    }

    @Test
    public void videosPlayInTheVideoViewAndTheBackButtonJustCloses() throws Exception {
        ArrayList<String> media = savedFiles("a.mp4", "b.mp4");
        WaMediaActivity a = start(media, 1, 1, "saved");
        assertEquals(View.GONE, shown(a, R.id.recMedia));
        ShadowVideoView video = shadowOf((VideoView) a.findViewById(R.id.videoView));
        assertEquals(media.get(1), video.getVideoPath());
        // The shadow never prepares by itself, so the test fires the prepared listener to check
        // that playback starts only at that point.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        a.findViewById(R.id.btnBack).performClick();
        assertTrue(a.isFinishing());
        // The toolbar back button cancels, unlike system back in the photo test, which returned
        // the list.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void savingCopiesTheStatusIntoCastStatusSaverOverAnOlderCopy() throws Exception {
        shadowOf(app).grantPermissions(MEDIA);
        // A 10-byte older copy, which must be fully replaced by the three status bytes.
        Files.write(copy().toPath(), new byte[10]);
        WaMediaActivity a = startStatus();
        assertEquals("WhatsApp Status", ((TextView) a.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, shown(a, R.id.btnDelete));
        a.findViewById(R.id.btnSave).performClick();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy().toPath()));
        // The media scanner must be told about the new copy so it appears in galleries.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy().getPath()));
    }

    @Test
    public void savingWithoutPermissionAsksAndSavesOnceGranted() {
        WaMediaActivity a = startStatus();
        a.findViewById(R.id.btnSave).performClick();
        assertFalse(copy().exists());
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        assertArrayEquals(MEDIA, asked.requestedPermissions);
        shadowOf(app).grantPermissions(MEDIA);
        // Answers of 0 are PERMISSION_GRANTED; the shadow grant comes first so that the activity's
        // own check passes too.
        a.onRequestPermissionsResult(123, MEDIA, new int[]{0, 0});
        assertTrue(copy().exists());
    }

    @Test
    public void aPermanentDenialOpensTheAppSettingsAndTheReturnSaves() {
        WaMediaActivity a = startStatus();
        a.findViewById(R.id.btnSave).performClick();
        // Answers of -1 are PERMISSION_DENIED; here they lead to the app settings screen and not
        // to a second request.
        a.onRequestPermissionsResult(123, MEDIA, new int[]{-1, -1});
        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(16061, settings.requestCode);
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertFalse(copy().exists());
        shadowOf(app).grantPermissions(MEDIA);
        // Even a cancelled return from settings saves, because the activity checks the permission
        // again rather than the result code.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(copy().exists());
    }

    private static Intent sent(Activity a) {
        // Every share goes through a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void sharesTheShownStatusToEachAppAndThroughTheChooser() throws Exception {
        WaMediaActivity a = start(savedFiles("a.jpg", "b.jpg"), 1, 0, "saved");
        // A saved file is shared through FileProvider under the authority package + ".provider",
        // with the path that setUp's root arranges.
        Uri shared = Uri.parse("content://" + app.getPackageName() + ".provider/external/Download/CastStatusSaver/b.jpg");
        int[] buttons = {R.id.btnWa, R.id.btnWaGb, R.id.btnInsta, R.id.btnMsg, R.id.btnShare};
        // The null pairs with btnShare: the generic share sets no target package.
        String[] apps = {"com.whatsapp", "com.whatsapp.w4b", "com.instagram.android", "com.facebook.orca", null};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            Intent send = sent(a);
            assertEquals(apps[i], send.getPackage());
            assertEquals("image/jpeg", send.getType());
            assertEquals(shared, send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
        WaMediaActivity notSaved = startStatus(); // a status from WhatsApp's folder goes by its own uri
        notSaved.findViewById(R.id.btnWa).performClick();
        assertEquals(status, sent(notSaved).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static void deleteShown(WaMediaActivity a, int answer) {
        a.findViewById(R.id.btnDelete).performClick();
        // Stands in for the system delete dialog by dispatching the answer under the request code
        // of the last intent sender launch.
        a.getActivityResultRegistry().dispatchResult(shadowOf(a).getLastIntentSenderRequest().requestCode, answer, null);
    }

    @Test
    public void deletingASavedPhotoAsksTheSystemAndDropsItFromTheList() throws Exception {
        ArrayList<String> media = savedFiles("a.jpg", "b.jpg");
        WaMediaActivity a = start(media, 1, 0, "saved");
        deleteShown(a, Activity.RESULT_OK);
        // Traced: the query finds b.jpg by _data, row 7 comes back, and create_delete_request
        // carries .../images/media/7 in its ClipData.
        assertEquals("content://media/external/images/media _data=? " + media.get(1)
                + " create_delete_request content://media/external/images/media/7", MediaStoreProvider.asked);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recMedia)).getAdapter().getItemCount());
        assertEquals(media.subList(0, 1), a.mediaList);
        // The deleted path is rescanned so the media store forgets it.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(media.get(1)));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aDeleteEndsTheViewerWhenNothingIsLeftOrForAVideoAndACancelKeepsAll() throws Exception {
        WaMediaActivity cancelled = start(savedFiles("a.jpg"), 0, 0, "saved");
        // A cancelled system dialog must leave the single photo in the list and keep the viewer
        // open.
        deleteShown(cancelled, Activity.RESULT_CANCELED);
        assertEquals(1, cancelled.mediaList.size());
        assertFalse(cancelled.isFinishing());
        WaMediaActivity last = start(savedFiles("a.jpg"), 0, 0, "saved");
        deleteShown(last, Activity.RESULT_OK);
        // Deleting the only photo empties the list, so the viewer finishes with an empty list.
        assertTrue(last.isFinishing());
        assertEquals(0, result(last).size());
        ArrayList<String> videos = savedFiles("a.mp4", "b.mp4");
        WaMediaActivity video = start(videos, 1, 1, "saved");
        deleteShown(video, Activity.RESULT_OK);
        // Videos are looked up in the video table, and a video delete always closes the viewer,
        // returning the list left over.
        assertTrue(MediaStoreProvider.asked.startsWith("content://media/external/video/media _data=? " + videos.get(1)));
        assertTrue(video.isFinishing());
        assertEquals(videos.subList(0, 1), result(video));
    }

    @Test
    public void aDeleteTapWhileTheConfirmationShowsIsIgnored() throws Exception {
        WaMediaActivity a = start(savedFiles("a.jpg"), 0, 0, "saved");
        // A dialog already showing makes the delete tap return early, so currentPath stays "" and
        // nothing is launched.
        a.dialog = new androidx.appcompat.app.AlertDialog.Builder(a).create();
        a.dialog.show();
        a.findViewById(R.id.btnDelete).performClick();
        assertEquals("", a.currentPath);
        assertNull(shadowOf(a).getLastIntentSenderRequest());
    }

    @Test
    public void theConfirmDialogBelowAndroid11DeletesTheFileAndAFailedDeleteChangesNothing() throws Exception {
        ArrayList<String> media = savedFiles("a.jpg", "b.jpg");
        WaMediaActivity a = start(media, 0, 0, "saved");
        a.currentPath = media.get(0);
        // The positive button of the confirm dialog deletes the file directly and drops it from
        // the list.
        new DeleteConfirmListener(a).onClick(null, AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(media.get(0)).exists());
        assertEquals(media.subList(1, 2), a.mediaList);
        assertFalse(a.isFinishing());
        a.currentPath = media.get(0); // already gone
        // The file is gone now, so the delete fails and the list must stay as it is.
        new DeleteConfirmListener(a).onClick(null, AlertDialog.BUTTON_POSITIVE);
        assertEquals(media.subList(1, 2), a.mediaList);
        a.currentPath = media.get(1);
        new DeleteConfirmListener(a).onClick(null, AlertDialog.BUTTON_POSITIVE);
        // Removing the last remaining path finishes the viewer with an empty result.
        assertTrue(a.isFinishing());
        assertEquals(0, result(a).size());
    }
}
