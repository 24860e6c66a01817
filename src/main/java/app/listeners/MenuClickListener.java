/*
 * Seven-way click handler keyed by kind. Kind 0 opens ChatMenuActivity item 1, kind 1 opens
 * emotion list 8 titled "Hungry", and kind 2 sets MainActivity's action to 5 and opens it. Kind 3
 * launches the messaging app chosen by the status saver's type. Kinds 4 and 5 share non-empty text
 * to a fixed package, and any other value requests WaMediaActivity's permission. host must be the
 * activity type that its kind casts to.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ads.AdConfig;
import ads.ContextUtilsKt;
import androidx.appcompat.app.AppCompatActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StatusSaverActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; chooses the branch in onClick.
     */
    public final int kind;

    public final AppCompatActivity host;

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0 -> {

                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) host;

                chatMenuActivity.selectedMenuItem = 1;

                chatMenuActivity.openSelectedActivity();

            }

            case 1 -> {

                EmotionActivity emotionActivity = (EmotionActivity) host;

                emotionActivity.openEmotionList(8, "Hungry");

            }

            case 2 -> {

                MainActivity mainActivity = (MainActivity) host;
                mainActivity.selectedAction = 5;
                mainActivity.openSelectedActivity();

            }

            case 3 -> {

                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) host;

                // Type 0 picks "com.whatsapp", and any other value, such as 1, picks
                // "com.whatsapp.w4b".
                String packageName = statusSaverActivity.type != 0
                        ? "com.whatsapp.w4b"
                        : "com.whatsapp";

                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, and the else branch reports that case.
                Intent intent = statusSaverActivity.getPackageManager()
                        .getLaunchIntentForPackage(packageName);

                if (intent != null) {

                    statusSaverActivity.startActivity(intent);

                    // Clears the static AdConfig.resumed flag only after the other app has been
                    // started; when the toast is shown instead, the flag is left as it was.
                    AdConfig.resumed = false;

                } else {

                    ContextUtilsKt.showToast(statusSaverActivity,
                            "Whatsapp not installed.");

                }

            }

            case 4 -> {

                TextPlayActivity textPlayActivity = (TextPlayActivity) host;
                String message = textPlayActivity.binding.txtFlip.getText().toString();

                // Only non-empty text is sent.
                if (message.length() > 0) {

                    ContextUtilsKt.shareText(textPlayActivity,

                            message, "com.facebook.orca");

                }

            }

            case 5 -> {

                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) host;
                String message = textRepeaterActivity.binding.textOutput.getText().toString();

                if (message.length() > 0) {

                    ContextUtilsKt.shareText(textRepeaterActivity,

                            message, "com.whatsapp");

                }

            }

            // Static call with host cast to WaMediaActivity; covers kinds 6 and above as well as
            // negative values.
            default ->

                    WaMediaActivity.requestPermission((WaMediaActivity) host);

        }

    }

    /**
     * Takes the activity first and the kind second.
     */
    public MenuClickListener(AppCompatActivity activity, int kind) {

        this.kind = kind;
        this.host = activity;

    }

}
