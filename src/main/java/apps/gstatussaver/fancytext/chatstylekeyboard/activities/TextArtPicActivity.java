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

import app.listeners.InitDataCoroutine;
import app.listeners.MenuActionListener;

import app.chat.adapters.TextArtPicBioAdapter;

import app.layout.ActivityTextArtPicBinding;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;

/**
 * Screen with a progress bar and a RecyclerView, a small native ad and a banner. Data loading runs
 * through InitDataCoroutine, and a back press goes through an interstitial.
 */
public final class TextArtPicActivity extends g.h_2 {
    public static final int DEFAULT_MODE = 0;
    public final String screenName = "TextArtPicActivity";
    public List<Object> items;
    public ActivityTextArtPicBinding binding;
    public TextArtPicBioAdapter picAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached. Every view looked up below must exist in
        // activity_text_art_pic, or onCreate throws.
        View layoutView = getLayoutInflater().inflate(R.layout.activity_text_art_pic, null, false);
        // i is set to each ID just before its lookup, so when a lookup returns null the chain
        // falls through to the throw at the end, which names that ID.
        int i = R.id.adMobBanner;
        FrameLayout frameLayout = (FrameLayout) a2.a_2.d(layoutView, R.id.adMobBanner);
        if (frameLayout != null) {
            i = R.id.admobSmallNative;
            FrameLayout frameLayout2 = (FrameLayout) a2.a_2.d(layoutView, R.id.admobSmallNative);
            if (frameLayout2 != null) {
                i = R.id.ads;
                MaterialCardView materialCardView = (MaterialCardView) a2.a_2.d(layoutView, R.id.ads);
                if (materialCardView != null) {
                    i = R.id.btn_back;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) a2.a_2.d(layoutView, R.id.btn_back);
                    if (appCompatImageView != null) {
                        i = R.id.cardBanner;
                        FrameLayout frameLayout3 = (FrameLayout) a2.a_2.d(layoutView, R.id.cardBanner);
                        if (frameLayout3 != null) {
                            i = R.id.cardSmallNative;
                            FrameLayout frameLayout4 = (FrameLayout) a2.a_2.d(layoutView, R.id.cardSmallNative);
                            if (frameLayout4 != null) {
                                i = R.id.fbSmallNative;
                                NativeAdLayout nativeAdLayout = (NativeAdLayout) a2.a_2.d(layoutView, R.id.fbSmallNative);
                                if (nativeAdLayout != null) {
                                    i = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) a2.a_2.d(layoutView, R.id.progress);
                                    if (progressBar != null) {
                                        i = R.id.rec;
                                        RecyclerView recyclerView = (RecyclerView) a2.a_2.d(layoutView, R.id.rec);
                                        if (recyclerView != null) {
                                            i = R.id.top;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) a2.a_2.d(layoutView, R.id.top);
                                            if (constraintLayout != null) {
                                                i = R.id.txt_title;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) a2.a_2.d(layoutView, R.id.txt_title);
                                                if (appCompatTextView != null) {
                                                    // The root must be a ConstraintLayout. The same
                                                    // object goes to both the binding and
                                                    // setContentView.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) layoutView;
                                                    ActivityTextArtPicBinding activityTextArtPicBinding = new ActivityTextArtPicBinding(rootLayout, frameLayout, frameLayout2, appCompatImageView, frameLayout3, frameLayout4, nativeAdLayout, progressBar, recyclerView);
                                                    this.binding = activityTextArtPicBinding;
                                                    setContentView(rootLayout);
                                                    String screenName = this.screenName;
                                                    vb.g_2.e(screenName, "screenName");
                                                    NativeAdHelper nativeAdHelper = new NativeAdHelper(screenName);
                                                    // binding was assigned just above, so on this path
                                                    // each of these null checks passes and every read
                                                    // returns the same binding.
                                                    ActivityTextArtPicBinding activityTextArtPicBinding2 = this.binding;
                                                    if (activityTextArtPicBinding2 == null) {
                                                        vb.g_2.k("binding");
                                                        throw null;
                                                    }
                                                    FrameLayout admobSmallNative = activityTextArtPicBinding2.admobSmallNative;
                                                    vb.g_2.e(admobSmallNative, "binding.admobSmallNative");
                                                    ActivityTextArtPicBinding activityTextArtPicBinding3 = this.binding;
                                                    if (activityTextArtPicBinding3 == null) {
                                                        vb.g_2.k("binding");
                                                        throw null;
                                                    }
                                                    NativeAdLayout fbSmallNative = activityTextArtPicBinding3.fbSmallNative;
                                                    vb.g_2.e(fbSmallNative, "binding.fbSmallNative");
                                                    ActivityTextArtPicBinding activityTextArtPicBinding4 = this.binding;
                                                    if (activityTextArtPicBinding4 == null) {
                                                        vb.g_2.k("binding");
                                                        throw null;
                                                    }
                                                    nativeAdHelper.showNativeAd(this, admobSmallNative, fbSmallNative, activityTextArtPicBinding4.cardSmallNative);
                                                    BannerAdLoader bannerAdLoader = new BannerAdLoader(screenName);
                                                    ActivityTextArtPicBinding activityTextArtPicBinding5 = this.binding;
                                                    if (activityTextArtPicBinding5 == null) {
                                                        vb.g_2.k("binding");
                                                        throw null;
                                                    }
                                                    FrameLayout adMobBanner = activityTextArtPicBinding5.adMobBanner;
                                                    vb.g_2.e(adMobBanner, "binding.adMobBanner");
                                                    ActivityTextArtPicBinding activityTextArtPicBinding6 = this.binding;
                                                    if (activityTextArtPicBinding6 == null) {
                                                        vb.g_2.k("binding");
                                                        throw null;
                                                    }
                                                    bannerAdLoader.showBanner(this, adMobBanner, activityTextArtPicBinding6.cardBanner);
                                                    // Loading starts only after the binding exists and
                                                    // the ad views are set up. The coroutine receives
                                                    // this activity, and no handle to it is kept, so
                                                    // nothing in this class cancels it.
                                                    a0.g_2.k(a1.d_2.b(cc.g0_2.a), new InitDataCoroutine(this, null));
                                                    ActivityTextArtPicBinding activityTextArtPicBinding7 = this.binding;
                                                    if (activityTextArtPicBinding7 != null) {
                                                        activityTextArtPicBinding7.btnBack.setOnClickListener(new MenuActionListener(this, 2));
                                                        // Runs when back is pressed on this screen
                                                        final class TextArtConsentRequest extends vb.h_2 implements ub.a_2 {
                                                            @Override
                                                            public final Object a() {
                                                                TextArtPicActivity activity = TextArtPicActivity.this;
                                                                vb.g_2.f(activity, "<this>");
                                                                InterstitialManager.showInterstitial(activity, new TextArtPicBackCallback(activity));
                                                                return lb.h_2.a;
                                                            }

                                                            public TextArtConsentRequest() {
                                                                super(0);
                                                            }
                                                        }
                                                        // Registered after the back button listener, so both
                                                        // the on-screen button and system back have handlers
                                                        // by the end of onCreate.
                                                        ContextUtilsKt.addBackPressedCallback(this, new TextArtConsentRequest());
                                                        return;
                                                    }
                                                    vb.g_2.k("binding");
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
        // Reached only when a lookup above returned null. For example, a layout without rec gives
        // a message ending in that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(i)));
    }
}
