/*
 * Holds the text-to-emoji screen's views in public final fields that the constructor sets once,
 * including loutShare, the nested binding of the share buttons row. Thirteen views come in and
 * nineteen fields go out: txtOutput is stored under five names and each of the two edit texts
 * under two.
 */
package app.layout;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Views of activity_text_to_emoji, bound by hand as the screen's onCreate looks them up. The aliases name the same views under the names other callers read. */
public final class TextToEmojiBinding {
    public final ConstraintLayout root;
    public final FrameLayout adMobBanner;
    public final FrameLayout admobSmallNative;
    public final AppCompatImageView btnBack;
    public final MaterialButton btnConvert;
    public final AppCompatImageButton btnSpeech;
    public final FrameLayout cardBanner;
    public final FrameLayout cardSmallNative;
    public final TextInputEditText edtEmoji;
    public final TextInputEditText edtText;
    public final NativeAdLayout fbSmallNative;
    public final ShareButtonsBinding loutShare;
    public final AppCompatTextView txtOutput;
    /** The share row's text: its listeners read the converted output under this name. */
    public final AppCompatTextView inputText;
    public final TextInputEditText textInput;
    public final TextInputEditText emojiInput;
    public final AppCompatTextView outputText;
    public final AppCompatTextView resultText;
    public final AppCompatTextView textOutput;

    /**
     * edtEmoji comes before edtText and both are TextInputEditText, so swapping them still
     * compiles but makes textInput name the emoji field and emojiInput the text field.
     */
    public TextToEmojiBinding(ConstraintLayout root, FrameLayout adMobBanner, FrameLayout admobSmallNative, AppCompatImageView btnBack, MaterialButton btnConvert, AppCompatImageButton btnSpeech, FrameLayout cardBanner, FrameLayout cardSmallNative, TextInputEditText edtEmoji, TextInputEditText edtText, NativeAdLayout fbSmallNative, ShareButtonsBinding loutShare, AppCompatTextView txtOutput) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.admobSmallNative = admobSmallNative;
        this.btnBack = btnBack;
        this.btnConvert = btnConvert;
        this.btnSpeech = btnSpeech;
        this.cardBanner = cardBanner;
        this.cardSmallNative = cardSmallNative;
        this.edtEmoji = edtEmoji;
        this.edtText = edtText;
        this.fbSmallNative = fbSmallNative;
        this.loutShare = loutShare;
        this.txtOutput = txtOutput;
        this.inputText = txtOutput;
        // textInput and emojiInput have no view of their own: each is the edit text passed for the
        // matching parameter.
        this.textInput = edtText;
        this.emojiInput = edtEmoji;
        // outputText, resultText and textOutput are the same view as txtOutput, so setting the
        // converted text through any one of them changes what all five names return.
        this.outputText = txtOutput;
        this.resultText = txtOutput;
        this.textOutput = txtOutput;
    }
}
