/*
 * Builds the text repeater screen. It inflates one layout, confirms that every required view
 * exists, and wraps the needed ones in a TextRepeaterBinding. It then wires the ads, input
 * controls, share buttons and back handling through that binding. Control runs through one chain
 * of nested lookups in onCreate: the first missing view drops out of the chain and falls through
 * to an exception naming that view, while full success returns early once setup ends. The binding
 * field is the shared state; it is set once before setContentView and read back by every later
 * step. Results from the StartActivityForResult contract go to SpeechResultCallback through
 * resultLauncher, and back presses go to InterstitialManager.showIfEnabled with a
 * TextRepeaterFinisher.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;

import app.layout.ShareButtonsBinding;
import app.layout.TextRepeaterBinding;

import app.listeners.ActivityClickListener;
import app.listeners.ChatActionClickListener;
import app.listeners.DismissClickListener;
import app.listeners.MenuClickListener;
import app.listeners.MenuClickListener2;
import app.listeners.ActionClickListener2;
import app.listeners.RepeaterCheckChangeListener;
import listeners.SpeechClickListener;
import app.listeners.SpeechResultCallback;
import app.listeners.TextPlayToolbarClickListener;
import app.listeners.TextRepeaterClickListener;
import app.listeners.ToolbarActionClickListener;

import base.HostActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends HostActivity, which provides the registerForResult method used near the end of onCreate.
 * All setup happens in onCreate, and no other lifecycle method is overridden here, so nothing is
 * released or rebuilt on later lifecycle events.
 */
public final class TextRepeaterActivity extends HostActivity {
    /**
     * The same label is given to both NativeAdHelper and BannerAdLoader, so both ad loaders are
     * built for this screen. It is a final field set from a string literal, so it is already
     * non-null when onCreate checks it.
     */
    public final String screenName = "TextRepeaterActivity";
    /**
     * Null until onCreate builds it from the inflated views, and assigned once per onCreate. Every
     * later step re-reads this field rather than a local copy. Because it is public, any code that
     * receives this activity, such as the listeners attached below, can reach it.
     */
    public TextRepeaterBinding binding;
    /**
     * Holds the launcher returned by registerForResult. It stays null until the very end of a
     * successful onCreate, and it is never assigned when a required view is missing, because the
     * exception is thrown first.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Fixed at zero. DEFAULT_VALUE below is defined from it, so changing this number changes both
     * constants at once.
     */
    public static final int DEFAULT_CODE = 0;
    /** Second name of DEFAULT_CODE, read by the shared click listeners. */
    public static final int DEFAULT_VALUE = DEFAULT_CODE;

