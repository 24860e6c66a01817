package app.listeners;

import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;

import java.util.ArrayList;

/**
 * Appends the first speech-recognition result to TextPlayActivity's input. A result with another
 * code, or with no data, leaves the field unchanged.
 */
public final class TextPlaySpeechResultCallback implements d.b_2 {
    public final TextPlayActivity activity;

    public TextPlaySpeechResultCallback(TextPlayActivity textPlayActivity) {
        this.activity = textPlayActivity;
    }

    @Override
    public final void b(Object obj) {
        d.a_2 result = (d.a_2) obj;
        TextPlayActivity activity = this.activity;
        // -1 is RESULT_OK
        if (result.p == -1) {
            Intent data = result.q;
            if (data != null) {
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                String text = null;
                activity.binding.edtInput.getEditableText().append(results != null ? (String) results.get(0) : text);
            }
        }
    }
}
