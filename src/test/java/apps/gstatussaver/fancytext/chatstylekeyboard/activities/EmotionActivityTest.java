/*
 * Checks the emotion screen's fourteen category cards and its two ways out. Each card must start
 * EmotionListActivity with an int "type" equal to the card's index and a "name" equal to the title
 * at that index. The cards and titles arrays must therefore stay in the type order. Leaving is
 * checked once with the on-screen back button and once with the back dispatcher, each on its own
 * activity.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The emotion screen: 14 category cards, each opening the emotion list of its type under its title. */
@RunWith(RobolectricTestRunner.class)
public class EmotionActivityTest {

    @Test
    public void eachCategoryCardOpensItsListWithTypeAndTitle() {
        EmotionActivity activity = Robolectric.buildActivity(EmotionActivity.class).setup().get();
        int[] cards = {R.id.btn_love, R.id.btn_happy, R.id.btn_music, R.id.btn_animal, R.id.btn_angry, R.id.btn_sad,
                R.id.btn_sleeping, R.id.btn_excited, R.id.btn_hungry, R.id.btn_shy, R.id.btn_kiss, R.id.btn_smile,
                R.id.btn_laugh, R.id.btn_other};
        String[] titles = {"Love", "Happy", "Music", "Animal", "Angry", "Sad", "Sleeping", "Excited", "Hungry", "Shy",
                "Kiss", "Smile", "Laugh", "Other"};
        for (int type = 0; type < cards.length; type++) {
            activity.findViewById(cards[type]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(EmotionListActivity.class.getName(), next.getComponent().getClassName());
            // The title doubles as the failure message; -1 is what getIntExtra returns when the
            // extra is missing.
            assertEquals(titles[type], type, next.getIntExtra("type", -1));
            assertEquals(titles[type], next.getStringExtra("name"));
        }
    }

    @Test
    public void backButtonAndSystemBackLeaveTheScreen() {
        EmotionActivity activity = Robolectric.buildActivity(EmotionActivity.class).setup().get();
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        // A second activity is needed because the first one is already finishing.
        EmotionActivity other = Robolectric.buildActivity(EmotionActivity.class).setup().get();
        other.getOnBackPressedDispatcher().onBackPressed();
        // Runs any work the back handling posted before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }
}
