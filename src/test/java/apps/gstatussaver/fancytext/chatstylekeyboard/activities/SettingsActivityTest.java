/*
 * Robolectric tests for the settings screen: the rate-us star sheet, the feedback dialog, and the
 * share, privacy and back rows. Each test gets a fresh activity from start. openRateSheet taps the
 * rate row, takes the newest dialog and advances the main looper three seconds of virtual time so
 * the stars can be tapped. Star taps set activity.selectedRating and change the sheet's label and
 * button text. Five stars make the rate button start a view intent for the store page. Fewer stars
 * open a feedback dialog whose send button needs non-empty text and then starts a mailto intent.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings (start): the rate-us star sheet, five stars lead to the store, fewer to the feedback mail. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Rebuilt before every test, so no dialog or rating carries over from one test to the next.
     */
    private SettingsActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * ShadowDialog.getLatestDialog returns the most recently shown dialog. idleFor runs every
     * main-looper task due within the next three virtual seconds, including delayed posts.
     */
    private Dialog openRateSheet() {
        activity.findViewById(R.id.txtRateUs).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the stars fill, then become tappable
        return sheet;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        Dialog sheet = openRateSheet();
        // Five stars set the label to "Excellent" and the button to the store text. Tapping the
        // button dismisses the sheet and starts ACTION_VIEW on the market details URI built from
        // this package name.
        sheet.findViewById(R.id.imgStar5).performClick();
        assertEquals("Excellent", text(sheet, R.id.txt1));
        assertEquals("Rate on Google Play", text(sheet, R.id.btnRate));
        sheet.findViewById(R.id.btnRate).performClick();
        assertFalse(sheet.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void fewerStarsOpenTheFeedbackDialogThatMailsTheText() {
        Dialog sheet = openRateSheet();
        // Three stars give "Okay" and a plain "Rate" button. Tapping it opens the feedback dialog,
        // fetched through ShadowAlertDialog because it is an alert dialog.
        sheet.findViewById(R.id.imgStar3).performClick();
        assertEquals("Okay", text(sheet, R.id.txt1));
        assertEquals("Rate", text(sheet, R.id.btnRate));
        sheet.findViewById(R.id.btnRate).performClick();
        Dialog feedback = ShadowAlertDialog.getLatestDialog();
        assertTrue(feedback.isShowing());

        // With the field empty, send only shows a toast. The dialog stays open and no activity is
        // started, so getNextStartedActivity returns null.
        feedback.findViewById(R.id.txtFeedback).performClick();
        assertEquals("Please write feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.layFeedback)).setText("More fonts please");
        // With text entered, send dismisses the dialog and starts ACTION_SENDTO to a bare mailto:
        // URI. The text is the body and the subject is the app name plus " App Feedback".
        feedback.findViewById(R.id.txtFeedback).performClick();
        assertFalse(feedback.isShowing());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("More fonts please", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name) + " App Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void starTapsSetTheRatingAndTappingTheTopFilledStarLowersIt() {
        Dialog sheet = openRateSheet();
        // Before any tap the rating is 0 and the rate button is disabled.
        assertFalse("no rating yet", sheet.findViewById(R.id.btnRate).isEnabled());
        // Tapping the star equal to the current rating lowers it by one. Tapping 2 gives 2,
        // tapping 2 again gives 1 ("Very bad"), and tapping 1 then gives 0, which disables the
        // button again. At rating 0 a tap on the button starts nothing.
        sheet.findViewById(R.id.imgStar2).performClick();
        assertEquals(2, activity.selectedRating);
        sheet.findViewById(R.id.imgStar2).performClick();
        assertEquals(1, activity.selectedRating);
        assertEquals("Very bad", text(sheet, R.id.txt1));
        sheet.findViewById(R.id.imgStar1).performClick();
        assertEquals(0, activity.selectedRating);
        assertFalse(sheet.findViewById(R.id.btnRate).isEnabled());
        sheet.findViewById(R.id.btnRate).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void feedbackCancelClosesTheDialogWithoutMail() {
        // One star leads to the feedback dialog. Cancel closes it without starting any mail
        // intent.
        Dialog sheet = openRateSheet();
        sheet.findViewById(R.id.imgStar1).performClick();
        sheet.findViewById(R.id.btnRate).performClick();
        Dialog feedback = ShadowAlertDialog.getLatestDialog();
        feedback.findViewById(R.id.txtCancel).performClick();
        assertFalse(feedback.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherRowsShareTheAppOpenThePrivacyPolicyAndGoBack() {
        // Stores a config JSON holding the privacy policy link under "my_data", in the preferences
        // file named after the package. The static ads.AdConfig.preferences holder is then cleared
        // so it is looked up again after this write.
        activity.getSharedPreferences(activity.getPackageName(), android.content.Context.MODE_PRIVATE).edit()
                .putString("my_data", "{\"privacyPolicyLink\":\"https://example.org/privacy\"}").commit();
        ads.AdConfig.preferences = null;
        // Share starts a chooser wrapping a send intent whose text contains the store details link
        // for this package name.
        activity.findViewById(R.id.txtShareApp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // The privacy row opens exactly the link stored in the JSON above.
        activity.findViewById(R.id.txtPrivacy).performClick();
        assertEquals("https://example.org/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        ads.AdConfig.preferences = null;
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
