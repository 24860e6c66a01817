/*
 * Opens the text emoji sheet screen and checks its ViewPager2 pages, each a fragment with a grid
 * built from one emoji string array. page selects a position and polls until that page's grid has
 * bound its first cell, because the page loads its array off the main thread. cell then reads an
 * emoji from a bound holder. The tests tap a cell to see it appended to the input, and compare
 * every page's item count and first emoji with the matching resource array.
 */
package app.chatstyle.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The emoji-sheet pages (ChatStyleFragment) of the text emoji screen: a 5-column grid whose taps append to the input. */
@RunWith(RobolectricTestRunner.class)
public class ChatStyleFragmentTest {

    /**
     * Index i must be the array shown at pager position i; reordering this list makes the second
     * test compare the wrong arrays.
     */
    private static final int[] ARRAYS = {R.array.emoji_activity, R.array.emoji_animals, R.array.emoji_characters,
            R.array.emoji_food, R.array.emoji_object, R.array.emoji_people, R.array.emoji_symbol, R.array.emoji_travel,
            R.array.emoji_flag};

    /** The grid of a page once its first cell is shown. */
    private static RecyclerView page(TextEmojiSheetActivity activity, int position) throws InterruptedException {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        // Up to 500 rounds of 10 ms real sleep plus 50 ms of looper time, so a page that never
        // binds fails after about five seconds of sleep instead of hanging.
        for (int i = 0; i < 500; i++) {
            Thread.sleep(10); // the page loads its array on a background dispatcher
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // FragmentStateAdapter tags each page fragment "f" followed by its item id, which
            // equals the position when default ids are used.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            // In early rounds the fragment or its view may not exist yet; either case yields null
            // and the loop continues.
            RecyclerView rec = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rec);
            if (rec != null && rec.findViewHolderForAdapterPosition(0) != null) {
                return rec;
            }
        }
        throw new AssertionError("page " + position + " never showed its emoji");
    }

    private static TextView cell(RecyclerView rec, int position) {
        // Works only for a position already bound on screen; an unbound position has no holder and
        // this throws a NullPointerException.
        return rec.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_emoji);
    }

    @Test
    public void tappedEmojiIsAppendedToTheInput() throws Exception {
        TextEmojiSheetActivity activity = Robolectric.buildActivity(TextEmojiSheetActivity.class).setup().get();
        // Text is set before the tap so the final check shows the emoji appended after "hi", not
        // replacing it.
        activity.getBinding().inputText.setText("hi");
        RecyclerView grid = page(activity, 0);
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("🏀", cell(grid, 1).getText().toString());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("hi🏀", activity.getBinding().inputText.getText().toString());
    }

    /** Page i shows emoji array i (the nine sheet categories), every item of it. */
    @Test
    public void eachOfTheNinePagesShowsItsOwnArray() throws Exception {
        TextEmojiSheetActivity activity = Robolectric.buildActivity(TextEmojiSheetActivity.class).setup().get();
        for (int position = 0; position < ARRAYS.length; position++) {
            String[] emoji = activity.getResources().getStringArray(ARRAYS[position]);
            RecyclerView grid = page(activity, position);
            // Count equal to the array length means every item of the array is shown, none
            // dropped.
            assertEquals(emoji.length, grid.getAdapter().getItemCount());
            assertEquals(emoji[0], cell(grid, 0).getText().toString());
        }
    }
}
