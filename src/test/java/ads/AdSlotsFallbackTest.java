/*
 * Robolectric tests that run the real screens under three ad configurations. The first has no
 * config at all. The second has ads enabled with provider "google" but no ad able to load. The
 * third gives two AdMob ids per format, all failing. The tests check that slots are hidden or hold
 * no ad view, that cards and back presses still work, and that each loader ends with its index
 * past the last id and its loading flag cleared.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextArtPicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad slots (ads J4-J7): with ads off the slots hide; with ads on and every load failing no ad shows; screens go on. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsFallbackTest {

    /**
     * Runs before and after every test, because the ad settings and loading flags are static and
     * would otherwise carry over from one test into the next.
     */
    @Before
    @After
    public void reset() {
        AdConfig.preferences = null;
        AdConfig.provider = AdConfig.currentNativePlatform = AdConfig.interstitialNetwork = AdConfig.AdPrefs.adProvider = "";
        AdConfig.network = "";
        InterstitialManager.loading = NativeAdLoader.isAdmobLoading = NativeAdLoader2.loading = false;
    }

    /**
     * setup() drives the activity to resumed, and idling the main looper then runs everything the
     * screen posted while starting.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Checks only direct children, and fails with the class name of any child whose class is in a
     * package path containing ".ads.", as the ad SDK views are.
     */
    private static void assertNoAd(Activity activity, int container) {
        ViewGroup group = activity.findViewById(container);
        for (int i = 0; i < group.getChildCount(); i++) {
            assertFalse(group.getChildAt(i).getClass().getName(), group.getChildAt(i).getClass().getName().contains(".ads."));
        }
    }

    @Test
    public void adsOffHideTheSlotsAndCardsStillOpenScreens() {
        MainActivity home = start(MainActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.cardNative).getVisibility());
        assertEquals(View.GONE, start(ChatMenuActivity.class).findViewById(R.id.cardNative).getVisibility());
        TextArtPicActivity screen = start(TextArtPicActivity.class);
        assertEquals(View.GONE, screen.findViewById(R.id.cardBanner).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cardSmallNative).getVisibility());
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adsOnWithEveryLoadFailingShowNoAdAndScreensGoOn() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the config is stored under "my_data" before any
        // activity reads it. The JSON turns ads on and names the screens that carry a banner and
        // natives.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString("my_data",
                "{\"adsEnabled\":true,\"interstitialEnabled\":true,\"nativeEnabled\":true,\"nativeAdType\":\"native\","
                        + "\"bannerScreens\":\"TextArtPicActivity\",\"nativeId\":\"MainActivity,TextArtPicActivity\"}")
                .commit();
        AdConfig.provider = AdConfig.currentNativePlatform = AdConfig.interstitialNetwork = AdConfig.AdPrefs.adProvider = "google";
        MainActivity home = start(MainActivity.class);
        assertTrue(AdConfig.AdPrefs.isAdsEnabled(home));
        // Advances the looper clock ten seconds, so delayed load attempts and their outcomes run
        // before the container is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertNoAd(home, R.id.admobNative);
        home.findViewById(R.id.lout_chat_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Skips started intents that have no component until the first explicit one, which must be
        // ChatMenuActivity; running out of intents fails the test.
        while (true) {
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull("the chat card never opened the menu", next);
            if (next.getComponent() != null) {
                assertEquals(ChatMenuActivity.class.getName(), next.getComponent().getClassName());
                break;
            }
        }
        TextArtPicActivity screen = start(TextArtPicActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertNoAd(screen, R.id.adMobBanner);
        assertNoAd(screen, R.id.admobSmallNative);
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void whenEveryAdmobIdFailsTheLoadersAreFreeToStartOver() {
        Context context = RuntimeEnvironment.getApplication();
        // Two ids per format, "a" and "b", give each loader exactly two attempts.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString("my_data",
                "{\"adsEnabled\":true,\"admobLoadEnabled\":true,\"nativeEnabled\":true,\"nativeRetryEnabled\":true,"
                        + "\"nativeAdType\":\"native\",\"admobInterstitialIds\":[\"a\",\"b\"],\"admobNativeIds\":[\"a\",\"b\"]}")
                .commit();
        AdConfig.interstitialNetwork = AdConfig.network = AdConfig.currentNativePlatform = "google";
        // Each loader is started once, and idle() then runs what they posted to the main thread.
        InterstitialManager.loadInterstitial(context);
        NativeAdLoader.loadMetaNative(context);
        NativeAdLoader2.loadForProvider(context);
        shadowOf(Looper.getMainLooper()).idle();
        // With two ids, an index of 2 means both were tried and the list is used up.
        assertEquals("both interstitial ids were tried", 2, InterstitialManager.adIndex);
        assertFalse(InterstitialManager.loading);
        assertTrue("the next show starts a new load", InterstitialManager.failed);
        assertEquals(2, NativeAdLoader.loadIndex);
        assertFalse(NativeAdLoader.isAdmobLoading);
        assertEquals(2, NativeAdLoader2.adIndex);
        assertFalse(NativeAdLoader2.loading);
    }
}
