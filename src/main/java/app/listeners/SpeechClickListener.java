/*
 * Dispatches a click by the action code fixed at construction. Code 0 sets the menu index to 7 and
 * opens it, and code 1 starts free-form speech recognition through the text decoration screen's
 * result launcher. Code 2 copies the reversed text to the clipboard when it is not empty. Any
 * other code opens the app selection screen from a recovery activity. A host of the wrong type for
 * its code fails at the cast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverAppsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.SelectAppsActivity;

import app.layout.TextPlayBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import ads.ContextUtilsKt;

public final class SpeechClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity host;

    public SpeechClickListener(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionCode = this.action;
        AppCompatActivity hostActivity = this.host;
        switch (actionCode) {
            case 0: {
                ChatMenuActivity activity = (ChatMenuActivity) hostActivity;
                // Set before openSelectedActivity so that call acts on index 7.
                activity.selectedMenuItem = 7;
                activity.openSelectedActivity();
                break;
            }
            case 1: {
                TextDecorActivity activity = (TextDecorActivity) hostActivity;
                // Requests free-form recognition with a spoken prompt; the recognized text returns
                // through the callback the launcher was registered with.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                ActivityResultLauncher<Intent> launcher = activity.resultLauncher;
                // A launcher that was never assigned throws before anything is launched.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                    throw null;
                }
                launcher.launch(intent);
                break;
            }
            case 2: {
                TextPlayActivity activity = (TextPlayActivity) hostActivity;
                TextPlayBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reads txtReverse, where the other listeners read txtReverseFlip, and copies it
                // only when it is not empty.
                String text = binding.txtReverse.getText().toString();
                if (text.length() > 0) {
                    ContextUtilsKt.copyToClipboard(activity, text);
                }
                break;
            }
            default: {
                // The cast checks the host type; starting the selection screen needs only a
                // Context.
                Context context = (RecoverAppsActivity) hostActivity;
                context.startActivity(new Intent(context, SelectAppsActivity.class));
            }
        }
    }
}
