/*
 * Drives the emotion list the way a user reaches it. openFromCard taps a card on the emotion
 * screen, starts the list with the exact intent that tap produced, and waits until the rows are
 * handed over. shareFromSheet opens the first row's share sheet, picks one option and returns the
 * started intent. assertShared checks that intent against the parallel OPTIONS and TARGETS arrays.
 * The tests cover title and row count per type, copying, all six share options, a blank row that
 * copies nothing, and leaving by button or system back.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.time.Duration;

import models.EmotionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The emotion list, opened as the emotion screen opens it: title, rows, copy, share sheet, leaving. */
@RunWith(RobolectricTestRunner.class)
public class EmotionListActivityTest {

    /** Taps the card on the emotion screen and starts the list with the intent that tap sent. */
    static EmotionListActivity openFromCard(int card) {
        // A new emotion screen for each call, so its started-activity queue holds only this tap's
        // intent.
        EmotionActivity emotions = Robolectric.buildActivity(EmotionActivity.class).setup().get();
        emotions.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(emotions).getNextStartedActivity();
        // Reusing the tapped intent gives the list the same "type" and "name" extras the real flow
        // sends.
        EmotionListActivity list = Robolectric.buildActivity(EmotionListActivity.class, intent).setup().get();
        RecyclerView rec = list.findViewById(R.id.rec);
        // Waits until the adapter is set, at most 500 rounds of about 10 ms real sleep each.
        for (int i = 0; i < 500 && rec.getAdapter() == null; i++) {
            settle(); // the rows are built on a background dispatcher, then handed to the main thread
        }
        // An adapter being set does not mean holders are bound; one more settle lets layout bind
        // row 0 for the helpers that read it.
        settle();
        return list;
    }

    static void settle() {
        try {
            // The real sleep gives the background thread time to finish; the interrupt is rethrown
            // unchecked so callers need no throws clause.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Advances the main looper by 50 ms, running whatever the background work posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Opens the share sheet of the first row (card or "more"), taps one option, returns the intent it started. */
    static Intent shareFromSheet(Activity activity, RecyclerView rec, int opener, int option, String text) {
        View row = rec.findViewHolderForAdapterPosition(0).itemView;
        (opener == 0 ? row : row.findViewById(opener)).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet shows the row's text before any option is picked.
        assertEquals(text, ((TextView) sheet.findViewById(R.id.txt_msg)).getText().toString());
        sheet.findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking an option must close the sheet.
        assertFalse(sheet.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The six sheet options and where each shares ("sms" = the SMS app, null = any app). */
    static final int[] OPTIONS = {R.id.lout_wa, R.id.lout_gb, R.id.lout_insta, R.id.lout_msg, R.id.lout_sms, R.id.lout_share};
    /**
     * TARGETS[i] is where OPTIONS[i] shares: a package name, "sms" for the SMS path, or null for a
     * send with no package.
     */
    static final String[] TARGETS = {"com.whatsapp", "com.whatsapp.w4b", "com.instagram.android", "com.facebook.orca", "sms", null};

    static void assertShared(String target, String text, Intent started) {
        // The SMS path is a plain VIEW intent carrying the text as "sms_body", without a chooser.
        if ("sms".equals(target)) {
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(text, started.getStringExtra("sms_body"));
            return;
        }
        // Every other option wraps its send intent in a chooser; for the null target, getPackage()
        // must be null too.
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(target, send.getPackage());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void categoryListShowsItsRowsAndEachRowCopiesAndShares() {
        EmotionListActivity list = openFromCard(R.id.btn_music);
        assertEquals("Music", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.progress).getVisibility());
        RecyclerView rec = list.findViewById(R.id.rec);
        // The Music type has 61 rows.
        assertEquals(61, rec.getAdapter().getItemCount());

        // The shipped emoticon strings are blank in the source; give the first row a text to act on.
        ((EmotionItem) list.data.get(0)).text = "(^_^)";
        rec.getAdapter().notifyItemChanged(0);
        settle();
        View row = rec.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("(^_^)", ((TextView) row.findViewById(R.id.txt_msg)).getText().toString());
        row.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("(^_^)", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("(^_^) copied.", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < OPTIONS.length; i++) {
            // Even indexes open the sheet from the row and odd ones from btn_more, so each opener
            // is used three times across the six options.
            assertShared(TARGETS[i], "(^_^)", shareFromSheet(list, rec, i % 2 == 0 ? 0 : R.id.btn_more, OPTIONS[i], "(^_^)"));
        }
    }

    /** The type in the intent picks the list (inline lists and the activity's lists); a blank row copies nothing. */
    @Test
    public void typePicksTheListAndBlankRowsAreNotCopied() {
        int[] cards = {R.id.btn_love, R.id.btn_sleeping, R.id.btn_shy};
        // Expected row counts, paired by index with the cards above.
        int[] rows = {102, 40, 29};
        for (int i = 0; i < cards.length; i++) {
            RecyclerView rec = openFromCard(cards[i]).findViewById(R.id.rec);
            assertEquals(rows[i], rec.getAdapter().getItemCount());
        }
        EmotionListActivity list = openFromCard(R.id.btn_happy);
        RecyclerView rec = list.findViewById(R.id.rec);
        // The Happy list's first row is blank, so copying must leave the clipboard empty and show
        // no toast.
        rec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_copy).performClick();
        assertFalse(((ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backButtonAndSystemBackLeaveTheList() {
        EmotionListActivity list = openFromCard(R.id.btn_sad);
        list.findViewById(R.id.btn_back).performClick();
        assertTrue(list.isFinishing());
        // A second list is needed because the first is already finishing.
        EmotionListActivity other = openFromCard(R.id.btn_kiss);
        other.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }
}
