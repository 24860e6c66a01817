/*
 * Glide target that shows a loaded drawable as an image view's background instead of its image, so
 * whatever is set as the view's image draws on top of it.
 */
package ads;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AppIconTarget extends CustomTarget<Drawable> {
    public final AppCompatImageView imageView;

    public AppIconTarget(AppCompatImageView appCompatImageView) {
        this.imageView = appCompatImageView;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        this.imageView.setBackground(drawable);
    }
}
