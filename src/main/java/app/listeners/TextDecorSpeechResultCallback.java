/*
 * Receives the speech recognizer's result for the text decoration screen and appends the first
 * recognized phrase to its input field. Whatever was typed before is kept, and the phrase is added
 * at its end.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;

import java.util.ArrayList;

import app.layout.TextDecorBinding;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TextDecorSpeechResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TextDecorActivity activity;

    public TextDecorSpeechResultCallback(TextDecorActivity textDecorActivity) {
        this.activity = textDecorActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        TextDecorActivity textDecorActivity = this.activity;
        // Only a result whose result code is -1 and which carries data changes the input. Any other result
        // is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The extra holds the candidate phrases, and only the one at index 0 is used.
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                TextDecorBinding binding = textDecorActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Appended, not replaced; for example, an input of "Good " and a first result of
                // "morning" gives "Good morning".
                binding.inputText.getEditableText().append(results != null ? results.get(0) : null);
            }
        }
    }
}
