/*
 * Robolectric tests for the stylish chat screen, driven through its real lifecycle. open() builds
 * and resumes the activity and keeps it in a field that every helper reads. Styled rows arrive off
 * the main thread, so after typing, a test waits through page() before it reads anything. page()
 * polls the pager's page fragment until that page's list is bound and row 0 shows the expected
 * text. row() and lastRow() read only holders the RecyclerView has laid out. Share-sheet helpers
 * and the option and target tables come from EmotionListActivityTest.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivityTest.OPTIONS;
import static apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivityTest.TARGETS;
import static apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivityTest.assertShared;
import static apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivityTest.settle;
import static apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivityTest.shareFromSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Stylish chat: three pages of styled versions of the typed text, synced with the tabs; copy and share per row. */
@RunWith(RobolectricTestRunner.class)
public class StylishChatActivityTest {

    /**
     * Set by the latest open(); the helpers below all read it, so each test must call open()
     * first, and a second open() replaces the first instance.
     */
    private StylishChatActivity activity;

    private StylishChatActivity open() {
        // setup() takes the activity through create, start, resume and visible, so the layout,
        // pager and tabs exist when this returns.
        activity = Robolectric.buildActivity(StylishChatActivity.class).setup().get();
        return activity;
    }

