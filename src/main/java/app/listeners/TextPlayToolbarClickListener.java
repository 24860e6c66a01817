/*
 * Handles one click on one of five hosts, picked by a fixed action code. Code 0 calls
 * openEmotionList(6, "Sleeping"), and code 1 sets MainActivity's selectedAction to 3 and calls
 * openSelectedActivity. Code 2 shares the flipped text with package "com.whatsapp.w4b" when it is
 * non-empty. Code 3 starts a TextRepeatTask in a coroutine. Any other code sends a
 * speech-recognition request through the text-to-emoji screen's result launcher. The host is cast
 * separately in each branch, so its type must match the action code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;

import ads.ContextUtilsKt;
import app.layout.TextPlayBinding;
import androidx.appcompat.app.AppCompatActivity;

public final class TextPlayToolbarClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 are explicit cases; any other value goes to the speech branch and needs a
     * TextToEmojiActivity host.
     */
    public final int action;
    public final AppCompatActivity host;

    public TextPlayToolbarClickListener(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EmotionActivity emotionActivity = (EmotionActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emotionActivity, "this$0");
                emotionActivity.openEmotionList(6, "Sleeping");
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // selectedAction is written before openSelectedActivity, so that call sees 3.
                mainActivity.selectedAction = 3;
                mainActivity.openSelectedActivity();
                return;
            case 2:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                if (textPlayBinding != null) {
                    String flipText = textPlayBinding.txtFlip.getText().toString();
                    // An empty flipped text returns without sharing.
                    if (flipText.length() > 0) {
                        ContextUtilsKt.shareText(textPlayActivity, flipText, "com.whatsapp.w4b");
                        return;
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textRepeaterActivity, "this$0");
                // Builds a scope on Dispatchers.getDefault() and launches the task's run there;
                // onClick returns at once, and nothing here stops a second click from starting
                // another task.
                coroutines.CoroutineBuilders.launch(coroutines.CoroutineHelper.createCoroutine(kotlinx.coroutines.Dispatchers.getDefault()), new TextRepeatTask(textRepeaterActivity)::run);
                return;
            default:
                TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textToEmojiActivity, "this$0");
                // Uses the platform action string for RecognizerIntent.ACTION_RECOGNIZE_SPEECH.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                // The free-form language model and a prompt shown to the user are set as extras
                // before launch.
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                androidx.activity.result.ActivityResultLauncher activityLauncher = textToEmojiActivity.launcher;
                // The launcher must have been assigned on the activity before any click; if it is
                // null, the click throws UninitializedPropertyAccessException naming "launcher".
                if (activityLauncher != null) {
                    // The recognition result comes back through whatever callback the activity
                    // registered with this launcher, not through this listener.
                    activityLauncher.launch(intent);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
        }
    }
}
