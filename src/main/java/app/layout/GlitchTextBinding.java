/*
 * Holds the glitch text screen's views: the input box and speech button, three check boxes, a seek
 * bar, the output text with its share row, and the ad slots. All fields are final and set once.
 * The one output view is published under four names, so callers reading any of them see the same
 * text.
 */
package app.layout;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/** Views of activity_glitch_text, bound by hand as the screen's onCreate looks them up. The aliases name the same views under the names other callers read. */
public final class GlitchTextBinding {
    public final ConstraintLayout root;
    public final FrameLayout adMobBanner;
    public final FrameLayout admobSmallNative;
    public final AppCompatImageView btnBack;
    public final AppCompatImageButton btnSpeech;
    public final FrameLayout cardBanner;
    public final FrameLayout cardSmallNative;
    /**
     * The three check boxes share one type and the constructor takes them in the order down, mid,
     * up. Passing them in another order compiles and binds the wrong box.
     */
    public final MaterialCheckBox checkDown;
    public final MaterialCheckBox checkMid;
    public final MaterialCheckBox checkUp;
    public final TextInputEditText edtMsg;
    public final NativeAdLayout fbSmallNative;
    public final ShareButtonsBinding loutShare;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView txtGlitchText;
    /** The share row's text: its listeners read the glitched output under this name. */
    public final AppCompatTextView inputText;
    /**
     * textOutput and txtResult, like inputText, are set from txtGlitchText and never differ from
     * it.
     */
    public final AppCompatTextView textOutput;
    public final AppCompatTextView txtResult;

    /**
     * Fifteen views. Only txtGlitchText feeds four fields; every other argument feeds one.
     */
    public GlitchTextBinding(ConstraintLayout root, FrameLayout adMobBanner, FrameLayout admobSmallNative, AppCompatImageView btnBack, AppCompatImageButton btnSpeech, FrameLayout cardBanner, FrameLayout cardSmallNative, MaterialCheckBox checkDown, MaterialCheckBox checkMid, MaterialCheckBox checkUp, TextInputEditText edtMsg, NativeAdLayout fbSmallNative, ShareButtonsBinding loutShare, AppCompatSeekBar seekBar, AppCompatTextView txtGlitchText) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.admobSmallNative = admobSmallNative;
        this.btnBack = btnBack;
        this.btnSpeech = btnSpeech;
        this.cardBanner = cardBanner;
        this.cardSmallNative = cardSmallNative;
        this.checkDown = checkDown;
        this.checkMid = checkMid;
        this.checkUp = checkUp;
        this.edtMsg = edtMsg;
        this.fbSmallNative = fbSmallNative;
        // loutShare is a nested binding, so the share row's own views are reached through it
        // rather than directly here.
        this.loutShare = loutShare;
        this.seekBar = seekBar;
        this.txtGlitchText = txtGlitchText;
        this.inputText = txtGlitchText;
        this.textOutput = txtGlitchText;
        this.txtResult = txtGlitchText;
    }
}
