/*
 * Result callback for a speech recognition launch: when the recognizer returns OK with data, it
 * appends the first recognized phrase to the end of the screen's edtMsg text.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StylishChatActivity;

import java.util.ArrayList;

/**
 * Appends the first speech-recognition result to StylishChatActivity's input, as
 * TextPlaySpeechResultCallback does for TextPlayActivity.
 */
public final class StylishChatSpeechResultCallback implements ActivityResultCallback<ActivityResult> {
    public final StylishChatActivity activity;

    public StylishChatSpeechResultCallback(StylishChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled or failed recognition, or one that returns no data Intent, leaves the text
        // as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                // Appending keeps whatever was typed before; a missing or empty result list
                // appends an empty string, which changes nothing.
                this.activity.getBinding().edtMsg.getEditableText().append(results != null && !results.isEmpty() ? results.get(0) : "");
            }
        }
    }
}
