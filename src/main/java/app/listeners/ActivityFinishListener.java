/*
 * Click handler whose kind, fixed at construction, picks one of five actions. Kind 0 selects
 * ChatMenuActivity item 9 and opens it, and kind 2 shares TextPlayActivity's reversed-flip text.
 * Kinds 1, 3 and any other value finish GlitchTextActivity, RecoverAppsActivity or
 * StickersActivity. Every branch casts host without a check, so host must match its kind.
 */
package app.listeners;

import android.view.View;

import ads.ContextUtilsKt;
import androidx.appcompat.app.AppCompatActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverAppsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity;

public final class ActivityFinishListener implements View.OnClickListener {

    public final int kind;

    public final AppCompatActivity host;

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0 -> {

                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) host;

                // Set before openSelectedActivity, which takes no argument and reads this field.
                chatMenuActivity.selectedMenuItem = 9;

                chatMenuActivity.openSelectedActivity();

            }

            case 1 -> {

                GlitchTextActivity glitchTextActivity = (GlitchTextActivity) host;
                glitchTextActivity.finish();

            }

            case 2 -> {

                TextPlayActivity textPlayActivity = (TextPlayActivity) host;
                String message = textPlayActivity.binding.txtReverseFlip.getText().toString();

                // Empty text is not shared.
                if (message.length() > 0) {

                    ContextUtilsKt.shareText(textPlayActivity, message, null);

                }

            }

            case 3 -> {

                RecoverAppsActivity recoverAppsActivity = (RecoverAppsActivity) host;
                recoverAppsActivity.finish();

            }

            // Runs for every kind other than 0 to 3.
            default -> {

                StickersActivity stickersActivity = (StickersActivity) host;
                stickersActivity.finish();

            }

        }

    }

    public ActivityFinishListener(AppCompatActivity activity, int kind) {

        this.kind = kind;
        this.host = activity;

    }

}
