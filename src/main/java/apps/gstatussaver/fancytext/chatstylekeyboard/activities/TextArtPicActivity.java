/*
 * Inflates the layout, checks that eleven views exist, and binds the root with eight of them into
 * an ActivityTextArtPicBinding before showing it. It then fills the native ad and banner
 * containers and launches initData on a coroutine using the Default dispatcher. Finally it sets
 * the back button's listener and registers the back-press action. Each read of the binding field
 * in onCreate is null-checked inline and throws UninitializedPropertyAccessException if the field
 * is unset.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.listeners.TextArtPicInitKt;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Dispatchers;
import app.listeners.MenuActionListener;

import app.chat.adapters.TextArtPicBioAdapter;

import app.layout.ActivityTextArtPicBinding;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;

/**
 * Screen with a progress bar and a RecyclerView, a small native ad and a banner. Data loading runs
 * through initData (TextArtPicInit.kt), and a back press goes through an interstitial.
 */
public final class TextArtPicActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public final String screenName = "TextArtPicActivity";
    /**
     * Public, and neither read nor written by this class's own methods. Code that is handed this
     * activity can reach it.
     */
    public List<Object> items;
    /**
     * Set once in onCreate, and each later read in onCreate checks it for null again.
     */
    public ActivityTextArtPicBinding binding;
    /**
     * Public and not assigned in this class. Like items, it is reachable from code that receives
     * this activity.
     */
    public TextArtPicBioAdapter picAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without attaching to a parent, since setContentView below attaches it. The cast
        // there requires the layout's root to be a ConstraintLayout.
        View layoutView = getLayoutInflater().inflate(R.layout.activity_text_art_pic, null, false);
        // missingId is set to each ID just before its lookup, so when a lookup returns null the chain
        // falls through to the throw at the end, which names that ID.
        int missingId = R.id.adMobBanner;
        // Each result is cast before its null check. A view found under this ID but of another
        // class fails with ClassCastException rather than reaching the throw at the end.
        FrameLayout bannerFrame = (FrameLayout) utils.GeneralUtils.findViewInChildren(layoutView, R.id.adMobBanner);
        if (bannerFrame != null) {
            missingId = R.id.admobSmallNative;
            FrameLayout smallNativeFrame = (FrameLayout) utils.GeneralUtils.findViewInChildren(layoutView, R.id.admobSmallNative);
            if (smallNativeFrame != null) {
                missingId = R.id.ads;
                MaterialCardView materialCardView = (MaterialCardView) utils.GeneralUtils.findViewInChildren(layoutView, R.id.ads);
                if (materialCardView != null) {
                    missingId = R.id.btn_back;
                    AppCompatImageView backButton = (AppCompatImageView) utils.GeneralUtils.findViewInChildren(layoutView, R.id.btn_back);
                    if (backButton != null) {
                        missingId = R.id.cardBanner;
                        FrameLayout bannerCard = (FrameLayout) utils.GeneralUtils.findViewInChildren(layoutView, R.id.cardBanner);
                        if (bannerCard != null) {
                            missingId = R.id.cardSmallNative;
                            FrameLayout smallNativeCard = (FrameLayout) utils.GeneralUtils.findViewInChildren(layoutView, R.id.cardSmallNative);
                            if (smallNativeCard != null) {
                                missingId = R.id.fbSmallNative;
                                NativeAdLayout fbSmallNativeLayout = (NativeAdLayout) utils.GeneralUtils.findViewInChildren(layoutView, R.id.fbSmallNative);
                                if (fbSmallNativeLayout != null) {
                                    missingId = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) utils.GeneralUtils.findViewInChildren(layoutView, R.id.progress);
                                    if (progressBar != null) {
                                        missingId = R.id.rec;
                                        RecyclerView recyclerView = (RecyclerView) utils.GeneralUtils.findViewInChildren(layoutView, R.id.rec);
                                        if (recyclerView != null) {
                                            missingId = R.id.top;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) utils.GeneralUtils.findViewInChildren(layoutView, R.id.top);
                                            if (constraintLayout != null) {
                                                missingId = R.id.txt_title;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) utils.GeneralUtils.findViewInChildren(layoutView, R.id.txt_title);
                                                if (appCompatTextView != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // ads card, top and txt_title are checked but not
                                                    // stored in the binding.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) layoutView;
                                                    ActivityTextArtPicBinding activityTextArtPicBinding = new ActivityTextArtPicBinding(rootLayout, bannerFrame, smallNativeFrame, backButton, bannerCard, smallNativeCard, fbSmallNativeLayout, progressBar, recyclerView);
                                                    this.binding = activityTextArtPicBinding;
                                                    // Uses the local root directly; the binding holds
                                                    // the same view as its root.
                                                    setContentView(rootLayout);
                                                    String screenName = this.screenName;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(screenName, "screenName");
                                                    NativeAdHelper nativeAdHelper = new NativeAdHelper(screenName);
                                                    // Each block like this re-reads the field and throws
                                                    // UninitializedPropertyAccessException if it is
                                                    // null. Binding was assigned just above, so every
                                                    // one passes on this path.
                                                    ActivityTextArtPicBinding activityTextArtPicBinding2 = this.binding;
                                                    if (activityTextArtPicBinding2 == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    FrameLayout admobSmallNative = activityTextArtPicBinding2.admobSmallNative;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(admobSmallNative, "binding.admobSmallNative");
                                                    ActivityTextArtPicBinding activityTextArtPicBinding3 = this.binding;
                                                    if (activityTextArtPicBinding3 == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    NativeAdLayout fbSmallNative = activityTextArtPicBinding3.fbSmallNative;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fbSmallNative, "binding.fbSmallNative");
                                                    ActivityTextArtPicBinding activityTextArtPicBinding4 = this.binding;
                                                    if (activityTextArtPicBinding4 == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The native ad is requested before the banner, and
                                                    // both are requested before data loading starts.
                                                    nativeAdHelper.showNativeAd(this, admobSmallNative, fbSmallNative, activityTextArtPicBinding4.cardSmallNative);
                                                    BannerAdLoader bannerAdLoader = new BannerAdLoader(screenName);
                                                    ActivityTextArtPicBinding activityTextArtPicBinding5 = this.binding;
                                                    if (activityTextArtPicBinding5 == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    FrameLayout adMobBanner = activityTextArtPicBinding5.adMobBanner;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adMobBanner, "binding.adMobBanner");
                                                    ActivityTextArtPicBinding activityTextArtPicBinding6 = this.binding;
                                                    if (activityTextArtPicBinding6 == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    bannerAdLoader.showBanner(this, adMobBanner, activityTextArtPicBinding6.cardBanner);
                                                    // The Default dispatcher runs work on a shared
                                                    // background thread pool. initData therefore starts
                                                    // off the main thread, and onCreate goes on to wire
                                                    // the back button without waiting. The lambda passes
                                                    // its argument c to initData along with this
                                                    // activity.
                                                    CoroutineBuilders.launch(CoroutineHelper.createCoroutine(Dispatchers.getDefault()), c -> TextArtPicInitKt.initData(this, c));
                                                    ActivityTextArtPicBinding activityTextArtPicBinding7 = this.binding;
                                                    if (activityTextArtPicBinding7 != null) {
                                                        // MenuActionListener gets this activity and the
                                                        // value 2, and is set only after the binding check
                                                        // above passes.
                                                        activityTextArtPicBinding7.btnBack.setOnClickListener(new MenuActionListener(this, 2));
                                                        // Runs when back is pressed on this screen
                                                        final class BackPressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                                                            @Override
                                                            public final Object invoke() {
                                                                TextArtPicActivity activity = TextArtPicActivity.this;
                                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
                                                                // showInterstitial receives this activity and a
                                                                // TextArtPicFinisher built on it as the follow-up.
                                                                // Any step after the ad is left to
                                                                // InterstitialManager.
                                                                InterstitialManager.showInterstitial(activity, new TextArtPicFinisher(activity));
                                                                return kotlin.Unit.INSTANCE;
                                                            }

                                                            public BackPressAction() {
                                                                super(0);
                                                            }
                                                        }
                                                        // Registered within onCreate, so the action is in
                                                        // place before the screen can take input, even while
                                                        // initData may still be running.
                                                        ContextUtilsKt.addBackPressedCallback(this, new BackPressAction());
                                                        return;
                                                    }
                                                    // Only reached if binding is null at this point,
                                                    // which the assignment above rules out on this path.
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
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
        // For example, if rec is missing, missingId still holds R.id.rec and the message ends with
        // its resource name, :id/rec.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
    }
}
