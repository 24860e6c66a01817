/*
 * Kotlin no-argument function object that puts the default emoji drawable back on the share
 * dialog's image, replays the given animation on it, and returns Unit. It holds the binding,
 * activity and animation captured at construction.
 */
package app.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import app.layout.ShareDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StarImageResetAction extends Lambda implements Function0 {

    public final ShareDialogBinding binding;

    public final SettingsActivity activity;

    public final Animation animation;

    @Override
    public final Object invoke() {

        ImageView dialogImage = this.binding.imgEmoji;
        dialogImage.setImageDrawable
                (ContextCompat.getDrawable(this.activity, R.drawable.emoji));
        // The image is set before the animation starts, so the animation plays on the reset
        // picture.
        this.binding.imgEmoji.startAnimation(this.animation);

        return Unit.INSTANCE;

    }

    public StarImageResetAction(ShareDialogBinding binding,
                                SettingsActivity activity,
                                Animation animation) {

        // super(0) declares the lambda's arity, which matches Function0's zero parameters.
        super(0);

        this.binding = binding;
        this.activity = activity;
        this.animation = animation;

    }
}
