package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;

import java.util.ArrayList;

/**
 * data is the TextToEmojiActivity; this object serves as its speech result callback.
 */
public final class SpeechResultListener
        implements ActivityResultCallback {

    // the activity whose input receives the speech result
    public final Object data;

    @Override
    public final void onActivityResult(Object rawResult) {

        TextToEmojiActivity textToEmojiActivity = (TextToEmojiActivity) this.data;
        ActivityResult result = (ActivityResult) rawResult;

        // -1 is Activity.RESULT_OK, so cancelled recognitions are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {

            Intent data = result.getData();

            if (data != null) {

                ArrayList<String> results = data.getStringArrayListExtra
                        (RecognizerIntent.EXTRA_RESULTS);

                // Only the first recognition candidate is appended; with none, nothing is.
                String spokenText = results != null && !results.isEmpty() ? results.get(0) : "";

                textToEmojiActivity.binding.textInput.getEditableText()
                        .append(spokenText);

            }

        }

    }

    public SpeechResultListener(Object data) {
        this.data = data;
    }

}
