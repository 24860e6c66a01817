/*
 * One View.OnClickListener class serves five screens and picks its action by the kind given at
 * construction. Kind 0 opens the "Angry" emotion list, 1 sets MainActivity's chosen action and
 * opens it, 2 hides the splash retry button and sends its two network requests again, 3 shares the
 * emoji output by SMS, and any other value finishes the image viewer. Each branch casts host
 * without a check, so host must be the activity type its kind expects or the click throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Application;
import android.view.View;

import ads.AdsApiClient;
import ads.ContextUtilsKt;
import ads.MoreAppsCallback;
import ads.SplashAdCallback;
import androidx.appcompat.app.AppCompatActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SplashActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers.ViewImageActivity;

import com.google.android.material.button.MaterialButton;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int kind;

    /**
     * Cast in onClick to the concrete activity that the kind expects.
     */
    public final AppCompatActivity host;

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0 -> {

                EmotionActivity emotionActivity = (EmotionActivity) host;

                emotionActivity.openEmotionList(4, "Angry");

            }

            case 1 -> {

                MainActivity mainActivity = (MainActivity) host;
                // The field must be set first, because openSelectedActivity takes no argument and
                // reads the choice from the activity.
                mainActivity.selectedAction = 1;
                mainActivity.openSelectedActivity();

            }

            case 2 -> {

                SplashActivity splashActivity = (SplashActivity) host;
                MaterialButton btnRetry = (MaterialButton) splashActivity.binding.btnRetry;

                // Hides the retry button before the two requests are sent again.
                ContextUtilsKt.setHidden(btnRetry, true);

                Application application = splashActivity.getApplication();

                // The ad request key is built from this name: dots become underscores and "3" is
                // appended, so "com.x.y" gives "com_x_y3".
                String packageName = splashActivity.getPackageName();

                // retry loading the ad configuration and the more-apps list
                AdsApiClient.ServiceFactory.createService()

                        .getAppAds(packageName.replace(".", "_").concat("3"))

                        .enqueue(new SplashAdCallback(splashActivity, application, splashActivity, splashActivity));

                // A second request, enqueued separately from the ad request; its result goes to a
                // MoreAppsCallback bound to the splash activity.
                AdsApiClient.ServiceFactory.createService()

                        .getMoreApps()

                        .enqueue(new MoreAppsCallback(splashActivity));

            }

            case 3 -> {

                TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) host;
                String message = textToEmojiActivity.binding.textOutput.getText().toString();

                // Empty output is skipped, so nothing is shared until text has been produced.
                if (message.length() > 0) {

                    ContextUtilsKt.shareViaSms(textToEmojiActivity, message);

                }

            }

            default -> {

                // Reached for every kind other than 0 to 3, including negative values.
                ViewImageActivity viewImageActivity = (ViewImageActivity) host;
                viewImageActivity.finish();

            }

        }

    }

    /**
     * Takes the activity first and the kind second.
     */
    public ActionClickListener(AppCompatActivity activity, int kind) {

        this.kind = kind;
        this.host = activity;

    }

}
