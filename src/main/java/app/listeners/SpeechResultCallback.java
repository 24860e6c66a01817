/*
 * Receives the result of a speech-recognition activity and appends the first recognized phrase to
 * an input field. Code 0 writes to a TextEmojiSheetActivity, any other code to a
 * TextRepeaterActivity. Because the raw ActivityResultCallback type is used, the result arrives as
 * Object and is cast to ActivityResult.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;

import java.util.ArrayList;

public final class SpeechResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int type;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public SpeechResultCallback(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Fallback text: appending the empty string leaves the field unchanged when the recognizer
        // returns no phrases.
        String text = "";
        switch (this.type) {
            case 0: {
                TextEmojiSheetActivity activity = (TextEmojiSheetActivity) this.activity;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                // -1 is RESULT_OK
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A cancelled result, or an OK result with no data intent, changes nothing.
                    Intent data = result.getData();
                    if (data != null) {
                        // The key is the platform's RecognizerIntent.EXTRA_RESULTS list, and only
                        // index 0, the top candidate, is used.
                        ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        // append adds at the end of the existing text, not at the cursor, so
                        // spoken text follows whatever was typed.
                        activity.getBinding().edtInput.getEditableText()
                                .append(results != null && !results.isEmpty() ? (String) results.get(0) : text);
                    }
                }
                break;
            }
            default: {
                TextRepeaterActivity activity = (TextRepeaterActivity) this.activity;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        activity.binding.edtInput.getEditableText()
                                .append(results != null && !results.isEmpty() ? (String) results.get(0) : text);
                    }
                }
                break;
            }
        }
    }
}
