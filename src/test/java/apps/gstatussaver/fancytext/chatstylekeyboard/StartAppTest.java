/*
 * Boots the app from its launcher intent under Robolectric, with a local ad-settings server on a
 * free port whose address goes into the "ads.baseUrl" system property. The launcher activity is
 * driven by sleeping and advancing the main looper until it starts another activity. That next
 * activity is started the same way and must be MainActivity. Its decor view is drawn into a
 * bitmap, saved as a PNG under target, and its visible texts are printed by walking the view tree.
 * The server is stopped in finally whatever the outcome.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import adserver.AdSettingsServer;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the system does, with Robolectric as its host: the ad-settings stand-in server runs on
 * this machine, the manifest's launcher activity starts (the application class has run before it), and once it
 * has moved on to the screen it shows, that screen is drawn to target/start-screen.png and its texts are printed.
 * README: mvn -B -ntp test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherReachesTheHomeScreen() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl then reports the address actually
        // bound.
        HttpServer server = AdSettingsServer.start(0);
        // Set before any activity is built, so anything read during start-up sees this server's
        // address.
        System.setProperty("ads.baseUrl", AdSettingsServer.baseUrl(server));
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = start(launch);
            Intent next = null;
            // Up to 1000 rounds of 10 ms real sleep and 100 ms of looper time, about ten seconds
            // of sleep before the assert below fails. The sleep lets the network thread deliver,
            // and idleFor runs what it posted.
            for (int i = 0; i < 1000 && next == null; i++) {
                Thread.sleep(10); // the settings arrive on OkHttp's thread
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull("the launcher never moved on", next);
            Activity home = start(next);
            // The launcher must hand over straight to MainActivity, not to some other screen
            // first.
            assertEquals(MainActivity.class, home.getClass());

            View screen = home.getWindow().getDecorView();
            // Size comes from the laid-out decor view, and createBitmap throws if either side is
            // zero; the class's NATIVE graphics mode makes draw produce real pixels.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect on the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + home.getClass().getSimpleName() + " drawn to " + file.getAbsolutePath());
            printTexts(screen);
        } finally {
            server.stop(0);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class named by the intent's component is loaded; an intent without a component fails
        // here, and a class that is not an Activity makes asSubclass throw.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work the activity posted during setup before it is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed, only views that show some text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
