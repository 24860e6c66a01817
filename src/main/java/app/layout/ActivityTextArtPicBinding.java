/*
 * A plain holder: every field is final, set once by the constructor, and nothing is checked beyond
 * the parameter types. One class serves two layouts only because their views match.
 */
package app.layout;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.NativeAdLayout;

/** Views of activity_text_art_pic (and of activity_fancy_bio, which has the same views), bound by hand as the screen's onCreate looks them up. The aliases name the same views under the names other callers read. */
public final class ActivityTextArtPicBinding {
    public final ConstraintLayout root;
    public final FrameLayout adMobBanner;
    public final FrameLayout admobSmallNative;
    public final AppCompatImageView btnBack;
    public final FrameLayout cardBanner;
    public final FrameLayout cardSmallNative;
    public final NativeAdLayout fbSmallNative;
    public final ProgressBar progress;
    public final RecyclerView rec;
    /**
     * Alias of rec, filled from the same argument. It is not a constructor parameter.
     */
    public final RecyclerView recyclerView;

    /**
     * Nine views in field order. Four FrameLayouts are adjacent, so swapping two of them still
     * compiles.
     */
    public ActivityTextArtPicBinding(ConstraintLayout root, FrameLayout adMobBanner, FrameLayout admobSmallNative, AppCompatImageView btnBack, FrameLayout cardBanner, FrameLayout cardSmallNative, NativeAdLayout fbSmallNative, ProgressBar progress, RecyclerView rec) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.admobSmallNative = admobSmallNative;
        this.btnBack = btnBack;
        this.cardBanner = cardBanner;
        this.cardSmallNative = cardSmallNative;
        this.fbSmallNative = fbSmallNative;
        this.progress = progress;
        this.rec = rec;
        this.recyclerView = rec;
    }
}
