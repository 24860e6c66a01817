package app.listeners;

import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import y7.d_2;
import y7.i_2;

import java.util.ArrayList;

/**
 * data is the TextToEmojiActivity when this object serves as the speech result callback, and an
 * Intent when it serves as d_2. A wrong pairing throws ClassCastException.
 */
public final class SpeechResultListener
        implements ActivityResultCallback, d_2 {

    // the activity when used as the speech result callback, the intent when used as d_2
    public final Object data;

    @Override
    public final void onActivityResult(Object o) {

        TextToEmojiActivity this$0 = (TextToEmojiActivity) this.data;
        ActivityResult result = (ActivityResult) o;

        // -1 is Activity.RESULT_OK, so cancelled recognitions are ignored.
        if (result.getResultCode() == -1) {

            Intent data = result.getData();

            if (data != null) {

                ArrayList<String> results = data.getStringArrayListExtra
                        (RecognizerIntent.EXTRA_RESULTS);

                // Only the first recognition candidate is appended.
                String spokenText = results != null ? results.get(0) : null;

                this$0.binding.textInput.getEditableText()
                        .append(spokenText);

            }

        }

    }

    @Override
    public final void f(i_2 result) {
        // The result argument is unused, and only the stored Intent is passed on.
        sa.l0_2.b((Intent) this.data);
    }

    public SpeechResultListener(Object data) {
        this.data = data;
    }

}
