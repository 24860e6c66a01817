/*
 * Click handler keyed by kind. Kind 0 opens ChatMenuActivity item 10, and kind 1 shares
 * GlitchTextActivity's output when it is not empty. Kind 2 starts free-form speech recognition
 * through TextPlayActivity's speechLauncher. Any other value selects option 1 of
 * RecoverDataActivity and opens it. host is cast without a check to the activity each kind
 * expects.
 */
package app.listeners;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import ads.ContextUtilsKt;
import androidx.appcompat.app.AppCompatActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;

public final class SpeechLaunchListener implements View.OnClickListener {

    public final int kind;

    public final AppCompatActivity host;

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0 -> {

                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) host;

                // Set before openSelectedActivity, which takes no argument and reads this field.
                chatMenuActivity.selectedMenuItem = 10;

                chatMenuActivity.openSelectedActivity();

            }

            case 1 -> {

                GlitchTextActivity glitchTextActivity = (GlitchTextActivity) host;

                String message = glitchTextActivity.binding.textOutput.getText().toString();
                // Empty output is not shared.
                if (message.length() > 0) {

                    ContextUtilsKt.shareText(glitchTextActivity, message, null);

                }

            }

            case 2 -> {

                TextPlayActivity textPlayActivity = (TextPlayActivity) host;

                // The recognized text does not come back here; it goes to the callback registered
                // with speechLauncher.
                Intent intent = new Intent(RecognizerIntent
                        .ACTION_RECOGNIZE_SPEECH);

                // The free-form model suits open dictation rather than short search phrases.
                intent.putExtra(RecognizerIntent
                                .EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

                intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                        "Speak now");

                textPlayActivity.speechLauncher.launch(intent);

            }

            default -> {

                RecoverDataActivity recoverDataActivity = (RecoverDataActivity) host;

                // The option is set first, because openSelectedOption takes no argument.
                recoverDataActivity.selectedOption = 1;

                recoverDataActivity.openSelectedOption();

            }

        }

    }

    /**
     * Takes the activity first and the kind second.
     */
    public SpeechLaunchListener(AppCompatActivity activity, int kind) {

        this.kind = kind;
        this.host = activity;

    }

}
