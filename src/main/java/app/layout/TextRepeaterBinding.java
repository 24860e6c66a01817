/*
 * Holds the text repeater screen's views: the text to repeat, a count field, a new line switch, a
 * convert button, the repeated output with its share row, and the ad slots. Several fields are
 * aliases filled from the same arguments, so each group of names always reaches one view. Code
 * written against any of those names therefore works on the same screen.
 */
package app.layout;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/** Views of activity_text_repeater, bound by hand as the screen's onCreate looks them up. The aliases name the same views under the names other callers read. */
public final class TextRepeaterBinding {
    public final ConstraintLayout root;
    public final FrameLayout adMobBanner;
    public final FrameLayout admobSmallNative;
    public final AppCompatImageView btnBack;
    public final MaterialButton btnConvert;
    public final AppCompatImageButton btnSpeech;
    public final FrameLayout cardBanner;
    public final FrameLayout cardSmallNative;
    /**
     * The count is a text field, so it arrives as text and any number must be parsed from it by
     * the reader.
     */
    public final TextInputEditText edtCount;
    public final TextInputEditText edtText;
    public final NativeAdLayout fbSmallNative;
    public final ShareButtonsBinding loutShare;
    public final SwitchMaterial switchNewLine;
    public final AppCompatTextView txtRepeated;
    /** The share row's text: its listeners read the repeated output under this name. */
    public final AppCompatTextView inputText;
    /**
     * edtInput, repeatCount and newLineCheckBox copy edtText, edtCount and switchNewLine.
     * newLineCheckBox holds a SwitchMaterial, not a check box.
     */
    public final TextInputEditText edtInput;
    public final TextInputEditText repeatCount;
    public final SwitchMaterial newLineCheckBox;
    /**
     * resultText, outputText, repeatedText and textOutput, with inputText, are five more names for
     * txtRepeated.
     */
    public final AppCompatTextView resultText;
    public final AppCompatTextView outputText;
    public final AppCompatTextView repeatedText;
    public final AppCompatTextView textOutput;

    /**
     * Fourteen views in field order. edtCount precedes edtText and both are TextInputEditText, so
     * swapping them compiles and reads the count from the text box.
     */
    public TextRepeaterBinding(ConstraintLayout root, FrameLayout adMobBanner, FrameLayout admobSmallNative, AppCompatImageView btnBack, MaterialButton btnConvert, AppCompatImageButton btnSpeech, FrameLayout cardBanner, FrameLayout cardSmallNative, TextInputEditText edtCount, TextInputEditText edtText, NativeAdLayout fbSmallNative, ShareButtonsBinding loutShare, SwitchMaterial switchNewLine, AppCompatTextView txtRepeated) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.admobSmallNative = admobSmallNative;
        this.btnBack = btnBack;
        this.btnConvert = btnConvert;
        this.btnSpeech = btnSpeech;
        this.cardBanner = cardBanner;
        this.cardSmallNative = cardSmallNative;
        this.edtCount = edtCount;
        this.edtText = edtText;
        this.fbSmallNative = fbSmallNative;
        this.loutShare = loutShare;
        this.switchNewLine = switchNewLine;
        this.txtRepeated = txtRepeated;
        this.inputText = txtRepeated;
        this.edtInput = edtText;
        this.repeatCount = edtCount;
        this.newLineCheckBox = switchNewLine;
        this.resultText = txtRepeated;
        this.outputText = txtRepeated;
        this.repeatedText = txtRepeated;
        this.textOutput = txtRepeated;
    }
}
