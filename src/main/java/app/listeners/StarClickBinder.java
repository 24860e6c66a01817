/*
 * A Kotlin no-argument function that, when invoked, schedules a reset of the rating stars 300 ms
 * later. It then wires a new RatingStarClickListener onto each of the first five star views of the
 * settings screen.
 */
package app.listeners;

import android.view.View;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import app.layout.ShareDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StarClickBinder extends Lambda implements Function0 {

    public final SettingsActivity activity;
    public final ShareDialogBinding binding;

    public StarClickBinder(SettingsActivity settingsActivity, ShareDialogBinding shareDialogBinding) {
        super(0);
        this.activity = settingsActivity;
        this.binding = shareDialogBinding;
    }

    @Override
    public final Object invoke() {
        SettingsActivity settingsActivity = this.activity;
        ContextUtilsKt.runDelayed(300L, new StarResetTask(settingsActivity));
        // The loop needs emojiViews to have at least five slots, or it throws
        // ArrayIndexOutOfBoundsException. Null slots are skipped.
        for (int index = 0; index < 5; index++) {
            View view = settingsActivity.emojiViews[index];
            if (view != null) {
                view.setOnClickListener(new RatingStarClickListener(settingsActivity, this.binding));
            }
        }
        return Unit.INSTANCE;
    }
}
