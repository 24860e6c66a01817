/*
 * Wires the four settings rows to shared listener classes. The number passed with the activity
 * picks which branch a listener takes. The public fields are the rate-us state that those
 * listeners read and write. selectedRating and ratingCount count stars. emojiViews holds the star
 * views. rateDialog and dialogBuilder are the open dialogs. No line shown here assigns those last
 * two, so they stay null until something else does.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import app.listeners.ActionClickListener4;
import app.listeners.ActivityActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.UtilityActionClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Settings: rate us (the star sheet, then the store or the feedback mail), share the app, the
 * privacy policy, and back. The listeners in app.listeners hold the behaviour; the rating state
 * lives here.
 */
public final class SettingsActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
    /** 0 to 5; set by the star taps, 5 leads to the store. */
    public int selectedRating;
    /** The five star views of the open rate sheet. */
    public ImageView[] emojiViews = new ImageView[5];
    /** How many stars the opening animation has filled. */
    public int ratingCount;
    /**
     * Five entries in each array, one per star from lowest to highest. ratingTitles,
     * ratingMessages and ratingIcons must stay parallel to each other and to the five slots of
     * emojiViews.
     */
    public final String[] ratingTitles = {"Very bad", "Bad", "Okay", "Good", "Excellent"};
    public final String[] ratingMessages = {"Tell us what went wrong.", "Tell us what we can do better.",
            "Tell us what would make it better.", "Thanks! Tell us what you would like next.",
            "Thanks! Please rate us on Google Play."};
    /**
     * All five icons are currently the same drawable, so the sheet's picture does not change with
     * the rating.
     */
    public final int[] ratingIcons = {R.drawable.emoji, R.drawable.emoji, R.drawable.emoji, R.drawable.emoji,
            R.drawable.emoji};
    public BottomSheetDialog rateDialog;
    public AlertDialog.Builder dialogBuilder;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        // The back and rate rows use kind 1, and share and privacy use kind 2. Changing a number
        // selects a different branch of the same listener class.
        findViewById(R.id.btnBack).setOnClickListener(new ActivityActionClickListener(this, 1));
        findViewById(R.id.txtRateUs).setOnClickListener(new MultiActionClickListener(this, 1));
        findViewById(R.id.txtShareApp).setOnClickListener(new ActionClickListener4(this, 2));
        findViewById(R.id.txtPrivacy).setOnClickListener(new UtilityActionClickListener(this, 2));
    }
}
