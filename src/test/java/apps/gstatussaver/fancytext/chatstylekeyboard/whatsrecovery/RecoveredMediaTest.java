/*
 * Runs the five recovered-media list screens from one table, SCREENS, whose rows give the activity
 * class, the expected title, the recycle-bin subfolder and the viewer a tap should open. fill
 * seeds a folder with two files of known ages and one subfolder, start builds and resumes a
 * screen, and grid waits for the list to show the expected number of rows. Each test loops over
 * the rows and passes the screen name into its assertions, so a failure shows which screen broke.
 * Documents gets a separate test because a tap there hands the file to another app instead of a
 * viewer.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.documents.DocumentsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers.VideoViewActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers.ViewImageActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testutil.Waiting;

/** J8 list, J9 select and delete, J10 open: the recovered-media screens, each on its own recycle-bin folder. */
@RunWith(RobolectricTestRunner.class)
public class RecoveredMediaTest {
    /**
     * All folders are resolved under this application's files directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Column 3 is null only for audios, which the tap test skips; the audio test reads SCREENS[3]
     * directly, so reordering rows breaks it.
     */
    private static final Object[][] SCREENS = {
            {ImagesActivity.class, "Images", "WhatsApp Images", ViewImageActivity.class},
            {VideosActivity.class, "Videos", "WhatsApp Video", VideoViewActivity.class},
            {StickersActivity.class, "Stickers", "WhatsApp Stickers", ViewImageActivity.class},
            {AudiosActivity.class, "Audios", "WhatsApp Audio", null},
            {GifsActivity.class, "Gifs", "WhatsApp Animated Gifs", VideoViewActivity.class},
    };

    private File folder(Object[] screen) {
        // Column 2 is the subfolder name appended to the shared recycle-bin path.
        return new File(app.getFilesDir(), ".WhatsApp Data Recover/recycle Bin/" + screen[2]);
    }

    /** Puts an older and a newer file and a subfolder in the screen's folder; returns {older, newer}. */
    private File[] fill(Object[] screen) throws Exception {
        File dir = folder(screen);
        // The subfolder makes three entries but two expected rows, which shows that directories
        // are left out of the list.
        new File(dir, "sub").mkdirs();
        File older = new File(dir, "a.bin");
        File newer = new File(dir, "b.bin");
        Files.write(older.toPath(), new byte[] {1});
        Files.write(newer.toPath(), new byte[] {2});
        // Fixed times of 1,000,000 and 2,000,000 ms give a known order: b.bin is newer and is
        // expected in row 0.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        return new File[] {older, newer};
    }

    private static String name(Object[] screen) {
        return (String) screen[1];
    }

    private static Activity start(Object[] screen) {
        // asSubclass turns the table's Class<?> into an Activity subclass for buildActivity,
        // throwing ClassCastException if a row held anything else.
        return Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup().get();
    }

