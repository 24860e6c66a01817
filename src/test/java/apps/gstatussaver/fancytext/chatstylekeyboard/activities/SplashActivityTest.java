/*
 * Robolectric tests for the splash screen's network paths. Each test points the settings client at
 * a local HTTP server through the "ads.baseUrl" system property and clears AdsApiClient.retrofit
 * so the next request is built with that URL. Answers arrive on OkHttp's thread, so waitFor
 * alternates short real sleeps with virtual main-looper time until a condition holds. The tests
 * cover an unreachable server, then a retry that reaches MainActivity and stores the config, a 404
 * that shows Retry and stores nothing, and a settings body with empty ad id lists that still
 * reaches home. reset clears the static state after each test.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ads.AdConfig;
import ads.AdsApiClient;
import adserver.AdSettingsServer;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Splash failure branch (start J3): settings server unreachable -> Retry shows; Retry fetches again and opens home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs after every test, even a failing one, so the next test starts with no cached client, no
     * cached preferences holder and no URL override.
     */
    @After
    public void reset() {
        AdsApiClient.retrofit = null;
        AdConfig.preferences = null;
        System.clearProperty("ads.baseUrl");
    }

    /**
     * At most 1000 rounds of a 10 ms real sleep plus 100 ms of looper time, so it gives up after
     * at least 10 s of real sleep. It returns quietly on timeout, and callers assert the condition
     * afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10); // the answer arrives on OkHttp's thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void unreachableServerShowsRetryAndRetryReachesHome() throws Exception {
        // Port 0 gets a free port. The URL is recorded and the server stopped, so the address
        // refuses connections and the fetch fails.
        HttpServer server = AdSettingsServer.start(0);
        String url = AdSettingsServer.baseUrl(server);
        server.stop(0);
        System.setProperty("ads.baseUrl", url);
        AdsApiClient.retrofit = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View retry = splash.binding.btnRetry;
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // While Retry is showing, nothing has been started.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // The new server has a new port, so the property is set and the client cleared again
        // before Retry is tapped.
        server = AdSettingsServer.start(0);
        try {
            System.setProperty("ads.baseUrl", AdSettingsServer.baseUrl(server));
            AdsApiClient.retrofit = null;
            retry.performClick();
            // Retry hides at once on the tap, before any answer arrives.
            assertEquals(View.GONE, retry.getVisibility());
            Intent[] next = new Intent[1];
            // getNextStartedActivity consumes the intent it returns, so the lambda keeps it in a
            // one-element array for the assertions that follow.
            waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            assertNotNull("Retry never reached home", next[0]);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertTrue(AdConfig.AdPrefs.isConfigured(splash));
            // The more-apps list is awaited separately because it can be stored after home has
            // already been started.
            waitFor(() -> AdConfig.preferences.contains("more_apps"));
            assertTrue("the more-apps list is stored", AdConfig.preferences.contains("more_apps"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void serverErrorShowsRetryAndStoresNothing() throws Exception {
        // A bare server that answers every path with 404 and no body (length -1).
        HttpServer server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("ads.baseUrl", AdSettingsServer.baseUrl(server));
            AdsApiClient.retrofit = null;
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> splash.binding.btnRetry.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, splash.binding.btnRetry.getVisibility());
            assertEquals(null, shadowOf(splash).getNextStartedActivity());
            // A failed fetch leaves the ad settings unconfigured.
            assertTrue(!AdConfig.AdPrefs.isConfigured(splash));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void appOpenWithoutTheSplashAdAndEmptyAdIdListsStillReachHome() throws Exception {
        // An empty "data" string, app-open enabled with one unit id, and both other ad kinds
        // enabled with empty id lists. The splash must go on to home without showing a splash ad.
        byte[] settings = ("{\"data\":\"\",\"applicationData\":{\"appOpenEnabled\":true,\"adUnitIds\":[\"x\"],"
                + "\"secondaryAdEnabled\":true,\"secondaryAdIds\":[],\"primaryAdEnabled\":true,\"primaryAdIds\":[]}}").getBytes();
        HttpServer server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the more-apps path fails with 404. Every other path gets the settings body,
            // whose declared length must equal the bytes written.
            boolean moreApps = exchange.getRequestURI().getPath().endsWith("/more_apps.json");
            exchange.sendResponseHeaders(moreApps ? 404 : 200, moreApps ? -1 : settings.length);
            if (!moreApps) {
                exchange.getResponseBody().write(settings);
            }
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("ads.baseUrl", AdSettingsServer.baseUrl(server));
            AdsApiClient.retrofit = null;
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            assertNotNull("the splash never went on", next[0]);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }
}
