/*
 * Receives the speech recognizer's result for the glitch text screen and appends the first
 * recognized phrase to its message field. A missing or empty results list appends an empty string,
 * so the field is left as it was.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;

import java.util.ArrayList;

import app.layout.GlitchTextBinding;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GlitchSpeechResultCallback implements ActivityResultCallback<ActivityResult> {
    public final GlitchTextActivity activity;

    public GlitchSpeechResultCallback(GlitchTextActivity glitchTextActivity) {
        this.activity = glitchTextActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        GlitchTextActivity glitchTextActivity = this.activity;
        // Only a result whose result code is -1 and which carries data changes the input. Any other result
        // is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The recognizer lists candidate phrases in this extra, and only the first one is
                // used below.
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                GlitchTextBinding binding = glitchTextActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Text is appended at the end, not replaced; for example, a field holding "hi "
                // and a result of "there" becomes "hi there".
                binding.edtMsg.getEditableText().append(results != null && !results.isEmpty() ? results.get(0) : "");
            }
        }
    }
}
