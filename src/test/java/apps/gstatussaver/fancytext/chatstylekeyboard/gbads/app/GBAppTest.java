/*
 * Checks that the application object Robolectric builds at start creates three notification
 * channels, records the resumed activity in currentActivity, and reacts to process stop and start
 * for app-open ads. Ads are configured by writing a JSON string under "my_data" in the app's
 * private preferences, and startAppOpenAds reports to a callback that the tests collect into a
 * list of booleans. AdConfig keeps preferences and resumed in static fields, so every test depends
 * on freshAdSettings resetting them on both sides. Process events are fed straight into the
 * ProcessLifecycleOwner's registry rather than produced by moving activities.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdConfig;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Application start (start J1): the manifest's GBApp makes the channels and watches activities and the process. */
@RunWith(RobolectricTestRunner.class)
public class GBAppTest {

    @Test
    public void startCreatesTheChannelsAndObservesActivitiesAndTheProcess() {
        // The cast only holds because the manifest names GBApp as the application, so
        // RuntimeEnvironment returns that instance.
        GBApp app = (GBApp) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        String name = app.getString(R.string.notification_listener_service);
        // Both ids take their name from one string resource and default importance, so one loop
        // checks both.
        for (String id : new String[]{"Whatsapp_Recovery_App", "FILE_SAVED"}) {
            NotificationChannel channel = manager.getNotificationChannel(id);
            assertEquals(name, channel.getName().toString());
            assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
        }
        // The third channel differs from the other two: a literal name, a description and high
        // importance.
        NotificationChannel deleted = manager.getNotificationChannel("WhatsDeleted");
        assertEquals("WhatsDeleted", deleted.getName().toString());
        assertEquals("Whats deleted messages", deleted.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, deleted.getImportance());

        // setup() runs create, start and resume, and the assertion expects the app's activity
        // callbacks to have stored this exact instance.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertSame(screen, app.currentActivity);

        // The cast works because the process lifecycle is a LifecycleRegistry, which lets the test
        // push events itself.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stopping first makes the following start count as a return to the app.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Cleared after the stop, so the assertion reads only what the start did.
        AdConfig.resumed = false;
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue("the first start after leaving only arms the app-open ad", AdConfig.resumed);
    }

    /**
     * Runs before and after each test because AdConfig's fields are static; without it one test's
     * values would carry into the next.
     */
    @Before
    @After
    public void freshAdSettings() {
        AdConfig.preferences = null;
        AdConfig.resumed = false;
    }

    @Test
    public void theWaitingSplashIsAnsweredOnceWhenNoAppOpenAdLoads() {
        GBApp app = (GBApp) RuntimeEnvironment.getApplication();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // With no "my_data" stored, ads count as off, yet the waiting callback must still get
        // exactly one answer.
        app.startAppOpenAds(screen, answers::add);
        // Runs the work posted to the main looper so the answer is in the list before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), answers);
        assertNull("app-open ads are off: nothing loads", app.appOpenAdManager);
        // commit() writes synchronously, so the next startAppOpenAds already sees the premium
        // flag.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("my_data", "{\"appOpenEnabled\":true,\"premium\":true}").commit();
        // The answer from this call is not checked; answers is cleared before the next case.
        app.startAppOpenAds(screen, answers::add);
        assertNull("a premium user gets none", app.appOpenAdManager);

        // Retry with three ad unit ids: the test expects each load to fail in turn and the splash
        // to get a single true only after the last one.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("my_data", "{\"appOpenEnabled\":true,\"retry\":true,\"adUnitIds\":[\"a\",\"b\",\"c\"]}").commit();
        answers.clear();
        app.startAppOpenAds(screen, answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("every id fails, then the splash goes on", List.of(true), answers);
        // adIndex ends at 3, the length of the id array, so it has moved past "a", "b" and "c".
        assertEquals("each id was tried", 3, app.appOpenAdManager.adIndex);
    }

    @Test
    public void returningToTheAppTriesTheAppOpenAdExceptOverTheSplash() {
        GBApp app = (GBApp) RuntimeEnvironment.getApplication();
        // Only appOpenEnabled is set, so startAppOpenAds leaves a manager in place for the later
        // returns.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("my_data", "{\"appOpenEnabled\":true}").commit();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        app.startAppOpenAds(screen, answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Setting resumed makes the next start after a stop a real attempt to show, not just the
        // arming step the first test checks.
        AdConfig.resumed = true;
        answers.clear();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        // Two answers: one because no ad is cached, then one more when the new load fails.
        assertEquals("no cached ad: answered, then a load that fails", List.of(true, true), answers);

        // The splash is assigned without being started; the empty list shows that a return over
        // the splash neither answers nor loads.
        app.currentActivity = Robolectric.buildActivity(
                apps.gstatussaver.fancytext.chatstylekeyboard.activities.SplashActivity.class).get();
        answers.clear();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), answers);
    }
}
