/*
 * A no-argument function that sets every non-null star view in the settings screen's emojiViews
 * back to the unfilled drawable. It walks the whole array, whatever its length. It leaves
 * ratingCount untouched, so the count is not reset here.
 */
package app.listeners;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StarResetTask extends Lambda implements Function0 {

    public final SettingsActivity activity;

    public StarResetTask(SettingsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SettingsActivity activity = this.activity;
        ImageView[] imageViews = activity.emojiViews;
        for (ImageView imageView : imageViews) {
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.star_unfilled));
            }
        }
        return Unit.INSTANCE;
    }
}
