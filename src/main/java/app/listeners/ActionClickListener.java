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

/**
 * One listener type serves several screens: kind picks the branch, and host must be the activity
 * class that branch casts to, or the cast throws ClassCastException. Any kind other than 0 to 3
 * takes the default branch.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final AppCompatActivity host;

    @Override
    public final void onClick(View view) {

        int kind_ = this.kind;
        AppCompatActivity host_ = this.host;

        switch (kind_) {

            case 0 -> {

                EmotionActivity this$0 = (EmotionActivity) host_;

                this$0.openEmotionList(4, "Angry");

            }

            case 1 -> {

                MainActivity this$0 = (MainActivity) host_;
                this$0.selectedAction = 1;
                this$0.openSelectedActivity();

            }

            case 2 -> {

                SplashActivity this$0 = (SplashActivity) host_;
                MaterialButton btnRetry = (MaterialButton) this$0.binding.btnRetry;

                // The retry button is hidden before both requests are queued, and nothing here
                // shows it again.
                ContextUtilsKt.setHidden(btnRetry, true);

                Application application = this$0.getApplication();

                // The ad key sent below is this name with dots turned into underscores and "3"
                // appended, e.g. "a.b.c" becomes "a_b_c3".
                String packageName = this$0.getPackageName();

                // retry loading the ad configuration and the more-apps list
                AdsApiClient.ServiceFactory.createService()

                        .getAppAds(packageName.replace(".", "_").concat("3"))

                        .enqueue(new SplashAdCallback(this$0, application, this$0, this$0));

                // Both calls are queued asynchronously, so either callback may run first.
                AdsApiClient.ServiceFactory.createService()

                        .getMoreApps()

                        .enqueue(new MoreAppsCallback(this$0));

            }

            case 3 -> {

                TextToEmojiActivity this$0 = (TextToEmojiActivity) host_;
                String message = this$0.binding.textOutput.getText().toString();

                // An empty output is not shared.
                if (message.length() > 0) {

                    ContextUtilsKt.shareViaSms(this$0, message);

                }

            }

            default -> {

                ViewImageActivity this$0 = (ViewImageActivity) host_;
                this$0.finish();

            }

        }

    }

    public ActionClickListener(AppCompatActivity activity, int kind) {

        this.kind = kind;
        this.host = activity;

    }

}
