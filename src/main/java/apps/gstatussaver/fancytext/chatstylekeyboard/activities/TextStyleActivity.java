/*
 * Builds the fancy-text styling screen. It inflates the layout, confirms each required child view
 * exists, and keeps the found views in a TextStyleBinding. It then starts native and banner ads
 * and launches a TextStyleDataLoader on a background coroutine. After that, every edit of the
 * message field launches an UpdateDataTask with the current text. The binding, fontGenerator,
 * textStyleAdapter and data fields are public, so the loader, task and listeners that receive this
 * activity can read and change them. Back presses first offer an interstitial and then hand over
 * to TextStyleFinisher.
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

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import app.chat.adapters.TextStyleAdapter;
import ads.AdSettings;
import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;
import base.HostActivity;
import coroutines.CoroutineBuilders;
import app.layout.TextStyleBinding;
import fonts.FontGenerator;
import models.AdItem;
import app.listeners.ActivityResultHandler;
import app.listeners.MainMenuClickListener;
import app.listeners.MenuActionListener;
import app.listeners.TextStyleDataLoader;
import app.listeners.UpdateDataTask;
import coroutines.CoroutineHelper;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.Dispatchers;

public final class TextStyleActivity extends HostActivity {
    public static final int startPosition = 0;
    /**
     * Stays null until onCreate has found every required view, so code that uses it must not run
     * before that point.
     */
    public TextStyleBinding binding;
    public FontGenerator fontGenerator;
    public TextStyleAdapter textStyleAdapter;
    /**
     * Set during onCreate from a StartActivityForResult contract; launching intents through it
     * later sends their results to ActivityResultHandler.
     */
    public ActivityResultLauncher<Intent> permissionLauncher;
    /**
     * insertAds inserts into this list in place at arbitrary indices, so the list must be non-null
     * and support add(index, item) when ads are enabled.
     */
    public List<Object> data;
    /**
     * Passed to NativeAdHelper and BannerAdLoader so both ad loaders are told which screen they
     * serve.
     */
    public final String screenName;

    // Inserts ad placeholders into the list, starting at a random position in [2, 4]
    public static final void insertAds(TextStyleActivity activity) {
        // When ads are off the list is left exactly as it was.
        if (AdSettings.Companion.shouldShowAds(activity)) {
            // The interval is the number of regular items kept between two consecutive ad
            // placeholders.
            int interval = AdSettings.Companion.getData(activity).getAdInterval();
            IntRange range = new IntRange(2, 4);
            // IntRange is inclusive at both ends, so the first ad lands at index 2, 3 or 4.
            int position = RandomKt.nextInt(Random.Default, range);
            // The bound is re-read after each insert, so it grows with the list, and a position
            // equal to the size is not filled, so no ad is appended at the very end. Example with
            // 10 items, interval 3 and a start of 2: ads go in at 2, 6 and 10 as the size grows to
            // 11, 12 and 13, and the next position, 14, ends the loop.
            while (position < activity.data.size()) {
                activity.data.add(position, new AdItem());
                // The extra 1 steps over the AdItem just inserted, so exactly interval original
                // items sit between ads.
                position += interval + 1;
            }
        }
    }

    public TextStyleActivity() {
        super();
        this.screenName = "TextStyleActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must set up the activity before any view is inflated or content is set.
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and attachToRoot false, so it is standalone here and
        // only becomes the screen at setContentView below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_text_style, null, false);
        // missingId always holds the id currently being checked. If a lookup fails, the nesting
        // falls through to the throw at the end with this id still set, so the error names the
        // exact view that was absent.
        int missingId = R.id.adMobBanner;
        FrameLayout adMobBanner = (FrameLayout) utils.GeneralUtils.findViewInChildren(view, R.id.adMobBanner);
        if (adMobBanner != null) {
            missingId = R.id.admobSmallNative;
            FrameLayout admobSmallNative = (FrameLayout) utils.GeneralUtils.findViewInChildren(view, R.id.admobSmallNative);
            if (admobSmallNative != null) {
                missingId = R.id.ads;
                // The ads card, the input layout, the top bar and the title text are only checked
                // for presence. They are not kept in the binding.
                if ((MaterialCardView) utils.GeneralUtils.findViewInChildren(view, R.id.ads) != null) {
                    missingId = R.id.btn_back;
                    AppCompatImageView btnBack = (AppCompatImageView) utils.GeneralUtils.findViewInChildren(view, R.id.btn_back);
                    if (btnBack != null) {
                        missingId = R.id.btn_speech;
                        AppCompatImageButton btnSpeech = (AppCompatImageButton) utils.GeneralUtils.findViewInChildren(view,
                                R.id.btn_speech);
                        if (btnSpeech != null) {
                            missingId = R.id.cardBanner;
                            FrameLayout cardBanner = (FrameLayout) utils.GeneralUtils.findViewInChildren(view, R.id.cardBanner);
                            if (cardBanner != null) {
                                missingId = R.id.cardSmallNative;
                                FrameLayout cardSmallNative = (FrameLayout) utils.GeneralUtils.findViewInChildren(view,
                                        R.id.cardSmallNative);
                                if (cardSmallNative != null) {
                                    missingId = R.id.edt_lout;
                                    if ((TextInputLayout) utils.GeneralUtils.findViewInChildren(view, R.id.edt_lout) != null) {
                                        missingId = R.id.edt_msg;
                                        TextInputEditText edtMsg = (TextInputEditText) utils.GeneralUtils.findViewInChildren(view,
                                                R.id.edt_msg);
                                        if (edtMsg != null) {
                                            missingId = R.id.fbSmallNative;
                                            NativeAdLayout fbSmallNative = (NativeAdLayout) utils.GeneralUtils.findViewInChildren(view,
                                                    R.id.fbSmallNative);
                                            if (fbSmallNative != null) {
                                                missingId = R.id.progress;
                                                ProgressBar progress = (ProgressBar) utils.GeneralUtils.findViewInChildren(view,
                                                        R.id.progress);
                                                if (progress != null) {
                                                    missingId = R.id.rec;
                                                    RecyclerView rec = (RecyclerView) utils.GeneralUtils.findViewInChildren(view,
                                                            R.id.rec);
                                                    if (rec != null) {
                                                        missingId = R.id.top;
                                                        if ((ConstraintLayout) utils.GeneralUtils.findViewInChildren(view, R.id.top)
                                                                != null) {
                                                            missingId = R.id.txt_title;
                                                            if ((AppCompatTextView) utils.GeneralUtils.findViewInChildren(view,
                                                                    R.id.txt_title) != null) {
                                                                // This cast requires the layout's root element to be
                                                                // a ConstraintLayout. Any other root type throws
                                                                // ClassCastException here.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                this.binding = new TextStyleBinding(root, adMobBanner,
                                                                        admobSmallNative, btnBack, btnSpeech,
                                                                        cardBanner, cardSmallNative, edtMsg,
                                                                        fbSmallNative, progress, rec);
                                                                // Content is set only after the binding exists, so
                                                                // everything below can reach views through
                                                                // this.binding.
                                                                this.setContentView(root);
                                                                // The native ad gets both the AdMob frame and the
                                                                // Facebook NativeAdLayout, together with the card
                                                                // that wraps them.
                                                                NativeAdHelper nativeAdHelper = new NativeAdHelper(
                                                                        this.screenName);
                                                                FrameLayout frameLayout = this.binding.admobSmallNative;
                                                                NativeAdLayout nativeAdLayout = this.binding.fbSmallNative;
                                                                nativeAdHelper.showNativeAd(this, frameLayout, nativeAdLayout,
                                                                        this.binding.cardSmallNative);
                                                                // The banner goes into the AdMob banner frame, with
                                                                // cardBanner passed as its container.
                                                                BannerAdLoader bannerAdLoader = new BannerAdLoader(
                                                                        this.screenName);
                                                                FrameLayout bannerFrame = this.binding.adMobBanner;
                                                                bannerAdLoader.showBanner(this, bannerFrame,
                                                                        this.binding.cardBanner);
                                                                // The loader runs on the default dispatcher, off the
                                                                // main thread, and concurrently with the rest of
                                                                // onCreate. Listeners registered below may therefore
                                                                // fire before it finishes.
                                                                CoroutineBuilders.launch(
                                                                        CoroutineHelper.createCoroutine(Dispatchers.getDefault()),
                                                                        new TextStyleDataLoader(this)::load);
                                                                TextWatcher textWatcher = new TextWatcher() {
                                                                    @Override
                                                                    public void afterTextChanged(Editable s) {
                                                                    }

                                                                    @Override
                                                                    public void beforeTextChanged(CharSequence s,
                                                                            int start, int before, int count) {
                                                                    }

                                                                    @Override
                                                                    public void onTextChanged(CharSequence s,
                                                                            int start, int before, int count) {
                                                                        // The text is captured as a String at the moment of
                                                                        // the change, so the background task works on that
                                                                        // value even if the field keeps changing.
                                                                        String currentText = String.valueOf(s);
                                                                        // Every keystroke launches a separate coroutine, and
                                                                        // nothing here cancels earlier ones. Runs for
                                                                        // successive texts can overlap and complete in any
                                                                        // order.
                                                                        CoroutineBuilders.launch(
                                                                                CoroutineHelper.createCoroutine(
                                                                                        Dispatchers.getDefault()),
                                                                                new UpdateDataTask(currentText,
                                                                                        TextStyleActivity.this)::invoke);
                                                                    }
                                                                };
                                                                // The watcher is attached after the initial load has
                                                                // been launched. Only user edits from here on
                                                                // trigger UpdateDataTask.
                                                                this.binding.edtMsg.addTextChangedListener(textWatcher);
                                                                // The speech button and the back button both pass
                                                                // this activity and the value 4 to their listeners.
                                                                this.binding.btnSpeech.setOnClickListener(
                                                                        new MenuActionListener(this, 4));
                                                                this.binding.btnBack.setOnClickListener(
                                                                        new MainMenuClickListener(this, 4));
                                                                ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                                                                // The launcher is registered while onCreate runs,
                                                                // before the activity is started. Result launchers
                                                                // have to be registered at this stage.
                                                                this.permissionLauncher = this
                                                                        .registerForResult(
                                                                                new ActivityResultHandler(0, this),
                                                                                contract);
                                                                // Back presses go through this action: an
                                                                // interstitial may be shown first, and TextStyleFinisher
                                                                // runs after it.
                                                                final class BackAction extends Lambda
                                                                        implements Function0 {
                                                                    @Override
                                                                    public final Object invoke() {
                                                                        TextStyleActivity activity = TextStyleActivity.this;
                                                                        // TextStyleFinisher is handed to the interstitial
                                                                        // call as the action to run afterwards, rather than
                                                                        // being run directly here.
                                                                        InterstitialManager.showInterstitial(activity,
                                                                                new TextStyleFinisher(activity));
                                                                        // The Function0 contract needs a return value,
                                                                        // so the unit instance is returned instead of a real
                                                                        // result.
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public BackAction() {
                                                                        // Arity 0 matches Function0, which takes no
                                                                        // arguments.
                                                                        super(0);
                                                                    }
                                                                }
                                                                // Registering this callback routes system back
                                                                // presses through BackAction instead of the default
                                                                // back handling.
                                                                ContextUtilsKt.addBackPressedCallback(this, new BackAction());
                                                                // Returning here means the throw below is reached
                                                                // only when one of the required view lookups
                                                                // returned null.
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
        // getResourceName returns the qualified name in the package:type/entry form, so the
        // message identifies the layout entry. For example, a layout without edt_msg leaves
        // missingId at R.id.edt_msg, and the message ends with that id's qualified name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // The failure surfaces as a NullPointerException thrown from onCreate, so the activity
        // does not start with an incomplete layout.
        throw new NullPointerException(message);
    }
}
