/*
 * Builds the view binding by hand: each view is found by id with GeneralUtils.findViewInChildren
 * and cast to the type the binding expects. If the layout changes a view's type, the cast fails at
 * startup. It then loads a native ad and a banner ad under screenName. Next it wires convert,
 * speech and the seven share buttons, and registers the launcher whose results go to
 * SpeechResultListener. The system back gesture runs InterstitialManager.showIfEnabled and hands
 * it a TextToEmojiFinisher for this screen.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;
import app.layout.ShareButtonsBinding;
import app.layout.TextToEmojiBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityActionClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.DialogClickListener;
import app.listeners.DismissClickListener;
import app.listeners.EmotionSheetClickListener;
import app.listeners.SpeechResultListener;
import app.listeners.TextPlayToolbarClickListener;
import app.listeners.UtilityActionClickListener;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import utils.GeneralUtils;

/**
 * Text to emoji screen: each letter of the text becomes a block drawn with the chosen emoji
 * (ConvertTextToEmojiTask). The listeners take this screen's branches by their kind numbers.
 */
public final class TextToEmojiActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * This tag is given to both ad loaders, NativeAdHelper and BannerAdLoader.
     */
    public final String screenName = "TextToEmojiActivity";
    public TextToEmojiBinding binding;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView below is what attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_text_to_emoji, null, false);
        // Arguments must follow the binding constructor's order: the root first, then the views
        // sorted by id (adMobBanner, admobSmallNative, btn_back and so on up to txt_output).
        // Swapping two of the same type compiles but binds the wrong view.
        this.binding = new TextToEmojiBinding(
                (androidx.constraintlayout.widget.ConstraintLayout) view,
                (android.widget.FrameLayout) GeneralUtils.findViewInChildren(view, R.id.adMobBanner),
                (android.widget.FrameLayout) GeneralUtils.findViewInChildren(view, R.id.admobSmallNative),
                (androidx.appcompat.widget.AppCompatImageView) GeneralUtils.findViewInChildren(view, R.id.btn_back),
                (com.google.android.material.button.MaterialButton) GeneralUtils.findViewInChildren(view, R.id.btn_convert),
                (AppCompatImageButton) GeneralUtils.findViewInChildren(view, R.id.btn_speech),
                (android.widget.FrameLayout) GeneralUtils.findViewInChildren(view, R.id.cardBanner),
                (android.widget.FrameLayout) GeneralUtils.findViewInChildren(view, R.id.cardSmallNative),
                (com.google.android.material.textfield.TextInputEditText) GeneralUtils.findViewInChildren(view, R.id.edt_emoji),
                (com.google.android.material.textfield.TextInputEditText) GeneralUtils.findViewInChildren(view, R.id.edt_text),
                (com.facebook.ads.NativeAdLayout) GeneralUtils.findViewInChildren(view, R.id.fbSmallNative),
                ShareButtonsBinding.bind(GeneralUtils.findViewInChildren(view, R.id.lout_share)),
                (androidx.appcompat.widget.AppCompatTextView) GeneralUtils.findViewInChildren(view, R.id.txt_output));
        setContentView(view);
        // The native ad gets all three containers: the AdMob frame, the com.facebook.ads layout
        // and the card around them.
        new NativeAdHelper(this.screenName).showNativeAd(this, this.binding.admobSmallNative,
                this.binding.fbSmallNative, this.binding.cardSmallNative);
        new BannerAdLoader(this.screenName).showBanner(this, this.binding.adMobBanner, this.binding.cardBanner);
        this.binding.btnBack.setOnClickListener(new ActivityActionClickListener(this, 4));
        this.binding.btnConvert.setOnClickListener(new UtilityActionClickListener(this, 5));
        this.binding.btnSpeech.setOnClickListener(new TextPlayToolbarClickListener(this, 4));
        // share is the included share row. Each of its buttons is cast to AppCompatImageButton
        // before wiring. ButtonClickListener and DismissClickListener take the kind number first
        // and the activity second, the reverse of the other listeners. The videoStats and
        // networkInfo buttons use kind 3, while the rest of this screen uses 4 or 5.
        ShareButtonsBinding share = this.binding.loutShare;
        ((AppCompatImageButton) share.deviceInfo).setOnClickListener(new ActionClickListener4(this, 5));
        ((AppCompatImageButton) share.pingStats).setOnClickListener(new ButtonClickListener(4, this));
        ((AppCompatImageButton) share.extraInfo).setOnClickListener(new DialogClickListener(this, 5));
        ((AppCompatImageButton) share.networkHolder).setOnClickListener(new DismissClickListener(5, this));
        // No listener class has a TextToEmoji Messenger branch: the msg button shares the output here.
        ((AppCompatImageButton) share.platformInfo).setOnClickListener(
                v -> ContextUtilsKt.shareText(this, this.binding.txtOutput.getText().toString(), "com.facebook.orca"));
        ((AppCompatImageButton) share.videoStats).setOnClickListener(new ActionClickListener(this, 3));
        ((AppCompatImageButton) share.networkInfo).setOnClickListener(new EmotionSheetClickListener(this, 3));
        // Registration happens in onCreate because registerForActivityResult must be called before
        // the activity is started. The field is public so that code outside can launch with it.
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SpeechResultListener(this));
        // The lambda returns Unit.INSTANCE because it implements a Kotlin function type that must
        // return Unit when called from Java.
        ContextUtilsKt.addBackPressedCallback(this, () -> {
            InterstitialManager.showIfEnabled(this, new TextToEmojiFinisher(this));
            return kotlin.Unit.INSTANCE;
        });
    }
}
