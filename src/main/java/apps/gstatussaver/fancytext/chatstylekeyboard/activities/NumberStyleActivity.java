/*
 * Runs a screen that turns the text typed into a message field into a list of digit-styled
 * variants, with native and banner ad slots around it. onCreate inflates the layout, checks that
 * each required view exists, builds the binding and shows it, then starts the ads. It then
 * launches an initial background task and wires the text watcher, the back button and the
 * back-press callback. Each text change launches its own update task on the default dispatcher.
 * buildStyledNumbers maps every digit of a string through 42 style rows into EmotionItem entries,
 * and insertAdPlaceholders splices AdItem entries into the shared public data list.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MainMenuClickListener;
import app.listeners.NumberStyleInitTask;
import app.listeners.NumberStyleUpdateTask;

import app.chat.adapters.TextStyleAdapter;
import app.layout.ActivityNumberStyleBinding;
import base.HostActivity;
import models.EmotionItem;
import models.AdItem;
import coroutines.CoroutineHelper;
import coroutines.CoroutineBuilders;
import ads.AppData;
import ads.BannerAdLoader;
import ads.InterstitialManager;
import ads.NativeAdHelper;
import ads.ContextUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Activity for the number-style screen; its adapter, data and binding fields are public so that
 * code outside the class, including the two static helpers that take the activity as a parameter,
 * can read and change them.
 */
public final class NumberStyleActivity extends HostActivity {

