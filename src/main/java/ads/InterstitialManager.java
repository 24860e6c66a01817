/*
 * Holds the process-wide interstitial state and, for each request, decides whether to show an
 * AdMob or Meta interstitial, a self-promotion dialog, or nothing. The static fields are shared
 * with the load and show callbacks. loading guards against parallel requests, failed marks that
 * the last load gave up so the next show starts a new one, and adIndex walks the AdMob ID list. A
 * normal cycle is loadInterstitial, then showInterstitial, then a dismissal callback calling
 * scheduleNext, which prepares the ad for the next show.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import listeners.AppItemClickListener;
import listeners.AppLinkClickListener;

import ui.ContextClickListener;
import ui.TypedClickListener;
import com.google.android.gms.ads.AdRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class InterstitialManager {
    /**
     * The loaded AdMob ad that is ready to show. It is null while none is loaded, and AdMob
     * requests are made only while it is null.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Position in the AdMob ID list of the current request. Each fresh load resets it to 0 and
     * loadNextAdmob advances it.
     */
    public static int adIndex;
    /**
     * Callback of the Meta ad being shown, read by MetaInterstitialListener. The Meta listener is
     * attached at load time, before the showing caller is known, so the caller is passed through
     * this field.
     */
    public static InterstitialCallback pendingCallback;
    /**
     * The Meta ad object is stored as soon as its load starts, so a non-null value does not mean
     * the ad has loaded; showInterstitial checks isAdLoaded before showing.
     */
    public static InterstitialAd metaInterstitial;
    /**
     * True after a load has given up. The next show request then starts a new load instead of
     * waiting.
     */
    public static boolean failed;
    /**
     * Set while a request or a delayed reload is pending, so another load does not start on top of
     * it.
     */
    public static boolean loading;
    /**
     * When set, a show does not need isInterstitialAllowed and does not reset the show counter and
     * time. It is cleared by scheduleNext or after a failed AdMob show.
     */
    public static boolean suppressDelay;

    // tries the next configured AdMob ad unit id, if any is left
    public static final void loadNextAdmob(Context context) {
        String adId;
        // Skips when an ad is already held or a request is running. Both AdMob load callbacks
        // clear loading before they call this method.
        if (AdConfig.Companion.isEnabled(context) && admobInterstitial == null && !loading) {
            loading = true;
            failed = false;
            String[] admobInterstitialIds = AdConfig.Companion.getConfig(context).getAdmobInterstitialIds();
            // Example: with three IDs and adIndex 0 after the first request, retries use indices 1
            // and 2, and the next failure gives index 3, which is past the end.
            int nextIndex = adIndex + 1;
            adIndex = nextIndex;
            if (nextIndex < admobInterstitialIds.length) {
                adId = admobInterstitialIds[nextIndex];
            } else {
                // Past the last id no request is made, and the load counts as failed.
                adId = "";
            }
            if (!Intrinsics.areEqual(adId, "")) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adId, new AdRequest.Builder().build(), new AdmobInterstitialRetryCallback(context));
            } else {
                // Nothing is in flight: the next show request starts over from the first id.
                loading = false;
                failed = true;
            }
        }
    }

    /**
     * Called after an ad is dismissed to prepare the next one. A suppressed show clears its flag
     * and reloads at once, and the click trigger clears loading and reloads at once. Any other
     * trigger times the reload against the configured delay.
     */
    public static final void scheduleNext(Context context) {
        if (suppressDelay) {
            suppressDelay = false;
        } else if (Intrinsics.areEqual(AdConfig.Companion.getConfig(context).getInterstitialTrigger(), "click")) {
            loading = false;
        } else {
            // reload a few seconds before the configured delay runs out
            int delaySeconds = AdConfig.Companion.getConfig(context).getDelaySeconds();
            int reloadSeconds = delaySeconds - 5;
            // Example: a 30 s delay reloads after 25 s. A delay of 5 s or less gives 0 or below,
            // so for a 3 s delay the full 3 s is used.
            if (reloadSeconds <= 0) {
                reloadSeconds = delaySeconds;
            }
            // loading stays true until the delayed action runs, so any other load call in the
            // meantime is skipped. InterstitialReloadAction clears it before loading.
            loading = true;
            // Seconds are turned into milliseconds using long arithmetic.
            ContextUtilsKt.runDelayed(((long) reloadSeconds) * 1000, new InterstitialReloadAction(context));
            return;
        }
        loadInterstitial(context);
    }

    /**
     * Starts one fresh load on the network named by AdConfig.interstitialNetwork. For any value
     * other than google or meta, nothing is loaded.
     */
    public static void loadInterstitial(Context context) {
        if (!AdConfig.Companion.isEnabled(context)) {
            return;
        }
        if (Intrinsics.areEqual(AdConfig.interstitialNetwork, "google")) {
            if (admobInterstitial == null && !loading) {
                loading = true;
                failed = false;
                String[] admobInterstitialIds = AdConfig.Companion.getConfig(context).getAdmobInterstitialIds();
                // A fresh load always starts again from the first AdMob ID. Failures then move
                // through the list by way of AdmobInterstitialLoadCallback and loadNextAdmob.
                adIndex = 0;
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, admobInterstitialIds[0], new AdRequest.Builder().build(), new AdmobInterstitialLoadCallback(context));
            }
        } else if (Intrinsics.areEqual(AdConfig.interstitialNetwork, "meta") && metaInterstitial == null && !loading) {
            loading = true;
            failed = false;
            InterstitialAd interstitialAd = new InterstitialAd(context, AdConfig.Companion.getConfig(context).getMetaInterstitialId());
            // Storing the object before its load finishes also stops another Meta load from
            // starting, because loads are made only while metaInterstitial is null.
            metaInterstitial = interstitialAd;
            InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = null;
            InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = interstitialAd.buildLoadAdConfig();
            // The listener is attached only when both builder calls return a builder. Otherwise
            // loadAd receives a null config.
            if (!(buildLoadAdConfig == null || (buildLoadAdConfig = buildLoadAdConfig.withAdListener(new MetaInterstitialListener(context))) == null)) {
                interstitialLoadAdConfig = buildLoadAdConfig.build();
            }
            interstitialAd.loadAd(interstitialLoadAdConfig);
        }
    }

    /**
     * The caller continues through interstitialCallback.onAdFinished. It is called immediately when
     * nothing is shown, and otherwise from the ad or dialog callbacks.
     */
    public static final void showInterstitial(Context context, InterstitialCallback interstitialCallback) {
        if (!AdConfig.Companion.isEnabled(context)) {
            // ads are off: promote one of the own apps in a full screen dialog instead
            if (AdConfig.Companion.canShowMoreAppsDialog(context)) {
                Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                // The feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.more_interstitial);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // The window attributes are read, changed and written back so that the new gravity
                // takes effect.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                Window window2 = dialog.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setAttributes(attributes);
                Window window3 = dialog.getWindow();
                Intrinsics.checkNotNull(window3);
                // The dialog fills the screen.
                window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                AppCompatImageView appCompatImageView = (AppCompatImageView) dialog.findViewById(R.id.imgInt);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) dialog.findViewById(R.id.ad_app_icon);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.ad_headline);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialog.findViewById(R.id.ad_body);
                MaterialButton materialButton = (MaterialButton) dialog.findViewById(R.id.ad_call_to_action);
                CardView cardView = (CardView) dialog.findViewById(R.id.card_view);
                ConstraintLayout constraintLayout = (ConstraintLayout) dialog.findViewById(R.id.main);
                FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.btn_close);
                // One app is picked at random from the provider's list, and each text and image is
                // then picked at random from that app's own arrays, so the dialog can differ from
                // one show to the next.
                Collection<MoreApps.Apps> collection = (Collection) AdConfig.Companion.moreAppsProvider(context).invoke();
                Random.Default random = Random.Default;
                MoreApps.Apps apps = (MoreApps.Apps) CollectionsKt.random(collection, random);
                String urlPrefix = apps.getUrlPrefix();
                // Image URLs are the app's prefix followed by a random entry from its store path
                // or icon path array.
                String imageUrl = urlPrefix + ArraysKt.random(apps.getStorePath(), random);
                // loads the image as the background of the image view
                Glide.with(appCompatImageView).asDrawable().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(new AppIconTarget(appCompatImageView));
                ContextUtilsKt.loadImage(appCompatImageView, imageUrl);
                ContextUtilsKt.loadImage(appCompatImageView2, urlPrefix + ArraysKt.random(apps.getIconPath(), random));
                appCompatTextView.setText(ArraysKt.random(apps.getTitle(), random));
                appCompatTextView2.setText(ArraysKt.random(apps.getDescription(), random));
                // Three areas of the dialog lead out through different listener classes. The close
                // button gets TypedClickListener with code 6 and the dialog itself.
                constraintLayout.setOnClickListener(new AppItemClickListener(context, 1, apps));
                materialButton.setOnClickListener(new ContextClickListener(context, 2, apps));
                cardView.setOnClickListener(new AppLinkClickListener(context, 1, apps));
                floatingActionButton.setOnClickListener(new TypedClickListener(6, dialog));
                // A dismissal by the close button or the back key hands control back to the
                // caller. showInterstitial itself returns here without calling onAdFinished.
                dialog.setOnDismissListener(new DialogDismissListener(interstitialCallback));
                dialog.show();
            } else {
                // With neither an ad nor a dialog to show, the caller continues at once.
                interstitialCallback.onAdFinished();
            }
        } else if (Intrinsics.areEqual(AdConfig.interstitialNetwork, "google")) {
            // suppressDelay skips the allowance check; otherwise isInterstitialAllowed decides
            // whether a show is due.
            if (suppressDelay || AdConfig.Companion.isInterstitialAllowed(context)) {
                com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd = admobInterstitial;
                if (admobInterstitialAd != null) {
                    // Returns without calling onAdFinished. AdmobInterstitialCallback calls it when
                    // the ad closes or fails to show.
                    admobInterstitialAd.setFullScreenContentCallback(new AdmobInterstitialCallback(context, interstitialCallback));
                    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd2 = admobInterstitial;
                    if (admobInterstitialAd2 != null) {
                        // The cast requires the caller to pass an Activity context whenever an
                        // AdMob ad is ready.
                        admobInterstitialAd2.show((Activity) context);
                        return;
                    }
                    return;
                } else if (failed) {
                    loadInterstitial(context);
                }
            }
            // Reached when a show is not allowed or no ad is ready; the caller continues at once.
            interstitialCallback.onAdFinished();
        } else if (Intrinsics.areEqual(AdConfig.interstitialNetwork, "meta")) {
            // Unlike the AdMob branch, a failed load is retried here even when a show is not yet
            // due.
            if (!suppressDelay && !AdConfig.Companion.isInterstitialAllowed(context)) {
                if (failed) {
                    loadInterstitial(context);
                }
                interstitialCallback.onAdFinished();
                return;
            }
            InterstitialAd interstitialAd = metaInterstitial;
            if (interstitialAd == null) {
                if (failed) {
                    loadInterstitial(context);
                }
                interstitialCallback.onAdFinished();
            } else if (!interstitialAd.isAdLoaded() || metaInterstitial.isAdInvalidated()) {
                // A Meta ad that is still loading or has been invalidated is not shown. A reload
                // starts after a failed load, or in place of an invalidated ad.
                if (failed || metaInterstitial.isAdInvalidated()) {
                    metaInterstitial = null;
                    loadInterstitial(context);
                }
                interstitialCallback.onAdFinished();
            } else {
                // Stored for MetaInterstitialListener, which reports the display and the dismissal
                // to this callback. showInterstitial returns without calling onAdFinished.
                pendingCallback = interstitialCallback;
                InterstitialAd interstitialAd2 = metaInterstitial;
                if (interstitialAd2 != null) {
                    interstitialAd2.show();
                }
            }
        }
    }

    /**
     * Entry point that also checks the interstitial switch in the config. When ads are off
     * altogether, the caller continues at once, so the self-promotion dialog in showInterstitial
     * is never reached from here.
     */
    public static final void showIfEnabled(Context context, InterstitialCallback interstitialCallback) {
        if (!AdConfig.Companion.isEnabled(context)) {
            interstitialCallback.onAdFinished();
        } else if (!AdConfig.Companion.getConfig(context).isInterstitialEnabled()) {
            interstitialCallback.onAdFinished();
        } else {
            showInterstitial(context, interstitialCallback);
        }
    }
}
