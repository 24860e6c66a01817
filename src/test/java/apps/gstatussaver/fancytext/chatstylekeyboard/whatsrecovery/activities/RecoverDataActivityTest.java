package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.documents.DocumentsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testutil.Waiting;

/** J7 the recovered-media hub and its J2 permission steps (notification access, then storage). */
@RunWith(RobolectricTestRunner.class)
public class RecoverDataActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void assertStorageRequested(RecoverDataActivity activity) throws InterruptedException {
        assertTrue(Waiting.until(() -> shadowOf(activity).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void eachButtonOpensItsMediaScreen() throws Exception {
        RecoverAppsActivityTest.grantNotificationAccess(app);
        RecoverDataActivity activity = Robolectric.buildActivity(RecoverDataActivity.class).setup().get();
        assertStorageRequested(activity);
        assertNull(ShadowDialog.getLatestDialog());
        int[] buttons = {R.id.btn_images, R.id.btn_videos, R.id.btn_audios, R.id.btn_stickers, R.id.btn_gifs, R.id.btn_documents};
        Class<?>[] screens = {ImagesActivity.class, VideosActivity.class, AudiosActivity.class, StickersActivity.class,
                GifsActivity.class, DocumentsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNotificationAccessAsksThenAsksForStorageOnReturn() throws Exception {
        RecoverDataActivity activity = Robolectric.buildActivity(RecoverDataActivity.class).setup().get();
        assertTrue(Waiting.until(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.intent.getAction());
        assertEquals(0, settings.requestCode);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertStorageRequested(activity);
    }
}
