package listeners;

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
        // -1 is RESULT_OK
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                this.activity.getBinding().edtMsg.getEditableText().append(results != null && !results.isEmpty() ? results.get(0) : "");
            }
        }
    }
}
