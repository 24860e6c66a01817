/*
 * Handles a tap on one of five rating stars in the settings share dialog. It reads the star number
 * from the view's resource name and stores it as the activity's selectedRating. It redraws every
 * star up to that number as filled and the rest as unfilled. It then updates the dialog title,
 * subtitle, image and Rate button from the activity's per-rating arrays. Tapping the highest
 * filled star again lowers the rating by one, so the rating runs from 0 to 5.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import app.layout.ShareDialogBinding;

import com.google.android.material.button.MaterialButton;

public final class RatingStarClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public final ShareDialogBinding binding;

    @Override
    public final void onClick(View v) {

        SettingsActivity settingsActivity = this.activity;
        ShareDialogBinding dialogBinding = this.binding;

        // getResourceEntryName returns the id's name, so a view with id imgStar3 yields
        // "imgStar3".
        String viewId = settingsActivity
                .getResources()
                .getResourceEntryName(v.getId());

        // star views are named imgStar1..imgStar5
        int value = Integer.parseInt(viewId.replace("imgStar", ""));

        // v.getTag() must be non-null here. Tapping the current top star, for example star 3 at
        // rating 3, lowers the rating to 2, while tapping any other star sets the rating to that
        // star.
        if (Boolean.parseBoolean(v.getTag().toString())) {

            if (value == settingsActivity.selectedRating) {
                value = value - 1;
            }

        }

        settingsActivity.selectedRating = value;

        ImageView img;

        // n is zero-based, so a value of 3 fills indexes 0 to 2 and empties 3 and 4; the tags
        // written here drive the toggle check on the next tap.
        for (int n = 0; n < 5; n++) {

            if (n < value) {

                img = settingsActivity.emojiViews[n];

                // Null entries in emojiViews are skipped.
                if (img != null) {

                    img.setImageResource(R.drawable.star_filled);
                    img.setTag("true");

                }

            } else {

                img = settingsActivity.emojiViews[n];

                if (img != null) {

                    img.setImageResource(R.drawable.star_unfilled);
                    img.setTag("false");

                }

            }

        }

        TextView subtitleText;

        int selected = settingsActivity.selectedRating;
        int resourceId;

        // The arrays are indexed by rating minus one, so rating 4 reads index 3.
        if (selected > 0) {

            TextView titleText = dialogBinding.txtTitle;
            titleText.setText(settingsActivity.ratingTitles[selected - 1]);

            subtitleText = dialogBinding.txtSubtitle;
            subtitleText.setText(settingsActivity.ratingMessages[selected - 1]);

            resourceId = settingsActivity.ratingIcons[selected - 1];

        } else {

            dialogBinding.txtTitle.setText("We are working hard for a better user experience");

            subtitleText = dialogBinding.txtSubtitle;
            subtitleText.setText("We'd greatly appreciate if you can rate us.");

            resourceId = R.drawable.emoji;

        }

        ImageView dialogImage = dialogBinding.imgEmoji;
        dialogImage.setImageDrawable(

                ContextCompat
                        .getDrawable(settingsActivity, resourceId)

        );

        Animation anim = AnimationUtils
                .loadAnimation(settingsActivity, R.anim.anim_star);

        dialogImage.startAnimation(anim);

        MaterialButton button = dialogBinding.btnRate;

        // Rate stays disabled at rating 0, and its label changes only at rating 5.
        button.setEnabled(selected > 0);
        button.setText(selected == 5 ? "Rate on Google Play" : "Rate");

        // Every tap sets a new DialogClickListener of kind 2 on the button, replacing the previous
        // one.
        button.setOnClickListener(new DialogClickListener(settingsActivity, 2));

    }

    public RatingStarClickListener(SettingsActivity activity, ShareDialogBinding binding) {

        this.activity = activity;
        this.binding = binding;

    }

}
