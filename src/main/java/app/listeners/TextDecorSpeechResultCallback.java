package app.listeners;

import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;

import java.util.ArrayList;

import app.layout.TextDecorBinding;
import d.a_2;
import d.b_2;
import vb.g_2;

/**
 * Appends recognised speech to the TextDecor input.
 */
public final class TextDecorSpeechResultCallback implements b_2 {
    public final TextDecorActivity activity;

    public TextDecorSpeechResultCallback(TextDecorActivity textDecorActivity) {
        this.activity = textDecorActivity;
    }

    @Override
    public final void b(Object obj) {
        a_2 result = (a_2) obj;
        TextDecorActivity textDecorActivity = this.activity;
        // Only a result whose p is -1 and which carries data changes the input. Any other result
        // is ignored.
        if (result.p == -1) {
            Intent data = result.q;
            if (data != null) {
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                TextDecorBinding binding = textDecorActivity.binding;
                if (binding == null) {
                    g_2.k("binding");
                    throw null;
                }
                // Only the first recognised string is appended, at the end of the existing text.
                binding.inputText.getEditableText().append(results != null ? results.get(0) : null);
            }
        }
    }
}
