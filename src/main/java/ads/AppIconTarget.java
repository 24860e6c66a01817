package ads;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Sets the loaded drawable as the view's background, not its image. The other callback ignores its
 * drawable.
 */
public final class AppIconTarget extends b5.c_2<Drawable> {
    public final AppCompatImageView imageView;

    public AppIconTarget(AppCompatImageView appCompatImageView) {
        this.imageView = appCompatImageView;
    }

    @Override
    public final void g(Drawable drawable) {
    }

    @Override
    public final void h(Object o) {
        Drawable drawable = (Drawable) o;
        this.imageView.setBackground(drawable);
    }
}
