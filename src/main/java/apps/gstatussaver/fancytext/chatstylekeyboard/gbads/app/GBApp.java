/*
 * Application that sets up ads and notification channels at startup and runs app open ads for the
 * whole process. startAppOpenAds records the waiting activity and listener. When the network is
 * ready, open ads are enabled and the user is not premium, it creates one AppOpenAdManager and
 * starts a load. A load that succeeds while a listener is set shows the ad at once, and a failure
 * moves through the configured ad unit ids. Later returns to the foreground reach onStateChanged,
 * which shows a cached ad over the current activity that onActivityStarted keeps up to date.
 * Results reach the listener through AppOpenCallbackAdapter.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app;

import static ads.ContextUtilsKt.logDebug;

import notifications.ChannelFactory;
import notifications.DeletedChannelFactory;
import notifications.GBAppListener;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import channels.ChannelLightSetter;

import ads.AdConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.ads.RequestConfiguration;
import ads.ContextUtilsKt;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class GBApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Position in the ad unit id list where each fresh loadAd starts; loadNextAppOpenAd moves
     * forward from it.
     */
    public final static int DEFAULT_INDEX;
    public static int numAppOpens;
    public AppOpenAdManager appOpenAdManager;
    public final String notificationDescription = "Whats deleted messages";
    public final String notificationChannelId = "WhatsDeleted";
    /**
     * Set by startAppOpenAds. When it is non-null, a finished load is shown immediately, and load
     * and show outcomes are reported to it.
     */
    public AdStateListener adStateListener;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Activity over which ads are shown; it is updated on every activity start except while an ad
     * is showing.
     */
    public Activity currentActivity;

    /**
     * Implemented by AppOpenCallbackAdapter; FullScreenShowCallback passes false after a dismissal
     * and true after a failed show.
     */
    public interface AdDismissListener {
        void onAdResult(boolean fallback);
    }

    /**
     * Receives true when no ad can be shown now: not eligible, ids used up, no fresh ad, or a
     * failed show. It receives false after a dismissal or when the network is not ready at show
     * time.
     */
    public interface AdStateListener {
        void onAdResult(boolean success);
    }

    @Override
    public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // Only foreground starts of the whole process arrive here, since the observer is
        // registered on ProcessLifecycleOwner.
        if (event == Lifecycle.Event.ON_START) {
            // When firstStart is set or resumed is still false, the start only sets resumed and
            // shows nothing. A later start with firstStart false and resumed true goes on to the
            // show path.
            if (AdConfig.firstStart || !AdConfig.resumed) {
                AdConfig.resumed = true;
            } else {
                // A current activity whose simple class name is SplashActivity gets no ad here. A
                // null activity passes this test and is stopped by the next check.
                if (!Intrinsics.areEqual(currentActivity != null ? currentActivity.getClass().getSimpleName() : null, "SplashActivity")) {
                    if (currentActivity != null && appOpenAdManager != null) {
                        appOpenAdManager.showAdIfAvailable(currentActivity);
                    }
                }
            }
        }
    }

    public void startAppOpenAds(Activity activity, AdStateListener listener) {
        currentActivity = activity;
        adStateListener = listener;

        if (AdConfig.AdPrefs.isNetworkReady(GBApp.this) && (AdConfig.AdPrefs.getSettings(this).isOpenAdEnabled() && !AdConfig.AdPrefs.getSettings(this).isPremium())) {
            // The manager is created and loaded only once. Later calls just replace the activity
            // and listener, which a pending load then uses.
            if (appOpenAdManager == null) {
                appOpenAdManager = new AppOpenAdManager();
                appOpenAdManager.loadAd(GBApp.this);
            }
        } else if (listener != null) {
            // Nothing is loaded, so the waiting splash screen is answered at once.
            listener.onAdResult(true);
        }
    }

    public final class AppOpenAdManager {
        public int adIndex;
        public AppOpenAd appOpenAd;
        public boolean isLoading = false;
        public boolean isShowing = false;
        public long loadTime = 0;

        private GBApp getApp() {
            return GBApp.this;
        }

        /**
         * Starts a load from the first ad unit id unless one is already running or a fresh ad is
         * cached. On failure it either walks to the next id through loadNextAppOpenAd, when the
         * settings allow a retry, or reports true to the listener.
         */
        public final void loadAd(Context context) {
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();


            String[] adIds = AdConfig.AdPrefs.getSettings(context).getAdUnitIds();
            // Each new load sequence restarts at the first id, so earlier retries do not carry
            // over.
            adIndex = DEFAULT_INDEX;
            final GBApp appRef = getApp();
            AppOpenAd.load(
                    context,
                    adIds[adIndex],
                    request,
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            logDebug(this, "AppOpenAdManager:onAdLoaded");
                            appOpenAd = ad;
                            isLoading = false;
                            loadTime = (new Date()).getTime();
                            // A listener means a screen is waiting on the result, so the ad is
                            // shown right away; without one it stays cached for the next
                            // foreground start.
                            if (appRef.adStateListener != null)
                                showAdIfAvailable(Objects.requireNonNull(currentActivity));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            logDebug(this, "AppOpenAdManager:onAdFailedToLoad:" + loadAdError.getMessage());
                            appOpenAd = null;
                            // isLoading is cleared before the retry because loadNextAppOpenAd does
                            // nothing while it is true.
                            isLoading = false;
                            if (AdConfig.AdPrefs.getSettings(context).canRetry())
                                loadNextAppOpenAd(AppOpenAdManager.this, context);
                            else
                                if (appRef.adStateListener != null)
                                    appRef.adStateListener.onAdResult(true);
                        }
                    });
        }

        public boolean isAdAvailable() {
            // Cached ads expire four hours after loading: 3600000 ms × 4 = 14,400,000 ms, so an ad
            // loaded 5 hours ago counts as unavailable.
            return appOpenAd != null && (new Date()).getTime() - loadTime < (3600000L * 4);
        }

        /**
         * Chooses one of four outcomes. If the network is not ready it reports false, and if an ad
         * is already on screen it does nothing. If there is no fresh ad it reports true and starts
         * a load. Otherwise it shows the ad with a FullScreenShowCallback that reports the end
         * through the same adapter.
         */
        public void showAdIfAvailable(Activity currentActivity) {
            GBApp app = getApp();

            AppOpenCallbackAdapter callback = new AppOpenCallbackAdapter(app);
            if (!AdConfig.AdPrefs.isNetworkReady(app)) {
                callback.onAdResult(false);
            } else if (isShowing) {
                logDebug(this, "AppOpenAdManager : The app open ad is already showing.");
            } else if (!isAdAvailable()) {
                logDebug(this, "AppOpenAdManager : The app open ad is not ready yet.");
                callback.onAdResult(true);
                loadAd(currentActivity);
            } else {
                logDebug(this, "AppOpenAdManager : Will show ad.");

                AppOpenAd ad = Objects.requireNonNull(appOpenAd);
                ad.setFullScreenContentCallback(new FullScreenShowCallback(this, callback, currentActivity, app));
                ad.show(currentActivity);
            }
        }

    }

    /**
     * Tries the ad unit id after adIndex. With three ids, loadAd used index 0, the first retry
     * uses 1 and the second uses 2. The third finds 3 past the end, takes the empty id as a stop
     * marker and reports true without loading. Results come back through AppOpenLoadCallback,
     * which calls here again on failure.
     */
    public static void loadNextAppOpenAd(AppOpenAdManager appOpenAdManager, Context context) {
        if (!appOpenAdManager.isLoading && !appOpenAdManager.isAdAvailable()) {
            appOpenAdManager.isLoading = true;
            AdRequest request = new AdRequest.Builder().build();


            String[] adIds = AdConfig.AdPrefs.getSettings(context).getAdUnitIds();
            // The pre-increment moves adIndex before the bounds check, so the index stays past the
            // end once the list is used up, until loadAd resets it.
            String adId = ++appOpenAdManager.adIndex < adIds.length ? adIds[appOpenAdManager.adIndex] : "";

            boolean isDefaultValue = Intrinsics.areEqual(adId, "");
            GBApp app = appOpenAdManager.getApp();
            if (isDefaultValue) {
                if (app.adStateListener != null)
                    app.adStateListener.onAdResult(true);
                return;
            }

            AppOpenAd.load(
                context,
                adId,
                request,
                new AppOpenLoadCallback(appOpenAdManager, app, context));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, a newly started activity does not replace the one the ad was
        // shown over; the dismiss callback later reloads from that activity.
        if (appOpenAdManager != null && appOpenAdManager.isShowing)
            return;

        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Needed so onActivityStarted keeps currentActivity up to date.
        registerActivityLifecycleCallbacks(this);

        // The test device ids are copied into deviceIds, which the request configuration gets.
        List<String> deviceIds = new ArrayList<>();

        List<String> testDeviceIds = Arrays.asList(new String[]{
                "F63B3DA9955F7525B34D26C0D86F7B93",
                        "DA7B57B06E17103976189AA6E7778043",
                        "9A1EE86431C4BCA9E57A3F80C9B609CC",
                        "E927E9EFC44987D669FBEB34D0320556",
                        "B141F0F1C5B72CC46D59C5C9CE6B17F4",
                        "CF7A4226193E1A07D6F634F8464005E4",
                        "13C052B11C3D56D8F336EFE385987377",
                        "DC2B365DAA8B789EC59F9C1493DEDAB6"});

        deviceIds.clear();
        deviceIds.addAll(testDeviceIds);

        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build();
        // Set before initializing, so the listed device ids are treated as test devices from the
        // first request on.
        MobileAds.setRequestConfiguration(requestConfiguration);
        MobileAds.initialize(this, new GBAppListener());
        AudienceNetworkAds.initialize(this);
        // Registers onStateChanged for process-wide start events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Create channel to show notifications.
        createChannel("Whatsapp_Recovery_App");
        createChannel("FILE_SAVED");

        // Channels exist only from API 26. This third channel comes from DeletedChannelFactory
        // with its own id and description, unlike createChannel, which names every channel with
        // the notification_listener_service string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelLightSetter.configure();
            NotificationChannel deletedChannel = DeletedChannelFactory.createDeletedChannel(notificationChannelId);
            deletedChannel.setDescription(notificationDescription);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(deletedChannel);
        }
    }

    /**
     * Creates a channel with the given id, named by the notification_listener_service string; on
     * API levels before 26 it does nothing.
     */
    public void createChannel(String channelId) {
        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            ChannelLightSetter.configure();
            NotificationChannel deletedChannel = ChannelFactory.createChannel(channelId, getString(R.string.notification_listener_service));
            notificationManager.createNotificationChannel(deletedChannel);
        }
    }
}