    private static RecyclerView grid(Activity activity, int rows) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.Recycleview);
        // Waits for both visibility and row count, since the list is filled after setup returns;
        // the assertion fails if the condition never holds.
        assertTrue(Waiting.until(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == rows));
        return grid;
    }

    @Test
    public void eachScreenListsTheFilesOfItsFolder() throws Exception {
        for (Object[] screen : SCREENS) {
            // Each screen has its own folder, so filling all five within one test does not mix
            // their files.
            fill(screen);
            Activity activity = start(screen);
            grid(activity, 2);
            assertEquals(name(screen), ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.nodatacons).getVisibility());
            // With nothing selected the delete button is INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_delete).getVisibility());
            activity.findViewById(R.id.btn_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void tapOpensTheViewerWithTheNewestFileFirstAndBackCloses() throws Exception {
        for (Object[] screen : SCREENS) {
            if (screen[3] == null) {
                continue; // audios play inside the list
            }
            File[] files = fill(screen);
            Activity activity = start(screen);
            // Row 0 holds the newer file, so the viewer's "url" extra must be files[1]'s absolute
            // path.
            grid(activity, 2).getChildAt(0).performClick();
            Intent viewer = shadowOf(activity).getNextStartedActivity();
            assertEquals(name(screen), ((Class<?>) screen[3]).getName(), viewer.getComponent().getClassName());
            assertEquals(name(screen), files[1].getAbsolutePath(), viewer.getStringExtra("url"));
            activity.onBackPressed(); // the system Back key closes the screen too
            assertTrue(name(screen), activity.isFinishing());
        }
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheFilesAfterConfirming() throws Exception {
        for (Object[] screen : SCREENS) {
            File[] files = fill(screen);
            Activity activity = start(screen);
            RecyclerView grid = grid(activity, 2);
            View delete = activity.findViewById(R.id.btn_delete);
            // A long press starts selection and shows the delete button.
            grid.getChildAt(0).performLongClick();
            assertEquals(name(screen), View.VISIBLE, delete.getVisibility());
            grid.getChildAt(0).performClick(); // a tap while selecting unselects
            assertEquals(name(screen), View.INVISIBLE, delete.getVisibility());
            // The tap that unselected must not also open the viewer.
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Ends with both rows selected: long press on row 1, then a tap on row 0 adds it.
            grid.getChildAt(1).performLongClick();
            grid.getChildAt(0).performClick(); // a tap while selecting adds
            assertEquals(View.VISIBLE, delete.getVisibility());

            delete.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Cancel closes the dialog and leaves both files on disk.
            dialog.findViewById(R.id.btn_cancel).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(files[0].exists() && files[1].exists());

            delete.performClick();
            dialog = ShadowDialog.getLatestDialog();
            // This btn_delete is the dialog's own button, found in the dialog, not the screen's.
            dialog.findViewById(R.id.btn_delete).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(name(screen), files[0].exists() || files[1].exists());
            View empty = activity.findViewById(R.id.nodatacons);
            // After both files go, the empty state appears and the list is hidden, so the screen
            // reloads from the folder.
            assertTrue(name(screen), Waiting.until(() -> empty.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, grid.getVisibility());
        }
    }

    @Test
    public void audiosPlayAndPauseInTheListAndViewersShowTheirUrl() throws Exception {
        File[] files = fill(SCREENS[3]);
        // ShadowMediaPlayer needs media info registered for each path, here 1000 ms long with no
        // preparation delay; without it the player cannot prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(files[0].getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(files[1].getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity audios = start(SCREENS[3]);
        View row = grid(audios, 2).getChildAt(0);
        ImageView icon = row.findViewById(R.id.img_play);
        row.performClick();
        // getCreatedFromResId shows which drawable the icon holds: the first tap shows pause while
        // playing, the second tap puts play back.
        assertEquals(R.drawable.pause, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row.performClick();
        assertEquals(R.drawable.play, shadowOf(icon.getDrawable()).getCreatedFromResId());

        String url = files[1].getAbsolutePath();
        // The viewers are started directly with a "url" extra; the video viewer is expected to
        // hand that path to its VideoView.
        Activity video = Robolectric.buildActivity(VideoViewActivity.class, new Intent().putExtra("url", url)).setup().get();
        assertEquals(url, shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoPath());
        video.findViewById(R.id.btn_back).performClick();
        assertTrue(video.isFinishing());
        // The image viewer is only checked for its back button closing it.
        Activity image = Robolectric.buildActivity(ViewImageActivity.class, new Intent().putExtra("url", url)).setup().get();
        image.findViewById(R.id.btn_back).performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void aMissingFolderIsCreatedAndShowsTheEmptyState() throws Exception {
        for (Object[] screen : SCREENS) {
            // No fill here, so the screen itself must create the folder and then show the empty
            // state.
            Activity activity = start(screen);
            View empty = activity.findViewById(R.id.nodatacons);
            assertTrue(name(screen), Waiting.until(() -> empty.getVisibility() == View.VISIBLE));
            assertTrue(folder(screen).isDirectory());
            // The ads view is expected to stay GONE.
            assertEquals(View.GONE, activity.findViewById(R.id.ads).getVisibility());
        }
    }

    @Test
    public void aTappedDocumentOpensAsAContentUriWithTheTypeOfItsName() throws Exception {
        // Documents uses the same recycle-bin path with its own subfolder; one file gives one row.
        File dir = new File(app.getFilesDir(), ".WhatsApp Data Recover/recycle Bin/WhatsApp Documents");
        dir.mkdirs();
        Files.write(new File(dir, "notes.pdf").toPath(), new byte[] {1});
        Activity activity = Robolectric.buildActivity(DocumentsActivity.class).setup().get();
        grid(activity, 1).getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is shared through a content URI rather than a file path, with the MIME type
        // taken from the .pdf extension and read access granted to the receiving app.
        assertEquals("content", open.getData().getScheme());
        assertEquals("application/pdf", open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
