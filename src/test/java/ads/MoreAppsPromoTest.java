/*
 * Writes stored settings that enable own-app promos and list one app, then starts the home screen.
 * It checks that the promo fills the native ad slot and stands in front of the chat-style menu.
 * Tapping it must open the store, and only closing it lets navigation go on. The static
 * AdConfig.preferences field is cleared around the test, and the main looper is idled after each
 * step so posted work has run before anything is read.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Ads off, promo on (ads J4, J7, J8): own-app promos fill the slots, tap opens the store, closing goes on. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsPromoTest {

    @After
    public void reset() {
        // Static fields outlive a test within the same JVM; clearing this one keeps what this test
        // left from reaching later tests.
        AdConfig.preferences = null;
    }

    private static void idle() {
        // Runs everything queued on the main looper up to now, including work the screen posts
        // after a click or on start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promoFillsTheNativeSlotAndStandsInForTheInterstitial() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared before the settings are written, so nothing an earlier run left in this static
        // field is used in place of them.
        AdConfig.preferences = null;
        // Settings live in the preferences file named after the package. "my_data" holds the
        // flags, and "more_apps" holds the promo list, whose title and description are arrays.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("my_data", "{\"moreAppsEnabled\":true}")
                .putString("more_apps", "{\"apps\":[{\"packageName\":\"com.example.other\",\"title\":[\"Other app\"],"
                        + "\"description\":[\"Try it\"]}]}").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The loop empties the whole started-activity queue, so the null check after the card tap
        // sees only what that tap starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drops the permission request
        }
        View slot = home.findViewById(R.id.admobNative);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardNative).getVisibility());
        assertEquals("Other app", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());

        home.findViewById(R.id.lout_chat_style).performClick();
        idle();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertEquals("Try it", ((TextView) promo.findViewById(R.id.ad_body)).getText().toString());
        // While the promo is showing, the card tap must not have started the chat-style menu yet.
        assertNull("waits for the promo to close", shadowOf(home).getNextStartedActivity());
        promo.findViewById(R.id.ad_call_to_action).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        // The call-to-action opens a market URL built from the listed package name.
        assertEquals("market://details?id=com.example.other", store.getDataString());

        promo.findViewById(R.id.btn_close).performClick();
        idle();
        assertFalse(promo.isShowing());
        // After the close button and an idle, the navigation held back by the promo runs and
        // starts ChatMenuActivity.
        assertEquals(ChatMenuActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