    /** The list of a page, once its rows are shown and its first row reads {@code first}. */
    private RecyclerView page(int position, String first) {
        String shown = null;
        RecyclerView rec = null;
        // Bounded at 500 rounds, so a page that never shows the expected text fails at the
        // assertion below with the last text seen (null if no fragment, view, list or adapter
        // appeared) instead of hanging.
        for (int i = 0; i < 500 && !first.equals(shown); i++) {
            settle(); // rows are built on a background dispatcher
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is the position.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            rec = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rec);
            // Stays null until row 0 is laid out, so the loop keeps settling rather than failing
            // on a half-built page.
            shown = rec == null || rec.getAdapter() == null ? null : row(rec, 0);
        }
        assertEquals(first, shown);
        return rec;
    }

    private static String row(RecyclerView rec, int position) {
        // findViewHolderForAdapterPosition only sees laid-out rows, so a row off screen reads as
        // null and callers must scroll to it first.
        RecyclerView.ViewHolder holder = rec.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.txt_msg)).getText().toString();
    }

    private static String lastRow(RecyclerView rec) {
        // The last row is off screen in a long list, so the list scrolls there and settles before
        // reading it.
        rec.scrollToPosition(rec.getAdapter().getItemCount() - 1);
        settle();
        String last = row(rec, rec.getAdapter().getItemCount() - 1);
        // Scrolls back so that a later page() call, which reads row 0, finds it laid out again.
        rec.scrollToPosition(0);
        settle();
        return last;
    }

    /**
     * setText fires the field's watchers but does not wait for the styled rows; callers follow it
     * with page().
     */
    private void type(String s) {
        ((EditText) activity.findViewById(R.id.edt_msg)).setText(s);
    }

    @Test
    public void threeStyledPagesFollowTheTextAndEachRowCopiesAndShares() {
        open();
        // With the field empty, the first page shows the styled sample.
        RecyclerView formal = page(0, "𝐇𝐞𝐥𝐥𝐨 𝐖𝐨𝐫𝐥𝐝");
        // The formal page has one row more than its style array; the extra last row holds the
        // reversed plain text ("ab" gives "ba" below).
        assertEquals(activity.getResources().getStringArray(R.array.formal).length + 1, formal.getAdapter().getItemCount());
        type("ab");
        // Waiting for the styled "ab" first makes sure the last row is read after the same update,
        // not while it still holds the reversed sample.
        page(0, "𝐚𝐛");
        assertEquals("ba", lastRow(formal));

        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Moving the pager must select the matching tab, and selecting a tab must move the pager;
        // both directions are checked.
        pager.setCurrentItem(1, false);
        RecyclerView cool = page(1, "𝗮𝗯");
        assertEquals(1, tabs.getSelectedTabPosition());
        // The cool and fancy pages have exactly one row per array item, with no extra reversed
        // row.
        assertEquals(activity.getResources().getStringArray(R.array.cool).length, cool.getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        RecyclerView fancy = page(2, "𝓪𝓫");
        assertEquals(activity.getResources().getStringArray(R.array.fancy).length, fancy.getAdapter().getItemCount());

        // Row 0 is laid out here because page() has just read it.
        fancy.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("𝓪𝓫", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("𝓪𝓫 copied.", ShadowToast.getTextOfLatestToast());
        // Even indices open the sheet with opener 0 and odd ones with the more button, so both
        // ways are exercised; OPTIONS[i] and TARGETS[i] pair each sheet option with the app it
        // must reach.
        for (int i = 0; i < OPTIONS.length; i++) {
            assertShared(TARGETS[i], "𝓪𝓫", shareFromSheet(activity, fancy, i % 2 == 0 ? 0 : R.id.btn_more, OPTIONS[i], "𝓪𝓫"));
        }
    }

    @Test
    public void aPageWhoseViewIsRebuiltLeavesNoExtraWatcherOnTheField() {
        open();
        page(0, "𝐇𝐞𝐥𝐥𝐨 𝐖𝐨𝐫𝐥𝐝");
        EditText input = activity.findViewById(R.id.edt_msg);
        // The field's text watchers are counted through its Robolectric shadow before the page
        // view is torn down.
        int watchers = shadowOf(input).getWatchers().size();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment first = fragments.findFragmentByTag("f0");
        // commitNow applies each transaction at once, so the page's view is destroyed and then
        // rebuilt before the count is taken again.
        fragments.beginTransaction().detach(first).commitNow();
        fragments.beginTransaction().attach(first).commitNow();
        settle();
        // An equal count means a page adds its watcher when its view is created and removes it
        // when the view is destroyed.
        assertEquals(watchers, shadowOf(input).getWatchers().size());
    }

    @Test
    public void spokenTextIsAppendedAndStyled() {
        open();
        page(0, "𝐇𝐞𝐥𝐥𝐨 𝐖𝐨𝐫𝐥𝐝");
        type("a");
        page(0, "𝐚"); // the typed text's update has landed before the spoken one starts
        activity.findViewById(R.id.btn_speech).performClick();
        // Robolectric records the recognizer intent instead of launching it; receiveResult replays
        // an answer for that same request.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        // A cancelled result with no data leaves the typed "a" untouched.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertEquals("a", ((EditText) activity.findViewById(R.id.edt_msg)).getText().toString());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("b")));
        // A successful result appends its first phrase to the field rather than replacing it: "a"
        // plus "b" gives "ab".
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, heard);
        assertEquals("ab", ((EditText) activity.findViewById(R.id.edt_msg)).getText().toString());
        page(0, "𝐚𝐛");
    }

    /** Styling rules: other characters pass unchanged, an emptied field shows the sample again, and every style
     *  item holds the 62 glyphs a-z A-Z 0-9 of one UTF-16 width (else rows are garbled or the page breaks). */
    @Test
    public void otherCharactersPassAndEmptyFieldShowsTheSample() {
        open();
        // Only letters and digits have styled forms; the space and hyphen pass through unchanged,
        // and the reversed last row reverses the plain text, "a b-9" giving "9-b a".
        type("a b-9");
        RecyclerView formal = page(0, "𝐚 𝐛-𝟗");
        assertEquals("9-b a", lastRow(formal));
        // Emptying the field brings the sample back on the first page.
        type("");
        page(0, "𝐇𝐞𝐥𝐥𝐨 𝐖𝐨𝐫𝐥𝐝");
        for (int array : new int[] {R.array.formal, R.array.cool, R.array.fancy}) {
            for (String style : activity.getResources().getStringArray(array)) {
                // Counting code points rather than chars lets glyphs outside the BMP, which take
                // two chars each, count once.
                assertEquals(style, 62, style.codePointCount(0, style.length()));
                // Every glyph in an item must use the same number of chars: 62 chars gives width
                // 1, and 124 chars of surrogate pairs gives width 2.
                int width = style.length() / 62;
                // Stepping by that width, each code point found must be exactly that wide; an item
                // that mixes widths fails here.
                for (int i = 0; i < style.length(); i += width) {
                    assertEquals(style, width, Character.charCount(style.codePointAt(i)));
                }
            }
        }
    }

    @Test
    public void backButtonAndSystemBackLeaveTheScreen() {
        // open() replaces the field, so the system-back check below runs on a fresh instance that
        // is not already finishing.
        open().findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        open().getOnBackPressedDispatcher().onBackPressed();
        // Runs whatever the back dispatch posted to the main looper before checking that the
        // screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
