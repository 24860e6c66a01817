/*
 * Builds the text-decoration screen entirely inside onCreate. The layout is inflated, then each
 * required view is looked up in a fixed order, and the first null lookup ends setup with a
 * NullPointerException naming that view. The views found are packed into a TextDecorBinding kept
 * in the public binding field, which the ad helpers, the input watcher and the click listeners
 * then use. After the content view is set, native and banner ads are requested and initData is
 * launched on a background coroutine. Each edit of the message box launches an update task with
 * the current text. Buttons, a result launcher and an interstitial-first back handler are then
 * wired.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;

import app.chat.adapters.TextDecorAdapter;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Dispatchers;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.layout.TextDecorBinding;

import app.listeners.TextDecorInitKt;
import app.listeners.MainMenuClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.SpeechClickListener;
import app.listeners.TextDecorSpeechResultCallback;
import app.listeners.TextDecorUpdateTask;

/**
 * All setup runs in onCreate, the only lifecycle method overridden here, so the screen's state
 * lives in its public fields.
 */
public final class TextDecorActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned only after every required lookup succeeds, just before setContentView. It is read
     * directly rather than through a checked accessor, so it is null if touched before onCreate
     * reaches that point.
     */
    public TextDecorBinding binding;
    /**
     * Passed to both NativeAdHelper and BannerAdLoader to label this screen's ad requests. It is
     * final and non-null, so the not-null check on it below always passes.
     */
    public final String screenName = "TextDecorActivity";
    /**
     * This class never assigns it, so as a public field it stays null here unless other code sets
     * it.
     */
    public TextDecorAdapter decorAdapter;
    /**
     * Raw-typed list created empty with the activity; nothing in this class adds to it.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Not initialised here, so it is null until something outside this class assigns it.
     */
    public List<Object> pendingItems;
    /**
     * Set in onCreate by registerForActivityResult; it is null before that point.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call; if it is skipped, the framework throws once
        // onCreate returns.
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and attachToRoot false, so the tree is not attached yet;
        // setContentView attaches it later.
        View inflate = getLayoutInflater().inflate(R.layout.activity_text_decor, null, false);
        // Each lookup records its id so a missing view can be reported.
        int id = R.id.adMobBanner;
        // Each lookup sits inside the previous one's success branch. Example: if btn_symbol is
        // absent, id was last set to R.id.btn_symbol and every inner lookup is skipped. Control
        // then falls out to the throw at the end with that id.
        FrameLayout bannerFrame = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.adMobBanner);
        if (bannerFrame != null) {
            id = R.id.admobSmallNative;
            FrameLayout smallNativeFrame = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.admobSmallNative);
            if (smallNativeFrame != null) {
                id = R.id.ads;
                // The ads card, the input layout, the top bar and the title must exist or setup
                // fails, but none of them is passed into the binding.
                MaterialCardView materialCardView = (MaterialCardView) utils.GeneralUtils.findViewInChildren(inflate, R.id.ads);
                if (materialCardView != null) {
                    id = R.id.btn_back;
                    AppCompatImageView backButton = (AppCompatImageView) utils.GeneralUtils.findViewInChildren(inflate, R.id.btn_back);
                    if (backButton != null) {
                        id = R.id.btn_speech;
                        AppCompatImageButton speechButton = (AppCompatImageButton) utils.GeneralUtils.findViewInChildren(inflate, R.id.btn_speech);
                        if (speechButton != null) {
                            id = R.id.btn_symbol;
                            AppCompatImageView symbolButton = (AppCompatImageView) utils.GeneralUtils.findViewInChildren(inflate, R.id.btn_symbol);
                            if (symbolButton != null) {
                                id = R.id.cardBanner;
                                FrameLayout bannerCard = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.cardBanner);
                                if (bannerCard != null) {
                                    id = R.id.cardSmallNative;
                                    FrameLayout smallNativeCard = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.cardSmallNative);
                                    if (smallNativeCard != null) {
                                        id = R.id.edt_lout;
                                        TextInputLayout textInputLayout = (TextInputLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.edt_lout);
                                        if (textInputLayout != null) {
                                            id = R.id.edt_msg;
                                            TextInputEditText messageInput = (TextInputEditText) utils.GeneralUtils.findViewInChildren(inflate, R.id.edt_msg);
                                            if (messageInput != null) {
                                                id = R.id.fbSmallNative;
                                                NativeAdLayout fbSmallNativeLayout = (NativeAdLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.fbSmallNative);
                                                if (fbSmallNativeLayout != null) {
                                                    id = R.id.progress;
                                                    ProgressBar progressBar = (ProgressBar) utils.GeneralUtils.findViewInChildren(inflate, R.id.progress);
                                                    if (progressBar != null) {
                                                        id = R.id.rec;
                                                        RecyclerView recyclerView = (RecyclerView) utils.GeneralUtils.findViewInChildren(inflate, R.id.rec);
                                                        if (recyclerView != null) {
                                                            id = R.id.top;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.top);
                                                            if (constraintLayout != null) {
                                                                id = R.id.txt_title;
                                                                AppCompatTextView textView = (AppCompatTextView) utils.GeneralUtils.findViewInChildren(inflate, R.id.txt_title);
                                                                if (textView != null) {
                                                                    // The root must itself be a ConstraintLayout; any
                                                                    // other root type makes this cast throw
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;

                                                                    // Arguments must follow the TextDecorBinding
                                                                    // constructor's order. The two banner and
                                                                    // small-native FrameLayout pairs share a type, so
                                                                    // swapping either pair still compiles but hands ads
                                                                    // the wrong containers.
                                                                    binding = new TextDecorBinding(constraintLayout2,
                                                                            bannerFrame,
                                                                            smallNativeFrame,
                                                                            backButton,
                                                                            speechButton,
                                                                            symbolButton,
                                                                            bannerCard,
                                                                            smallNativeCard,
                                                                            messageInput,
                                                                            fbSmallNativeLayout,
                                                                            progressBar,
                                                                            recyclerView);

                                                                    // Content is set before any ad is requested, so the
                                                                    // containers given to the ad helpers are already
                                                                    // part of the activity's content.
                                                                    setContentView(constraintLayout2);

                                                                    // Kotlin's Intrinsics check throws
                                                                    // NullPointerException with the given label if the
                                                                    // value is null. Every value checked here is a final
                                                                    // field or a view already found above, so these
                                                                    // checks pass.
                                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(screenName, "screenName");
                                                                    NativeAdHelper nativeAdHelper = new NativeAdHelper(screenName);
                                                                    FrameLayout frameLayout5 = binding.admobSmallNative;
                                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout5, "binding.admobSmallNative");
                                                                    NativeAdLayout nativeAdLayout2 = binding.fbSmallNative;
                                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nativeAdLayout2, "binding.fbSmallNative");
                                                                    // The AdMob frame, the Facebook layout and the card
                                                                    // are all handed over; this method does not choose
                                                                    // which one shows an ad.
                                                                    nativeAdHelper.showNativeAd(this, frameLayout5, nativeAdLayout2, binding.cardSmallNative);
                                                                    BannerAdLoader bannerAdLoader = new BannerAdLoader(screenName);
                                                                    FrameLayout frameLayout6 = binding.adMobBanner;
                                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout6, "binding.adMobBanner");
                                                                    bannerAdLoader.showBanner(this, frameLayout6, binding.cardBanner);

                                                                    // Dispatchers.getDefault() is the shared background
                                                                    // pool, so initData runs off the main thread and
                                                                    // onCreate returns without waiting for it.
                                                                    CoroutineBuilders.launch(CoroutineHelper.createCoroutine(Dispatchers.getDefault()), c -> TextDecorInitKt.initData(this, c));

                                                                    // Only onTextChanged does work; the before and after
                                                                    // hooks are left empty.
                                                                    binding.edtMsg.addTextChangedListener(new TextWatcher() {
                                                                        @Override
                                                                        public final void afterTextChanged(Editable s) {
                                                                        }

                                                                        @Override
                                                                        public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
                                                                        }

                                                                        @Override
                                                                        public final void onTextChanged(CharSequence text, int start, int before, int count) {
                                                                            // String.valueOf turns a null CharSequence into the
                                                                            // text "null" instead of failing. Otherwise it takes
                                                                            // an immutable String of the current contents, so
                                                                            // later typing does not change what the task
                                                                            // receives.
                                                                            String message = String.valueOf(text);
                                                                            TextDecorActivity textDecorActivity = TextDecorActivity.this;
                                                                            // Every keystroke launches its own task on the
                                                                            // background pool, unlinked to earlier ones. Tasks
                                                                            // for quick successive edits can therefore overlap
                                                                            // and finish in any order.
                                                                            CoroutineBuilders.launch(CoroutineHelper.createCoroutine(Dispatchers.getDefault()), new TextDecorUpdateTask(message, textDecorActivity)::run);
                                                                        }
                                                                    });

                                                                    binding.btnSymbol.setOnClickListener(new MainMenuClickListener(this, 2));
                                                                    binding.btnSpeech.setOnClickListener(new SpeechClickListener(this, 1));
                                                                    binding.btnBack.setOnClickListener(new NavigationClickListener(this, 2));

                                                                    androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
                                                                    // registerForActivityResult must be called before
                                                                    // the activity reaches STARTED, which is why it runs
                                                                    // in onCreate; registering later throws
                                                                    // IllegalStateException.
                                                                    this.resultLauncher = registerForActivityResult(contract, new TextDecorSpeechResultCallback(this));


                                                                    // Back press does not finish the screen here. It
                                                                    // hands a TextDecorFinisher to
                                                                    // InterstitialManager.showInterstitial, and what
                                                                    // happens next is left to that action.
                                                                    ContextUtilsKt.addBackPressedCallback(this, new kotlin.jvm.functions.Function0() {

                                                                        @Override
                                                                        public final Object invoke() {
                                                                            // The outer instance is never null, so this
                                                                            // parameter check always passes.
                                                                            TextDecorActivity activity = TextDecorActivity.this;
                                                                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
                                                                            InterstitialManager.showInterstitial(activity, new TextDecorFinisher(activity));
                                                                            // Function0 must return an Object; Kotlin's
                                                                            // Unit.INSTANCE is the value meaning no result.
                                                                            return kotlin.Unit.INSTANCE;
                                                                        }

                                                                    });

                                                                    // Normal exit; reaching the code after the nesting
                                                                    // means some lookup returned null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String msg = "Missing required view with ID: ";
        // getResourceName gives the full package:type/entry name for id. After the nested checks,
        // that id is the one whose lookup returned null, so the message names the first missing
        // view.
        NullPointerException nullPointerException = new NullPointerException(msg.concat(inflate.getResources().getResourceName(id)));
        throw nullPointerException;
    }
}