    public static final int DEFAULT_INDEX = 0;
    public TextStyleAdapter adapter;
    /**
     * Holds the list that insertAdPlaceholders mutates in place; it may mix types, because AdItem
     * objects are inserted among the other entries, and while it is null that method throws
     * Kotlin's uninitialized-property exception naming "data".
     */
    public List<Object> data;
    /**
     * Set only in onCreate, after every required view has been found; it stays null if onCreate
     * throws.
     */
    public ActivityNumberStyleBinding binding;
    /**
     * Passed to both NativeAdHelper and BannerAdLoader, so both ad loaders are created with the
     * same screen name.
     */
    public final String screenName = "NumberStyleActivity";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated with no parent and not attached; the root is attached later through
        // setContentView, once all the lookups below succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_number_style, null, false);
        // missingId is overwritten before every lookup so that the throw at the end of the method can name
        // whichever view was not found.
        int missingId = R.id.adMobBanner;
        FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adMobBanner);
        if (bannerFrame != null) {
            missingId = R.id.admobSmallNative;
            FrameLayout smallNativeFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.admobSmallNative);
            if (smallNativeFrame != null) {
                missingId = R.id.ads;
                // The ads card, edt_lout, top and txt_title views are only checked for presence
                // here and are not handed to the binding, yet a missing one still aborts onCreate
                // with the exception below.
                if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.ads)) != null) {
                    missingId = R.id.btn_back;
                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
                    if (backButton != null) {
                        missingId = R.id.cardBanner;
                        FrameLayout bannerCard = (FrameLayout) ViewBindings.findChildViewById(view, R.id.cardBanner);
                        if (bannerCard != null) {
                            missingId = R.id.cardSmallNative;
                            FrameLayout smallNativeCard = (FrameLayout) ViewBindings.findChildViewById(view, R.id.cardSmallNative);
                            if (smallNativeCard != null) {
                                missingId = R.id.edt_lout;
                                if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.edt_lout)) != null) {
                                    missingId = R.id.edt_msg;
                                    TextInputEditText messageInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_msg);
                                    if (messageInput != null) {
                                        missingId = R.id.fbSmallNative;
                                        NativeAdLayout fbSmallNativeLayout = (NativeAdLayout) ViewBindings.findChildViewById(view, R.id.fbSmallNative);
                                        if (fbSmallNativeLayout != null) {
                                            missingId = R.id.progress;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                            if (progressBar != null) {
                                                missingId = R.id.rec;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rec);
                                                if (recyclerView != null) {
                                                    missingId = R.id.top;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top)) != null) {
                                                        missingId = R.id.txt_title;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_title)) != null) {
                                                            // The binding gets the root, cast to
                                                            // ConstraintLayout, plus nine of the views found
                                                            // above; the cast throws ClassCastException if the
                                                            // layout's root element is of another type.
                                                            this.binding = new ActivityNumberStyleBinding((ConstraintLayout) view, bannerFrame, smallNativeFrame, backButton, bannerCard, smallNativeCard, messageInput, fbSmallNativeLayout, progressBar, recyclerView);
                                                            // The content view is set only after the binding
                                                            // exists, so the ad and listener setup below always
                                                            // runs against a shown layout.
                                                            setContentView((ConstraintLayout) view);
                                                            NativeAdHelper nativeHelper = new NativeAdHelper(this.screenName);
                                                            FrameLayout smallNativeContainer = binding.admobSmallNative;
                                                            // Kotlin's checkNotNullExpressionValue throws a
                                                            // NullPointerException carrying the given expression
                                                            // text if the binding field is null, so a failure
                                                            // names the field rather than surfacing later inside
                                                            // the ad helper.
                                                            Intrinsics.checkNotNullExpressionValue(smallNativeContainer, "binding.admobSmallNative");
                                                            NativeAdLayout fbNativeLayout = binding.fbSmallNative;
                                                            Intrinsics.checkNotNullExpressionValue(fbNativeLayout, "binding.fbSmallNative");
                                                            // Both the AdMob frame and the Facebook
                                                            // NativeAdLayout are passed together with
                                                            // cardSmallNative, so the helper gets every
                                                            // container of the small native slot in one call.
                                                            nativeHelper.showNativeAd(this, smallNativeContainer, fbNativeLayout, binding.cardSmallNative);
                                                            BannerAdLoader bannerLoader = new BannerAdLoader(this.screenName);
                                                            FrameLayout bannerContainer = binding.adMobBanner;
                                                            Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.adMobBanner");
                                                            // The banner loader is given the AdMob banner frame
                                                            // and its surrounding cardBanner.
                                                            bannerLoader.showBanner(this, bannerContainer, binding.cardBanner);
                                                            // Starts the initial load on
                                                            // Dispatchers.getDefault(); onCreate does not
                                                            // wait for it and carries on wiring listeners.
                                                            CoroutineBuilders.launch(CoroutineHelper.createCoroutine(Dispatchers.getDefault()), new NumberStyleInitTask(this)::run);
                                                            // Only onTextChanged does work; the other two
                                                            // callbacks are empty, so each edit produces exactly
                                                            // one launch.
                                                            binding.edtMsg.addTextChangedListener(new TextWatcher() {
                                                                @Override
                                                                public final void afterTextChanged(Editable editable) {
                                                                }

                                                                @Override
                                                                public final void beforeTextChanged(CharSequence charSequence, int startIndex, int count, int afterCount) {
                                                                }

                                                                @Override
                                                                public final void onTextChanged(CharSequence charSequence, int startIndex, int lengthBefore, int count) {
                                                                    // String.valueOf turns a null CharSequence into the
                                                                    // four-letter string "null", which has no digits and
                                                                    // so styles to empty strings.
                                                                    String s = String.valueOf(charSequence);
                                                                    NumberStyleActivity activity = NumberStyleActivity.this;
                                                                    // Each change starts a separate coroutine with a
                                                                    // snapshot of the current text; nothing in this
                                                                    // class cancels an earlier launch or orders launches
                                                                    // against each other.
                                                                    CoroutineBuilders.launch(CoroutineHelper.createCoroutine(Dispatchers.getDefault()), new NumberStyleUpdateTask(s, activity)::run);
                                                                }
                                                            });
                                                            // The back button gets a MainMenuClickListener built
                                                            // with this activity and the value 1.
                                                            binding.btnBack.setOnClickListener(new MainMenuClickListener(this, 1));
                                                            // Registers BackPressAction so that the system back
                                                            // gesture runs its invoke method, in addition to the
                                                            // on-screen back button wired above.
                                                            ContextUtilsKt.addBackPressedCallback(this, new BackPressAction());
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
        // The message names the resource of missingId, which is set just before each lookup, so it reports
        // the first required view that was missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Builds exactly 42 EmotionItem entries, one per style row and in row order, so position n of
     * the result matches row n of styles. For each row it walks the input's chars and appends the
     * row's entry for every char between '0' and '9', dropping everything else. An input with no
     * digits, including an empty string, yields 42 items that each hold an empty string.
     */
    public static final ArrayList buildStyledNumbers(NumberStyleActivity activity, String input) {
        // Each row holds ten strings indexed by digit value; entries can be several chars long, so
        // a styled result is usually longer than the count of digits it came from.
        String[][] styles = {
                {"\u24ea", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468"},
                {"\u0585", "\u0575", "\u0577", "\u0545", "\u056f", "\u054f", "\u0573", "\u0534", "\u0551", "\u0563"},
                {"\u24ff", "\u278a", "\u278b", "\u278c", "\u278d", "\u278e", "\u278f", "\u2790", "\u2791", "\u2792"},
                {"\u03340\u0334", "\u03341\u0334", "\u03342\u0334", "\u03343\u0334", "\u03344\u0334", "\u03345\u0334", "\u03346\u0334", "\u03347\u0334", "\u03348\u0334", "\u03349\u0334"},
                {"[\u0332\u03050\u0332\u0305]", "[\u0332\u03051\u0332\u0305]", "[\u0332\u03052\u0332\u0305]", "[\u0332\u03053\u0332\u0305]", "[\u0332\u03054\u0332\u0305]", "[\u0332\u03055\u0332\u0305]", "[\u0332\u03056\u0332\u0305]", "[\u0332\u03057\u0332\u0305]", "[\u0332\u03058\u0332\u0305]", "[\u0332\u03059\u0332\u0305]"},
                {"\u30100\u3011", "\u30101\u3011", "\u30102\u3011", "\u30103\u3011", "\u30104\u3011", "\u30105\u3011", "\u30106\u3011", "\u30107\u3011", "\u30108\u3011", "\u30109\u3011"},
                {"\u300e0\u300f", "\u300e1\u300f", "\u300e2\u300f", "\u300e3\u300f", "\u300e4\u300f", "\u300e5\u300f", "\u300e6\u300f", "\u300e7\u300f", "\u300e8\u300f", "\u300e9\u300f"},
                {"0\u033d\u0353", "1\u033d\u0353", "2\u033d\u0353", "3\u033d\u0353", "4\u033d\u0353", "5\u033d\u0353", "6\u033d\u0353", "7\u033d\u0353", "8\u033d\u0353", "9\u033d\u0353"},
                {"0\u2665", "1\u2665", "2\u2665", "3\u2665", "4\u2665", "5\u2665", "6\u2665", "7\u2665", "8\u2665", "9\u2665"},
                {"0\u273f", "1\u273f", "2\u273f", "3\u273f", "4\u273f", "5\u273f", "6\u273f", "7\u273f", "8\u273f", "9\u273f"},
                {"0\u2605", "1\u2605", "2\u2605", "3\u2605", "4\u2605", "5\u2605", "6\u2605", "7\u2605", "8\u2605", "9\u2605"},
                {"\u5f610\u5f61", "\u5f611\u5f61", "\u5f612\u5f61", "\u5f613\u5f61", "\u5f614\u5f61", "\u5f615\u5f61", "\u5f616\u5f61", "\u5f617\u5f61", "\u5f618\u5f61", "\u5f619\u5f61"},
                {"\u24ea", "\u24f5", "\u24f6", "\u24f7", "\u24f8", "\u24f9", "\u24fa", "\u24fb", "\u24fc", "\u24fd"},
                {"\u25ba0\u25c4", "\u25ba1\u25c4", "\u25ba2\u25c4", "\u25ba3\u25c4", "\u25ba4\u25c4", "\u25ba5\u25c4", "\u25ba6\u25c4", "\u25ba7\u25c4", "\u25ba8\u25c4", "\u25ba9\u25c4"},
                {"\u26550", "\u26551", "\u26552", "\u26553", "\u26554", "\u26555", "\u26556", "\u26557", "\u26558", "\u26559"},
                {"\u25910", "\u25911", "\u25912", "\u25913", "\u25914", "\u25915", "\u25916", "\u25917", "\u25918", "\u25919"},
                {"\u29850\u2986", "\u29851\u2986", "\u29852\u2986", "\u29853\u2986", "\u29854\u2986", "\u29855\u2986", "\u29856\u2986", "\u29857\u2986", "\u29858\u2986", "\u29859\u2986"},
                {"\u25700\u256f", "\u25701\u256f", "\u25702\u256f", "\u25703\u256f", "\u25704\u256f", "\u25705\u256f", "\u25706\u256f", "\u25707\u256f", "\u25708\u256f", "\u25709\u256f"},
                {"\u255a0\u255d", "\u255a1\u255d", "\u255a2\u255d", "\u255a3\u255d", "\u255a4\u255d", "\u255a5\u255d", "\u255a6\u255d", "\u255a7\u255d", "\u255a8\u255d", "\u255a9\u255d"},
                {"\u25600\u2563", "\u25601\u2563", "\u25602\u2563", "\u25603\u2563", "\u25604\u2563", "\u25605\u2563", "\u25606\u2563", "\u25607\u2563", "\u25608\u2563", "\u25609\u2563"},
                {"\ud835\udfd8", "\ud835\udfd9", "\ud835\udfda", "\ud835\udfdb", "\ud835\udfdc", "\ud835\udfdd", "\ud835\udfde", "\ud835\udfdf", "\ud835\udfe0", "\ud835\udfe1"},
                {"0\u0489", "1\u0489", "2\u0489", "3\u0489", "4\u0489", "5\u0489", "6\u0489", "7\u0489", "8\u0489", "9\u0489"},
                {"0\u22b6", "1\u22b6", "2\u22b6", "3\u22b6", "4\u22b6", "5\u22b6", "6\u22b6", "7\u22b6", "8\u22b6", "9\u22b6"},
                {"\u22b00\u22b1", "\u22b01\u22b1", "\u22b02\u22b1", "\u22b03\u22b1", "\u22b04\u22b1", "\u22b05\u22b1", "\u22b06\u22b1", "\u22b07\u22b1", "\u22b08\u22b1", "\u22b09\u22b1"},
                {"\ud835\udfe2", "\ud835\udfed", "\u2781", "\u2778", "\u2779", "\ud835\udff1", "\u24fa", "\ud835\udfe9", "\ud835\udff4", "\u24fd"},
                {"\u2af70\u2af8", "\u2af71\u2af8", "\u2af72\u2af8", "\u2af73\u2af8", "\u2af74\u2af8", "\u2af75\u2af8", "\u2af76\u2af8", "\u2af77\u2af8", "\u2af78\u2af8", "\u2af79\u2af8"},
                {"\u23b00\u23b1", "\u23b01\u23b1", "\u23b02\u23b1", "\u23b03\u23b1", "\u23b04\u23b1", "\u23b05\u23b1", "\u23b06\u23b1", "\u23b07\u23b1", "\u23b08\u23b1", "\u23b09\u23b1"},
                {"\ufd3e0\ufd3f", "\ufd3e1\ufd3f", "\ufd3e2\ufd3f", "\ufd3e3\ufd3f", "\ufd3e4\ufd3f", "\ufd3e5\ufd3f", "\ufd3e6\ufd3f", "\ufd3e7\ufd3f", "\ufd3e8\ufd3f", "\ufd3e9\ufd3f"},
                {"\u20450\u2046", "\u20451\u2046", "\u20452\u2046", "\u20453\u2046", "\u20454\u2046", "\u20455\u2046", "\u20456\u2046", "\u20457\u2046", "\u20458\u2046", "\u20459\u2046"},
                {"\u29fc0\u29fd", "\u29fc1\u29fd", "\u29fc2\u29fd", "\u29fc3\u29fd", "\u29fc4\u29fd", "\u29fc5\u29fd", "\u29fc6\u29fd", "\u29fc7\u29fd", "\u29fc8\u29fd", "\u29fc9\u29fd"},
                {"0\u20e3", "1\u20e3", "2\u20e3", "3\u20e3", "4\u20e3", "5\u20e3", "6\u20e3", "7\u20e3", "8\u20e3", "9\u20e3"},
                {"\u2298", "\ud835\udfd9", "\u03e9", "\u04e0", "\u096b", "\u01bc", "\u03ec", "7", "\ud835\udfe0", "\u096f"},
                {"0\u2a33", "1\u2a33", "2\u2a33", "3\u2a33", "4\u2a33", "5\u2a33", "6\u2a33", "7\u2a33", "8\u2a33", "9\u2a33"},
                {"0\u034e\u034d\u0350\uffeb", "1\u034e\u034d\u0350\uffeb", "2\u034e\u034d\u0350\uffeb", "3\u034e\u034d\u0350\uffeb", "4\u034e\u034d\u0350\uffeb", "5\u034e\u034d\u0350\uffeb", "6\u034e\u034d\u0350\uffeb", "7\u034e\u034d\u0350\uffeb", "8\u034e\u034d\u0350\uffeb", "9\u034e\u034d\u0350\uffeb"},
                {"0\u035b\u299a", "1\u035b\u299a", "2\u035b\u299a", "3\u035b\u299a", "4\u035b\u299a", "5\u035b\u299a", "6\u035b\u299a", "7\u035b\u299a", "8\u035b\u299a", "9\u035b\u299a"},
                {"\u2591\u24ea", "\u2591\u24f5", "\u2591\u24f6", "\u2591\u24f7", "\u2591\u24f8", "\u2591\u24f9", "\u2591\u24fa", "\u2591\u24fb", "\u2591\u24fc", "\u2591\u24fd"},
                {"\u29db0\u29da", "\u29db1\u29da", "\u29db2\u29da", "\u29db3\u29da", "\u29db4\u29da", "\u29db5\u29da", "\u29db6\u29da", "\u29db7\u29da", "\u29db8\u29da", "\u29db9\u29da"},
                {"\ua70d0\ua709", "\ua70d1\ua709", "\ua70d2\ua709", "\ua70d3\ua709", "\ua70d4\ua709", "\ua70d5\ua709", "\ua70d6\ua709", "\ua70d7\ua709", "\ua70d8\ua709", "\ua70d9\ua709"},
                {"\u224b0", "\u224b1", "\u224b2", "\u224b3", "\u224b4", "\u224b5", "\u224b6", "\u224b7", "\u224b8", "\u224b9"},
                {"0\u030a\u2af6", "1\u030a\u2af6", "2\u030a\u2af6", "3\u030a\u2af6", "4\u030a\u2af6", "5\u030a\u2af6", "6\u030a\u2af6", "7\u030a\u2af6", "8\u030a\u2af6", "9\u030a\u2af6"},
                {"0\u0337", "1\u0337", "2\u0337", "3\u0337", "4\u0337", "5\u0337", "6\u0337", "7\u0337", "8\u0337", "9\u0337"},
                {"\u06f0\u06ea\u06eb0\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb1\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb2\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb3\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb4\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb5\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb6\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb7\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb8\u06ea\u06eb\u06f0", "\u06f0\u06ea\u06eb9\u06ea\u06eb\u06f0"}
        };

        ArrayList list = new ArrayList();
        // The bound 42 must match the row count of styles: a smaller bound skips rows, and a
        // larger one throws ArrayIndexOutOfBoundsException.
        for (int styleIndex = 0; styleIndex < 42; styleIndex++) {
            String[] styleMap = styles[styleIndex];
            char[] chars = input.toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");

            // Each digit is replaced by its styled form; other characters are skipped
            StringBuilder sb = new StringBuilder();
            int length = chars.length;
            for (int j = 0; j < length; j++) {
                char ch = chars[j];
                // Subtracting '0' maps '0'..'9' to 0..9; any other char falls outside that range,
                // for example ' ' gives 32 - 48 = -16 and 'a' gives 97 - 48 = 49, so the check
                // below skips it. Input "a1 2" appends row entries 1 and 2 only.
                int index = ch - '0';
                if (index >= 0 && index <= 9) {
                    sb.append(styleMap[index]);
                }
            }
            String result = sb.toString();
            Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
            // Each styled string is wrapped in a new EmotionItem, even when it is empty.
            EmotionItem entity = new EmotionItem(result);
            list.add(entity);
        }
        return list;
    }

    /**
     * Zero-argument Kotlin function used as the back-press callback; it always returns
     * Unit.INSTANCE because Function0 must return an object.
     */
    final class BackPressAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            NumberStyleActivity activity = NumberStyleActivity.this;
            // The outer instance is never null, so this Kotlin parameter check always passes.
            Intrinsics.checkNotNullParameter(activity, "<this>");
            // Hands the activity and a NumberStyleFinisher built for it to
            // InterstitialManager.showIfEnabled; what happens next, and whether the screen closes,
            // is decided by that call.
            InterstitialManager.showIfEnabled(activity, new NumberStyleFinisher(activity));
            return Unit.INSTANCE;
        }

        public BackPressAction() {
            // The arity 0 given to Lambda matches Function0.
            super(0);
        }
    }

    // Inserts an ad item at a random position from 2 to 4, then after every adInterval items
    public static final void insertAdPlaceholders(NumberStyleActivity activity) {
        // With ads disabled the list is left untouched.
        if (AppData.Companion.isAdsEnabled(activity)) {
            int adInterval = AppData.Companion.getAdSettings(activity).getAdInterval();
            // Kotlin's IntRange is inclusive at both ends, so the first position is 2, 3 or 4.
            int randomInRange = RandomKt.nextInt(Random.Default, new IntRange(2, 4));
            while (true) {
                // The data field is read again on every pass, so the size check sees the ad items
                // added so far.
                List list = activity.data;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                // Stops once the next position reaches the current size, so an ad is never
                // appended at the very end; a list of size no more than the first position gets no
                // ad at all.
                if (randomInRange >= list.size()) {
                    return;
                }
                List list2 = activity.data;
                if (list2 != null) {
                    list2.add(randomInRange, new AdItem());
                    // The step is adInterval plus 1 because the ad just inserted takes a slot,
                    // which leaves adInterval other items between ads. With adInterval 5, a first
                    // position of 3 and 20 items, ads land at 3, 9, 15 and 21 while the size grows
                    // to 24; the next position, 27, ends the loop.
                    randomInRange = adInterval + 1 + randomInRange;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            }
        }
    }
}