    /**
     * Runs all screen setup in one pass. super.onCreate comes first, as Android requires, so
     * HostActivity's own setup runs before any view is inflated. The method returns normally only
     * after every required view is found and every listener is attached; otherwise it ends in a
     * NullPointerException carrying the resource name of the first missing view.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the tree is built detached;
        // setContentView attaches it later. The root must be a ConstraintLayout, because the
        // binding constructor receives it cast to that type, and any other root fails with a
        // ClassCastException there.
        View inflate = getLayoutInflater().inflate(R.layout.activity_text_repeater, null, false);
        // missingId always holds the ID of the lookup being tried, so a null result leaves it naming the
        // missing view for the exception at the end. When adding a view, set missingId before its lookup
        // or the error will name the wrong ID.
        int missingId = R.id.adMobBanner;
        // Lookups run in a fixed order, each nested inside the previous null check, so the first
        // absent view stops the rest. For example, if btn_back is absent, missingId already holds
        // R.id.btn_back, none of the later lookups run, and the final exception names btn_back.
        FrameLayout bannerFrame = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.adMobBanner);
        if (bannerFrame != null) {
            missingId = R.id.admobSmallNative;
            FrameLayout smallNativeFrame = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.admobSmallNative);
            if (smallNativeFrame != null) {
                missingId = R.id.ads;
                // The ads card is only tested for presence. The result is not stored or passed to
                // the binding, yet a layout without this view still aborts onCreate with the
                // missing-view exception.
                if (((MaterialCardView) utils.GeneralUtils.findViewInChildren(inflate, R.id.ads)) != null) {
                    missingId = R.id.btn_back;
                    AppCompatImageView backButton = (AppCompatImageView) utils.GeneralUtils.findViewInChildren(inflate, R.id.btn_back);
                    if (backButton != null) {
                        missingId = R.id.btn_convert;
                        MaterialButton convertButton = (MaterialButton) utils.GeneralUtils.findViewInChildren(inflate, R.id.btn_convert);
                        if (convertButton != null) {
                            missingId = R.id.btn_speech;
                            AppCompatImageButton speechButton = (AppCompatImageButton) utils.GeneralUtils.findViewInChildren(inflate, R.id.btn_speech);
                            if (speechButton != null) {
                                missingId = R.id.cardBanner;
                                FrameLayout bannerCard = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.cardBanner);
                                if (bannerCard != null) {
                                    missingId = R.id.cardSmallNative;
                                    FrameLayout smallNativeCard = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.cardSmallNative);
                                    if (smallNativeCard != null) {
                                        missingId = R.id.edt_count;
                                        // countInput and textInput have the same type,
                                        // TextInputEditText. Keep each variable paired with its
                                        // own ID, because the compiler cannot catch a swap, and
                                        // the binding would then expose the wrong field under each
                                        // name.
                                        TextInputEditText countInput = (TextInputEditText) utils.GeneralUtils.findViewInChildren(inflate, R.id.edt_count);
                                        if (countInput != null) {
                                            missingId = R.id.edt_lout_repeat;
                                            // Like the ads card, edt_lout_repeat only has to
                                            // exist. The same holds for edt_txt_lout below: both
                                            // text input layouts are required by the chain but are
                                            // not kept afterwards.
                                            if (((TextInputLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.edt_lout_repeat)) != null) {
                                                missingId = R.id.edt_text;
                                                TextInputEditText textInput = (TextInputEditText) utils.GeneralUtils.findViewInChildren(inflate, R.id.edt_text);
                                                if (textInput != null) {
                                                    missingId = R.id.edt_txt_lout;
                                                    if (((TextInputLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.edt_txt_lout)) != null) {
                                                        missingId = R.id.fbSmallNative;
                                                        // This is the only com.facebook.ads view in the
                                                        // chain. It is kept and later passed to
                                                        // NativeAdHelper together with the AdMob small
                                                        // native frame and the card that holds them.
                                                        NativeAdLayout fbSmallNativeLayout = (NativeAdLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.fbSmallNative);
                                                        if (fbSmallNativeLayout != null) {
                                                            missingId = R.id.lout_converted;
                                                            // lout_converted and lout_more are presence checks
                                                            // only: neither reaches the binding, but removing
                                                            // either from the layout makes onCreate throw.
                                                            if (((MaterialCardView) utils.GeneralUtils.findViewInChildren(inflate, R.id.lout_converted)) != null) {
                                                                missingId = R.id.lout_more;
                                                                if (((ConstraintLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.lout_more)) != null) {
                                                                    missingId = R.id.lout_share;
                                                                    View shareView = utils.GeneralUtils.findViewInChildren(inflate, R.id.lout_share);
                                                                    if (shareView != null) {
                                                                        // The share view is wrapped in a ShareButtonsBinding
                                                                        // at once, before the remaining lookups run. If a
                                                                        // later lookup fails, this binding is dropped with
                                                                        // everything else, and the exception names scroll or
                                                                        // a later ID rather than lout_share.
                                                                        ShareButtonsBinding bind = ShareButtonsBinding.bind(shareView);
                                                                        missingId = R.id.scroll;
                                                                        // The scroll view is a presence check only; the
                                                                        // binding receives none of its content.
                                                                        if (((ScrollView) utils.GeneralUtils.findViewInChildren(inflate, R.id.scroll)) != null) {
                                                                            missingId = R.id.switch_new_line;
                                                                            SwitchMaterial newLineSwitch = (SwitchMaterial) utils.GeneralUtils.findViewInChildren(inflate, R.id.switch_new_line);
                                                                            if (newLineSwitch != null) {
                                                                                missingId = R.id.top;
                                                                                // top is another presence check, as is txt_new_line
                                                                                // right after it, so the chain needs both views even
                                                                                // though the binding keeps neither.
                                                                                if (((ConstraintLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.top)) != null) {
                                                                                    missingId = R.id.txt_new_line;
                                                                                    if (((AppCompatTextView) utils.GeneralUtils.findViewInChildren(inflate, R.id.txt_new_line)) != null) {
                                                                                        missingId = R.id.txt_repeated;
                                                                                        // txt_repeated and txt_repeater differ by one
                                                                                        // letter. Only txt_repeated is kept in the binding,
                                                                                        // as repeatedText; txt_repeater and txt_title after
                                                                                        // it are checked only for presence.
                                                                                        AppCompatTextView repeatedText = (AppCompatTextView) utils.GeneralUtils.findViewInChildren(inflate, R.id.txt_repeated);
                                                                                        if (repeatedText != null) {
                                                                                            missingId = R.id.txt_repeater;
                                                                                            if (((AppCompatTextView) utils.GeneralUtils.findViewInChildren(inflate, R.id.txt_repeater)) != null) {
                                                                                                missingId = R.id.txt_title;
                                                                                                if (((AppCompatTextView) utils.GeneralUtils.findViewInChildren(inflate, R.id.txt_title)) != null) {
                                                                                                    // The constructor takes its fourteen arguments by
                                                                                                    // position. Four of them are FrameLayouts
                                                                                                    // (bannerFrame, smallNativeFrame, bannerCard,
                                                                                                    // smallNativeCard) and two are TextInputEditText, so
                                                                                                    // a reordering still compiles but mis-wires fields
                                                                                                    // such as cardBanner or admobSmallNative that are
                                                                                                    // read below.
                                                                                                    this.binding = new TextRepeaterBinding((ConstraintLayout) inflate, bannerFrame, smallNativeFrame, backButton, convertButton, speechButton, bannerCard, smallNativeCard, countInput, textInput, fbSmallNativeLayout, bind, newLineSwitch, repeatedText);
                                                                                                    // The content view is set after the binding exists
                                                                                                    // and before any ad is loaded, so the containers
                                                                                                    // handed to the ad loaders below already belong to
                                                                                                    // the displayed hierarchy.
                                                                                                    setContentView(inflate);
                                                                                                    // This check throws a NullPointerException
                                                                                                    // mentioning "screenName" only if the value is null.
                                                                                                    // Since the field is final and set from a literal,
                                                                                                    // it passes here.
                                                                                                    Intrinsics.checkNotNullExpressionValue(this.screenName, "screenName");
                                                                                                    // The helper is kept in a local and used once, right
                                                                                                    // after the three containers it needs have been
                                                                                                    // fetched from the binding.
                                                                                                    final NativeAdHelper nativeAdHelper = new NativeAdHelper(this.screenName);
                                                                                                    TextRepeaterBinding textRepeaterBinding = this.binding;
                                                                                                    // This branch cannot be taken here, because binding
                                                                                                    // was assigned just above and nothing in between
                                                                                                    // clears it.
                                                                                                    // throwUninitializedPropertyAccessException always
                                                                                                    // throws, so the throw null after it only marks to
                                                                                                    // the compiler that control ends there. The same
                                                                                                    // pattern repeats before each later access.
                                                                                                    if (textRepeaterBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    FrameLayout frameLayout5 = textRepeaterBinding.admobSmallNative;
                                                                                                    // Guards a field before it goes to a non-null
                                                                                                    // parameter. It throws a NullPointerException naming
                                                                                                    // binding.admobSmallNative if the field is null; it
                                                                                                    // passes because the constructor above received a
                                                                                                    // non-null smallNativeFrame.
                                                                                                    Intrinsics.checkNotNullExpressionValue(frameLayout5, "binding.admobSmallNative");
                                                                                                    TextRepeaterBinding textRepeaterBinding2 = this.binding;
                                                                                                    if (textRepeaterBinding2 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    NativeAdLayout nativeAdLayout2 = textRepeaterBinding2.fbSmallNative;
                                                                                                    Intrinsics.checkNotNullExpressionValue(nativeAdLayout2, "binding.fbSmallNative");
                                                                                                    TextRepeaterBinding textRepeaterBinding3 = this.binding;
                                                                                                    if (textRepeaterBinding3 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The native ad loader gets the AdMob frame, the
                                                                                                    // com.facebook.ads layout and the card around them.
                                                                                                    // The card is passed without the not-null check that
                                                                                                    // the first two received.
                                                                                                    nativeAdHelper.showNativeAd(this, frameLayout5, nativeAdLayout2, textRepeaterBinding3.cardSmallNative);
                                                                                                    // The banner loader also uses screenName. It takes
                                                                                                    // the AdMob banner frame together with its card, in
                                                                                                    // the same pattern as the native ad call above.
                                                                                                    final BannerAdLoader bannerAdLoader = new BannerAdLoader(this.screenName);
                                                                                                    TextRepeaterBinding textRepeaterBinding4 = this.binding;
                                                                                                    if (textRepeaterBinding4 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    FrameLayout frameLayout6 = textRepeaterBinding4.adMobBanner;
                                                                                                    Intrinsics.checkNotNullExpressionValue(frameLayout6, "binding.adMobBanner");
                                                                                                    TextRepeaterBinding textRepeaterBinding5 = this.binding;
                                                                                                    if (textRepeaterBinding5 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    bannerAdLoader.showBanner(this, frameLayout6, textRepeaterBinding5.cardBanner);
                                                                                                    // The listeners below all receive this activity.
                                                                                                    // Constructor argument order differs by class:
                                                                                                    // DismissClickListener, ActivityClickListener and
                                                                                                    // SpeechClickListener take the number first, while
                                                                                                    // the others take the activity first, so check each
                                                                                                    // constructor before editing a call.
                                                                                                    TextRepeaterBinding textRepeaterBinding6 = this.binding;
                                                                                                    if (textRepeaterBinding6 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The back button gets DismissClickListener. This is
                                                                                                    // separate from the system back press, which is
                                                                                                    // handled by the callback registered at the end of
                                                                                                    // onCreate.
                                                                                                    textRepeaterBinding6.btnBack.setOnClickListener(new DismissClickListener(4, this));
                                                                                                    TextRepeaterBinding textRepeaterBinding7 = this.binding;
                                                                                                    if (textRepeaterBinding7 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Checked-state changes on switch_new_line go to
                                                                                                    // RepeaterCheckChangeListener, which receives this
                                                                                                    // activity and so can read the binding.
                                                                                                    textRepeaterBinding7.switchNewLine.setOnCheckedChangeListener(new RepeaterCheckChangeListener(this));
                                                                                                    TextRepeaterBinding textRepeaterBinding8 = this.binding;
                                                                                                    if (textRepeaterBinding8 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The convert button's click goes to
                                                                                                    // TextPlayToolbarClickListener, created with this
                                                                                                    // activity.
                                                                                                    textRepeaterBinding8.btnConvert.setOnClickListener(new TextPlayToolbarClickListener(this, 3));
                                                                                                    // The next seven lines each cast one field of the
                                                                                                    // share-buttons binding to AppCompatImageButton,
                                                                                                    // starting with deviceInfo. Any of those views in
                                                                                                    // the share layout that is not that type fails with
                                                                                                    // a ClassCastException during onCreate. Each of the
                                                                                                    // seven buttons gets a different listener class.
                                                                                                    TextRepeaterBinding textRepeaterBinding9 = this.binding;
                                                                                                    if (textRepeaterBinding9 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((AppCompatImageButton) textRepeaterBinding9.loutShare.deviceInfo).setOnClickListener(new TextRepeaterClickListener(this, 3));
                                                                                                    // pingStats gets MenuClickListener, created with
                                                                                                    // this activity.
                                                                                                    TextRepeaterBinding textRepeaterBinding10 = this.binding;
                                                                                                    if (textRepeaterBinding10 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((AppCompatImageButton) textRepeaterBinding10.loutShare.pingStats).setOnClickListener(new MenuClickListener(this, 5));
                                                                                                    // extraInfo gets ToolbarActionClickListener.
                                                                                                    TextRepeaterBinding textRepeaterBinding11 = this.binding;
                                                                                                    if (textRepeaterBinding11 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((AppCompatImageButton) textRepeaterBinding11.loutShare.extraInfo).setOnClickListener(new ToolbarActionClickListener(this, 5));
                                                                                                    // networkHolder gets MenuClickListener2.
                                                                                                    TextRepeaterBinding textRepeaterBinding12 = this.binding;
                                                                                                    if (textRepeaterBinding12 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((AppCompatImageButton) textRepeaterBinding12.loutShare.networkHolder).setOnClickListener(new MenuClickListener2(this, 4));
                                                                                                    // platformInfo gets ChatActionClickListener.
                                                                                                    TextRepeaterBinding textRepeaterBinding13 = this.binding;
                                                                                                    if (textRepeaterBinding13 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((AppCompatImageButton) textRepeaterBinding13.loutShare.platformInfo).setOnClickListener(new ChatActionClickListener(this, 4));
                                                                                                    // videoStats gets ActivityClickListener, whose
                                                                                                    // constructor takes the number before the activity.
                                                                                                    TextRepeaterBinding textRepeaterBinding14 = this.binding;
                                                                                                    if (textRepeaterBinding14 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((AppCompatImageButton) textRepeaterBinding14.loutShare.videoStats).setOnClickListener(new ActivityClickListener(4, this));
                                                                                                    // networkInfo is the last share button. It gets
                                                                                                    // ActionClickListener2, after which only the speech
                                                                                                    // button and the two callbacks remain to be set up.
                                                                                                    TextRepeaterBinding textRepeaterBinding15 = this.binding;
                                                                                                    if (textRepeaterBinding15 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((AppCompatImageButton) textRepeaterBinding15.loutShare.networkInfo).setOnClickListener(new ActionClickListener2(this, 3));
                                                                                                    TextRepeaterBinding textRepeaterBinding16 = this.binding;
                                                                                                    if (textRepeaterBinding16 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The speech button listener is attached before
                                                                                                    // resultLauncher is assigned on the next statement.
                                                                                                    // A click can only arrive once onCreate has
                                                                                                    // returned, and by then the launcher field has been
                                                                                                    // set.
                                                                                                    textRepeaterBinding16.btnSpeech.setOnClickListener(new SpeechClickListener(3, this));
                                                                                                    // The launcher is registered during onCreate, and
                                                                                                    // SpeechResultCallback receives what StartActivityForResult
                                                                                                    // produces.
                                                                                                    this.resultLauncher = registerForResult(new SpeechResultCallback(this, 1), new ActivityResultContracts.StartActivityForResult());
                                                                                                    // Back presses are routed through the interstitial manager.
                                                                                                    final class OnBackPressedAction extends Lambda implements Function0 {
                                                                                                        /**
                                                                                                         * Lambda's constructor argument is the arity; 0
                                                                                                         * matches Function0, whose invoke takes no
                                                                                                         * arguments.
                                                                                                         */
                                                                                                        public OnBackPressedAction() {
                                                                                                            super(0);
                                                                                                        }

