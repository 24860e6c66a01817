/*
 * Appends the first phrase of a speech-recognition result to the TextPlayActivity input field,
 * handled as in SpeechResultCallback but typed to ActivityResult, so no cast is needed.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;

import java.util.ArrayList;

public final class TextPlaySpeechResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TextPlayActivity activity;

    public TextPlaySpeechResultCallback(TextPlayActivity textPlayActivity) {
        this.activity = textPlayActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // -1 is RESULT_OK
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // A null or empty list appends the empty string, so the field stays as it was, and
                // a missing data intent skips the append entirely.
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                String text = "";
                activity.binding.edtInput.getEditableText().append(results != null && !results.isEmpty() ? (String) results.get(0) : text);
            }
        }
    }
}
