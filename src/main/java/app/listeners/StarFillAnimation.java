/*
 * One tick of a star-filling animation. Each invocation fills the star at the activity's
 * ratingCount, plays the scale animation on it and advances the count, and it stops once five
 * stars are filled.
 */
package app.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StarFillAnimation extends Lambda implements Function1 {

    public final SettingsActivity activity;
    public final Animation scaleAnim;

    public StarFillAnimation(SettingsActivity settingsActivity, Animation animation) {
        super(1);
        this.activity = settingsActivity;
        this.scaleAnim = animation;
    }

    @Override
    public final Object invoke(Object millisUntilFinished) {
        ((Number) millisUntilFinished).longValue();
        SettingsActivity settingsActivity = this.activity;
        int index = settingsActivity.ratingCount;
        if (index < 5) {
            ImageView imageView = settingsActivity.emojiViews[index];
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(settingsActivity, R.drawable.star_filled));
                imageView.startAnimation(this.scaleAnim);
            }
            // The count rises even when the view is null, so a missing star still uses up a tick.
            // Example: a count of 2 fills the third star and becomes 3, and at 5 the call does
            // nothing.
            settingsActivity.ratingCount++;
        }
        return Unit.INSTANCE;
    }
}
