/*
 * Holds the views of one text emoji screen in public final fields, each set once by the
 * constructor. The alias fields point at views already passed in, so they always match root and
 * edtMsg.
 */
package layout;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.layout.ShareButtonsBinding;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Views of activity_text_emoji_sheet, bound by hand as the screen's onCreate looks them up. The aliases name the same views under the names other callers read. */
public final class TextEmojiBinding {
    public final ConstraintLayout root;
    public final FrameLayout adMobBanner;
    public final FrameLayout admobSmallNative;
    public final AppCompatImageView btnBack;
    public final AppCompatImageButton btnSpeech;
    public final FrameLayout cardBanner;
    public final FrameLayout cardSmallNative;
    public final TextInputEditText edtMsg;
    public final NativeAdLayout fbSmallNative;
    public final ShareButtonsBinding loutShare;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Same object as root, for code that reads a rootView field.
     */
    public final ConstraintLayout rootView;
    /**
     * Same view as edtMsg; inputText and edtInput are only other names for it, so text set through
     * any of the three shows in all.
     */
    public final TextInputEditText inputText;
    public final TextInputEditText edtInput;

    /**
     * Every argument is stored as given, with no null check. loutShare is itself a binding,
     * holding the share buttons.
     */
    public TextEmojiBinding(ConstraintLayout root, FrameLayout adMobBanner, FrameLayout admobSmallNative, AppCompatImageView btnBack, AppCompatImageButton btnSpeech, FrameLayout cardBanner, FrameLayout cardSmallNative, TextInputEditText edtMsg, NativeAdLayout fbSmallNative, ShareButtonsBinding loutShare, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.admobSmallNative = admobSmallNative;
        this.btnBack = btnBack;
        this.btnSpeech = btnSpeech;
        this.cardBanner = cardBanner;
        this.cardSmallNative = cardSmallNative;
        this.edtMsg = edtMsg;
        this.fbSmallNative = fbSmallNative;
        this.loutShare = loutShare;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.rootView = root;
        this.inputText = edtMsg;
        this.edtInput = edtMsg;
    }
}