                                                                                                        /**
                                                                                                         * Runs on each back press once the callback is
                                                                                                         * registered, so it runs again every time the user
                                                                                                         * presses back while this screen is showing.
                                                                                                         */
                                                                                                        @Override
                                                                                                        public final Object invoke() {
                                                                                                            // Captures the enclosing activity explicitly,
                                                                                                            // because inside this local class a bare this would
                                                                                                            // mean the lambda object, not the activity.
                                                                                                            TextRepeaterActivity textRepeaterActivity = TextRepeaterActivity.this;
                                                                                                            // The activity reference is never null here, so this
                                                                                                            // check passes. If it were null, it would throw
                                                                                                            // naming the receiver parameter.
                                                                                                            Intrinsics.checkNotNullParameter(textRepeaterActivity, "<this>");
                                                                                                            // The interstitial manager receives the activity and
                                                                                                            // a TextRepeaterFinisher built from it. Whether an
                                                                                                            // ad is shown, and when the finisher runs, is left
                                                                                                            // to InterstitialManager.showIfEnabled.
                                                                                                            InterstitialManager.showIfEnabled(textRepeaterActivity, new TextRepeaterFinisher(textRepeaterActivity));
                                                                                                            // Unit.INSTANCE is returned because
                                                                                                            // Function0.invoke returns Object and there is no other
                                                                                                            // result.
                                                                                                            return Unit.INSTANCE;
                                                                                                        }
                                                                                                    }
                                                                                                    // Registers the back-press handler last, after all
                                                                                                    // views and listeners exist. A new callback object
                                                                                                    // is created on every onCreate.
                                                                                                    ContextUtilsKt.addBackPressedCallback(this, new OnBackPressedAction());
                                                                                                    // This return is what skips the missing-view
                                                                                                    // exception below. Without it, a fully successful
                                                                                                    // setup would still fall through and throw, with
                                                                                                    // missingId naming txt_title.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, since the success path returns
        // earlier. getResourceName turns missingId into the view's full resource name, so the message
        // identifies the missing view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
